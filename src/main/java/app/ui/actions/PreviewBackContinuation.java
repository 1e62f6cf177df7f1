package app.ui.actions;

import ads.FullScreenAd;

import continuation.Continuation;

import core.Unit;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import functions.Function2;

import brarotra.gumballdrawstepbystepeasy.ui.PreviewActivity;

import results.Results;

@DebugMetadata(c = "brarotra.gumballdrawstepbystepeasy.ui.PreviewActivity$initListeners$2", f = "PreviewActivity.kt", l = {}, m = "invokeSuspend")
public final class PreviewBackContinuation extends SuspendLambda implements Function2 {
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
      Results.throwOnFailure(result);
      // With ads allowed and an interstitial loaded, the callback is set before show so it is
      // attached before the ad appears. That path returns without finishing.
      if (this.activity.state.canShowAds()) {
         PreviewActivity previewActivity = this.activity;
         FullScreenAd interstitialAd = previewActivity.interstitialAd;
         if (interstitialAd != null) {
            interstitialAd.setCallback(new PreviewBackCallback(previewActivity));
            interstitialAd = previewActivity.interstitialAd;
            if (interstitialAd != null) {
               interstitialAd.show(previewActivity);
            }

            return Unit.INSTANCE;
         }

         // With no loaded ad, or ads not allowed, the preview finishes at once.
         previewActivity.finish();
      } else {
         this.activity.finish();
      }

      return Unit.INSTANCE;
   }
}
