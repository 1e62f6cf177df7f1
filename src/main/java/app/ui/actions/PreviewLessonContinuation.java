/*
 * Moves from the preview screen to the lesson screen for the same lesson. Each invoke runs a fresh
 * instance straight away. The body builds an intent to the lesson screen that carries the
 * activity's lesson id under the extra key id, starts it and finishes the preview, so the preview
 * is removed from the back stack.
 */
package app.ui.actions;

import android.content.Intent;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import brarotra.gumballdrawstepbystepeasy.ui.LessonActivity;
import brarotra.gumballdrawstepbystepeasy.ui.PreviewActivity;

import kotlin.ResultKt;

@DebugMetadata(c = "brarotra.gumballdrawstepbystepeasy.ui.PreviewActivity$initListeners$1", f = "PreviewActivity.kt", l = {}, m = "invokeSuspend")
public final class PreviewLessonContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PreviewActivity activity;

   public PreviewLessonContinuation(PreviewActivity activity, Continuation<? super PreviewLessonContinuation> continuation) {
      super(2, (Continuation) continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new PreviewLessonContinuation(this.activity, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      PreviewLessonContinuation lessonContinuation = new PreviewLessonContinuation(this.activity, (Continuation) continuation);
      lessonContinuation.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Intent intent = new Intent(this.activity, LessonActivity.class);
      PreviewActivity previewActivity = this.activity;
      // The lesson id is read from the activity when the tap runs, so it reflects the field's
      // current value.
      intent.putExtra("id", previewActivity.lessonId);
      previewActivity.startActivity(intent);
      // Finish comes after startActivity, so the new screen is launched before this one closes.
      this.activity.finish();
      return Unit.INSTANCE;
   }
}
