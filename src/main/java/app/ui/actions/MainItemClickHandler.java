/*
 * Handles a tap on a main-list item, given its id, a flag and a position. When the flag is true
 * and adsConfig both allows an ad and has ads enabled, it stores the id and position as pending on
 * MainActivity and shows an ad. Otherwise it opens PreviewActivity at once with the id as the "id"
 * extra.
 */
package app.ui.actions;

import android.content.Intent;

import brarotra.gumballdrawstepbystepeasy.ui.MainActivity;
import brarotra.gumballdrawstepbystepeasy.ui.PreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainItemClickHandler extends Lambda implements Function3 {
    public final MainActivity activity;

    public MainItemClickHandler(MainActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        String id = (String) o;
        boolean canClick = (boolean) o2;
        int position = ((Number) o3).intValue();
        // The casts run first, and then a null id throws here before any ad or navigation starts.
        Intrinsics.checkNotNullParameter(id, "id");

        if (canClick && activity.adsConfig.canShowAd() && activity.adsConfig.isAdsEnabled()) {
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
