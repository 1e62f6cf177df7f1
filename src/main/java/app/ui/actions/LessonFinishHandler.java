/*
 * Coroutine block run when the lesson screen is left. It either shows the interstitial ad through
 * LessonActivity.showInterstitialOrFinish or finishes the activity directly. In both cases it then
 * raises the exit counter kept in the activity's state by one.
 */
package app.ui.actions;

import brarotra.gumballdrawstepbystepeasy.ui.LessonActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "brarotra.gumballdrawstepbystepeasy.ui.LessonActivity$initListeners$1$4", f = "LessonActivity.kt", l = {}, m = "invokeSuspend")
public final class LessonFinishHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LessonActivity lessonActivity;

    public LessonFinishHandler(LessonActivity lessonActivity, Continuation<? super LessonFinishHandler> continuation) {
        super(2, (Continuation) continuation);
        this.lessonActivity = lessonActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Every third exit shows the interstitial ad, if ads are enabled and one is loaded
        if (!(this.lessonActivity.state.getExitCount() == 0 || this.lessonActivity.state.getExitCount() % 3 != 0 || !this.lessonActivity.state.isInterEnabled() || !this.lessonActivity.state.isAdsEnabled() || this.lessonActivity.interstitialAd == null)) {
            // Reached only when the count read before incrementing is a non-zero multiple of
            // three, for example 3 or 6 but not 0, 1, 2 or 4, both ad switches are on and an
            // interstitial is loaded.
            LessonActivity.showInterstitialOrFinish(this.lessonActivity);
        } else {
            this.lessonActivity.finish();
        }
        // Incremented after the decision, so the first exit is checked with count 0 and never
        // shows the ad, and the fourth exit is checked with count 3.
        this.lessonActivity.state.setExitCount(this.lessonActivity.state.getExitCount() + 1);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LessonFinishHandler(this.lessonActivity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LessonFinishHandler) (Continuation) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
