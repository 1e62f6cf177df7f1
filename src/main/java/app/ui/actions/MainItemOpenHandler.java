/*
 * Opens a main-list item by id. When the flag is true and adsConfig both allows an ad and has ads
 * enabled, it parks the id and position on MainActivity as pending and shows an ad first.
 * Otherwise it starts PreviewActivity right away with the id under the "id" extra.
 */
package app.ui.actions;

import android.content.Intent;

import brarotra.gumballdrawstepbystepeasy.ui.MainActivity;
import brarotra.gumballdrawstepbystepeasy.ui.PreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainItemOpenHandler extends Lambda implements Function3 {

    public final MainActivity activity;

    public MainItemOpenHandler(MainActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        String id = (String) o;
        boolean canOpen = (boolean) o2;
        Intrinsics.checkNotNullParameter(id, "id");

        if (canOpen && activity.adsConfig.canShowAd() && activity.adsConfig.isAdsEnabled()) {
            // The position is converted only on the ad path, so the third argument is never read
            // when the preview opens directly.
            int position = ((Number) o3).intValue();
            MainActivity.setPendingItem(activity, id, position);
            activity.showAd();
        } else {
            Intent intent = new Intent(activity, PreviewActivity.class);
            intent.putExtra("id", id);
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
