package views;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;

import storage.LocalStorage;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** Shows the native ad template while native ads are on, and hides it otherwise. */
    public static void refresh(TemplateView templateView) {
        LocalStorage storage = new LocalStorage();
        templateView.setVisibility(storage.isAdsEnabled() && storage.isNativeEnabled() ? View.VISIBLE : View.GONE);
    }
}
