/*
 * Receives the result of loading an interstitial ad for the bookmark screen and holds the activity
 * that asked for it. On success it checks the ad and the activity for null. On failure it checks
 * only the activity. Neither callback passes anything on to the activity.
 */
package app.ui.actions;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import brarotra.gumballdrawstepbystepeasy.ui.BookmarkActivity;

import java.util.Objects;

public final class BookmarkActivityCallback extends InterstitialAdLoadCallback {
   public final BookmarkActivity activity;

   public BookmarkActivityCallback(BookmarkActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onAdLoaded(InterstitialAd ad) {
      // The ad must be non-null.
      Intrinsics.checkNotNullParameter(ad, "ad");
      BookmarkActivity bookmarkActivity = this.activity;
      // Throws NullPointerException if the constructor was given a null activity.
      Objects.requireNonNull(bookmarkActivity);
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      BookmarkActivity bookmarkActivity = this.activity;
      Objects.requireNonNull(bookmarkActivity);
   }
}
