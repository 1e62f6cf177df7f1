/*
 * Coroutine block behind the preview screen's more button. It builds a PopupMenu anchored to that
 * button, inflates popup_menu into it, sends item clicks to a PreviewMenuListener bound to the
 * same activity, and shows the menu. A new menu and a new listener are created on every
 * invocation, and this block keeps no reference to either after show.
 */
package app.ui.actions;

import android.widget.PopupMenu;

import brarotra.gumballdrawstepbystepeasy.R;
import brarotra.gumballdrawstepbystepeasy.databinding.ActivityPreviewBinding;
import brarotra.gumballdrawstepbystepeasy.ui.PreviewActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "brarotra.gumballdrawstepbystepeasy.ui.PreviewActivity$initListeners$4", f = "PreviewActivity.kt", l = {}, m = "invokeSuspend")
public final class PreviewMenuOpener extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreviewActivity previewActivity;

    public PreviewMenuOpener(PreviewActivity previewActivity, Continuation<? super PreviewMenuOpener> continuation) {
        super(2, (Continuation) continuation);
        this.previewActivity = previewActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PreviewActivity activity = this.previewActivity;
        // Lateinit binding: reading it before the activity sets it throws
        // UninitializedPropertyAccessException, and the throw null is never reached.
        ActivityPreviewBinding binding = this.previewActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PopupMenu popUpMenu = new PopupMenu(activity, binding.moreBtn);
        popUpMenu.getMenuInflater().inflate(R.menu.popup_menu, popUpMenu.getMenu());

        PreviewActivity listenerActivity =  previewActivity;

        // The listener receives this activity, so menu actions act on this preview screen.
        popUpMenu.setOnMenuItemClickListener(new PreviewMenuListener(listenerActivity));
        popUpMenu.show();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Fresh instance for each call; the input value is ignored.
        return (Continuation<Unit>) (Continuation) new PreviewMenuOpener(this.previewActivity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PreviewMenuOpener) (Continuation) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

}
