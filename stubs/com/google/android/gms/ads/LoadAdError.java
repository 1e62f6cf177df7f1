package com.google.android.gms.ads;

/**
 * Plain stand-in for the Google Mobile Ads SDK's load error; the stand-in's loads never fail.
 */
public final class LoadAdError {
}
