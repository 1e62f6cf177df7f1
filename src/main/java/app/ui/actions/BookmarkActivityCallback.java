package app.ui.actions;

import adloaded.LoadedAd;

import ads.LoadCallback;

import adserror.LoadError;

import checks.Checks;

import brarotra.gumballdrawstepbystepeasy.ui.BookmarkActivity;

import java.util.Objects;

public final class BookmarkActivityCallback extends LoadCallback {
   public final BookmarkActivity activity;

   public BookmarkActivityCallback(BookmarkActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onItemChanged(Object ad) {
      // The ad must be a non-null LoadedAd. A null fails the check and any other type fails the
      // cast.
      Checks.checkNotNullParameter((LoadedAd)ad, "p0");
      BookmarkActivity bookmarkActivity = this.activity;
      Objects.requireNonNull(bookmarkActivity);
   }

   @Override
   public final void onItemFailed(LoadError error) {
      BookmarkActivity bookmarkActivity = this.activity;
      // Both callbacks only check that the activity is non-null.
      Objects.requireNonNull(bookmarkActivity);
   }
}
