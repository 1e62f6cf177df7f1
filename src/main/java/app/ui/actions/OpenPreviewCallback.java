package app.ui.actions;

import android.content.Intent;

import com.google.android.gms.ads.FullScreenContentCallback;

import brarotra.gumballdrawstepbystepeasy.ui.MainActivity;
import brarotra.gumballdrawstepbystepeasy.ui.PreviewActivity;

public final class OpenPreviewCallback extends FullScreenContentCallback {
   public final MainActivity activity;
   public final String pageId;
   public final int position;

   public OpenPreviewCallback(MainActivity activity, String pageId, int position) {
      super();
      this.activity = activity;
      this.pageId = pageId;
      this.position = position;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      Intent intent = new Intent(this.activity, PreviewActivity.class);
      intent.putExtra("id", this.pageId);
      this.activity.startActivity(intent);
      // position must be a valid index into items. Otherwise this throws after the preview has
      // already been started. The item's isBlocked flag is cleared.
      this.activity.items.get(this.position).isBlocked = false;
   }
}
