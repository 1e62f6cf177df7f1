package app.ui.actions;

import android.content.Intent;
import android.net.Uri;

import brarotra.gumballdrawstepbystepeasy.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarketLinkHandler extends Lambda implements Function1 {

    public final MainActivity activity;

    public MarketLinkHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + it));
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
