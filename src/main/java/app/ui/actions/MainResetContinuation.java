/*
 * Coroutine body that asks the main activity's view model to reload through getLocalFromJson.
 * invoke builds a new instance tied to the same activity and runs it at once, and create returns
 * one for the coroutine machinery to start. Nothing here suspends or touches a view directly.
 */
package app.ui.actions;

import brarotra.gumballdrawstepbystepeasy.ui.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "brarotra.gumballdrawstepbystepeasy.ui.MainActivity$initListeners$5", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class MainResetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public MainResetContinuation(MainActivity activity, Continuation<? super MainResetContinuation> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object x0, Object x1) {
        MainResetContinuation continuation = new MainResetContinuation(activity, (Continuation) x1);
        Unit result = Unit.INSTANCE;
        continuation.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new MainResetContinuation(activity, (Continuation<? super MainResetContinuation>) completion);
    }

    @Override
    public final Object invokeSuspend(Object s) {
        // Rethrows only when the incoming result is a failure.
        ResultKt.throwOnFailure(s);
        MainActivity self = activity;
        // Any result of getLocalFromJson is discarded, and the body always returns Unit.
        self.getViewModel().getLocalFromJson();
        return Unit.INSTANCE;
    }

}
