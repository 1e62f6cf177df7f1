/*
 * Decides what leaving the preview screen does. When the screen's state allows an ad and an
 * interstitial is loaded, the ad gets a PreviewBackCallback and is shown, and the screen is left
 * open. Otherwise the screen finishes at once. Each invoke runs a fresh instance immediately with
 * a Unit result.
 */
package app.ui.actions;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import brarotra.gumballdrawstepbystepeasy.ui.PreviewActivity;

import kotlin.ResultKt;

@DebugMetadata(c = "brarotra.gumballdrawstepbystepeasy.ui.PreviewActivity$initListeners$2", f = "PreviewActivity.kt", l = {}, m = "invokeSuspend")
public final class PreviewBackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PreviewActivity activity;

   public PreviewBackContinuation(PreviewActivity activity, Continuation<? super PreviewBackContinuation> continuation) {
      super(2, (Continuation) continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new PreviewBackContinuation(this.activity, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      PreviewBackContinuation backContinuation = new PreviewBackContinuation(this.activity, (Continuation) continuation);
      backContinuation.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      if (this.activity.state.canShowAd()) {
         PreviewActivity previewActivity = this.activity;
         InterstitialAd interstitialAd = previewActivity.interstitialAd;
         if (interstitialAd != null) {
            // The callback is attached before show so that it is in place when the ad is
            // dismissed.
            interstitialAd.setFullScreenContentCallback(new PreviewBackCallback(previewActivity));
            // The field is read again instead of reusing the local, and show is skipped if the
            // field has become null.
            interstitialAd = previewActivity.interstitialAd;
            if (interstitialAd != null) {
               interstitialAd.show(previewActivity);
            }

            // Returning here skips finish, so the screen stays behind the ad.
            return Unit.INSTANCE;
         }

         // Reached when an ad may be shown but none is loaded.
         previewActivity.finish();
      } else {
         this.activity.finish();
      }

      return Unit.INSTANCE;
   }
}
