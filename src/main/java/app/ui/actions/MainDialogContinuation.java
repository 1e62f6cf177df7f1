/*
 * Coroutine body that shows MainDialog over the main activity. invoke builds a fresh instance tied
 * to the same activity and runs it at once, and create builds one for the coroutine machinery to
 * start. invokeSuspend adds the dialog through the activity's support fragment manager under the
 * tag "TTT".
 */
package app.ui.actions;

import dialogs.MainDialog;

import brarotra.gumballdrawstepbystepeasy.ui.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "brarotra.gumballdrawstepbystepeasy.ui.MainActivity$initListeners$1$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class MainDialogContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public MainDialogContinuation(MainActivity activity, Continuation<? super MainDialogContinuation> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object x0, Object x1) {
        // The first argument is ignored, and only the completion in the second one is kept.
        MainDialogContinuation continuation = new MainDialogContinuation(activity, (Continuation) x1);
        Unit result = Unit.INSTANCE;
        continuation.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new MainDialogContinuation(activity, (Continuation<? super MainDialogContinuation>) completion);
    }

    @Override
    public final Object invokeSuspend(Object s) {
        // Rethrows only a failed result, so the Unit passed from invoke goes through.
        ResultKt.throwOnFailure(s);
        MainDialog dialogFragment = new MainDialog();
        dialogFragment.show(activity.getSupportFragmentManager(), "TTT");
        return Unit.INSTANCE;
    }
}
