/*
 * Coroutine body that opens the lesson screen's overflow popup menu. Each invoke or create builds
 * a fresh instance tied to the same activity. invokeSuspend anchors a PopupMenu to the binding's
 * moreBtn, inflates popup_menu into it, passes item clicks to a LessonMenuListener for the same
 * activity, and shows it. The activity's binding must be set before this runs.
 */
package app.ui.actions;

import android.view.MenuInflater;
import android.widget.PopupMenu;

import brarotra.gumballdrawstepbystepeasy.R;
import brarotra.gumballdrawstepbystepeasy.databinding.ActivityLessonBinding;
import brarotra.gumballdrawstepbystepeasy.ui.LessonActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "brarotra.gumballdrawstepbystepeasy.ui.LessonActivity$initListeners$1$6", f = "LessonActivity.kt", l = {}, m = "invokeSuspend")
public final class LessonMenuContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LessonActivity activity;

    public LessonMenuContinuation(LessonActivity activity, Continuation<? super LessonMenuContinuation> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object x0, Object x1) {
        // Builds a new instance and runs its body at once with Unit, so each call shows a new
        // popup. The first argument is ignored and only the completion is kept.
        LessonMenuContinuation continuation = new LessonMenuContinuation(activity, (Continuation) x1);
        Unit result = Unit.INSTANCE;
        continuation.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LessonMenuContinuation(activity, (Continuation<? super LessonMenuContinuation>) completion);
    }

    @Override
    public final Object invokeSuspend(Object s) {
        // Rethrows only when the incoming result is a failure, so the Unit passed from invoke goes
        // through.
        ResultKt.throwOnFailure(s);
        LessonActivity self = activity;
        ActivityLessonBinding binding = self.binding;
        if (binding == null) {
            // The helper throws UninitializedPropertyAccessException when binding was never set,
            // so the throw null after it only ends the branch for Java's flow checks.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final PopupMenu popupMenu = new PopupMenu(activity, binding.moreBtn);
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.popup_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new LessonMenuListener(activity));
        popupMenu.show();
        return Unit.INSTANCE;
    }

}
