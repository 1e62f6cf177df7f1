/*
 * Coroutine block behind the lesson's next button. It advances stepIndex through the activity's
 * items list, updates the "n/total step" counter and loads the step image with Picasso. When ads
 * are enabled it may first show an interstitial or a native ad in place of the step. The activity
 * owns stepIndex, items, state, binding and interstitialAd, and this block reads and writes them
 * directly; LessonNextStepCallback is attached whenever an interstitial is shown. Every step image
 * passes through ImagePaths.toImageSource before loading, and a CongratsPopUp opens when next is
 * pressed on the final step.
 */
package app.ui.actions;

import android.view.View;

import storage.LocalStorage;
import app.ui.dialogs.CongratsPopUp;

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
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import images.ImagePaths;

@DebugMetadata(c = "brarotra.gumballdrawstepbystepeasy.ui.LessonActivity$initListeners$1$2", f = "LessonActivity.kt", l = {}, m = "invokeSuspend")
public final class LessonNextStep extends SuspendLambda implements Function2<Object, Object, Object> {
    // Binding captured when the listener was created. The next button and the counter are updated
    // through it in the ads-off and fall-through paths, while other views are reached through the
    // activity's own binding field.
    public final ActivityLessonBinding binding;
    public final LessonActivity lessonActivity;

    public LessonNextStep(LessonActivity lessonActivity, ActivityLessonBinding activityLessonBinding, Continuation<? super LessonNextStep> continuation) {
        super(2, (Continuation) continuation);
        this.lessonActivity = lessonActivity;
        this.binding = activityLessonBinding;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RequestCreator request;
        ActivityLessonBinding binding;
        // Ads-off path: a plain advance, followed by the shared image load at the end of the
        // method.
        if (!this.lessonActivity.state.isAdsEnabled()) {
            ActivityLessonBinding binding1 = this.lessonActivity.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.restartBtn.animate().cancel();
            LessonActivity activity = this.lessonActivity;
            // Three cases, shown with items.size() = 5. Index 3 moves to 4, the last step, and the
            // next button becomes the heart icon. Indices 0 to 2 simply advance. Index 4 stays
            // where it is and the congratulations pop-up opens. The list must hold at least one
            // item, because items.get below is called with the resulting index.
            if (activity.stepIndex == activity.items.size() - 2) {
                this.lessonActivity.stepIndex++;
                this.binding.nextBtn.setImageResource(R.drawable.ic_baseline_favorite_24);
            } else if (this.lessonActivity.stepIndex < this.lessonActivity.items.size() - 1) {
                this.lessonActivity.stepIndex++;
            } else {
                CongratsPopUp congratsPopUp = new CongratsPopUp();
                congratsPopUp.show(this.lessonActivity.getSupportFragmentManager(), "TTT");
            }

            // The counter shows a 1-based position: index 4 of 5 gives "5/5 step". On the last
            // step the same text and image are simply set again.
            this.binding.stepCount.setText(this.lessonActivity.stepIndex + 1 + "/" + this.lessonActivity.items.size() + " step");
            request = Picasso.get().load(ImagePaths.toImageSource(this.lessonActivity.items.get(this.lessonActivity.stepIndex)));
            request.noFade();
            request.purgeable();

            binding = this.lessonActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Ads-on path. stepIndex is read before any increment, so the ad check applies to the
            // step being left.
            LessonActivity activity = this.lessonActivity;
            int i = activity.stepIndex;
            // Steps 1, 6, 11, ... (except the last one) are followed by an ad
            if ((i - 1) % 5 == 0 && i != 0 && i != activity.items.size() - 1) {
                ActivityLessonBinding binding3 = this.lessonActivity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View nativeView = binding3.nativeTemplateView;
                Intrinsics.checkNotNullExpressionValue(nativeView, "binding.nativeTemplateView");
                // 0 is View.VISIBLE, so an ad is offered only when the native ad view is not
                // already on screen. When it is, this tap is the one that leaves the ad, and
                // control drops to the normal advance below.
                if (nativeView.getVisibility() != 0) {
                    LocalStorage storage = this.lessonActivity.state;
                    // Reads the interOrNative setting through its delegated property accessor;
                    // true selects the interstitial route and false the native-ad route.
                    if (storage.interOrNative.getValue(storage, LocalStorage.delegatedProperties[4])) {
                        LessonActivity adActivity = this.lessonActivity;
                        InterstitialAd interstitialAd = adActivity.interstitialAd;
                        // With an interstitial loaded, the callback is attached before show so
                        // that the ad's events reach LessonNextStepCallback. The method then
                        // returns without moving stepIndex or touching the image here.
                        if (interstitialAd != null) {
                            interstitialAd.setFullScreenContentCallback(new LessonNextStepCallback(adActivity));
                            InterstitialAd loadedAd = adActivity.interstitialAd;
                            if (loadedAd != null) {
                                loadedAd.show(adActivity);
                            }
                            return Unit.INSTANCE;
                        }
                        // No interstitial is loaded, so the step advances exactly as in the
                        // ads-off path and the new image is loaded. The restart animation is not
                        // cancelled and the native view's visibility is not changed.
                        if (adActivity.stepIndex == adActivity.items.size() - 2) {
                            adActivity.stepIndex++;
                            ActivityLessonBinding binding4 = adActivity.binding;
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding4.nextBtn.setImageResource(R.drawable.ic_baseline_favorite_24);
                        } else if (adActivity.stepIndex < adActivity.items.size() - 1) {
                            adActivity.stepIndex++;
                        } else {
                            CongratsPopUp congratsPopUp = new CongratsPopUp();
                            congratsPopUp.show(adActivity.getSupportFragmentManager(), "TTT");
                        }

                        ActivityLessonBinding binding5 = adActivity.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.stepCount.setText(adActivity.stepIndex + 1 + "/" + adActivity.items.size() + " step");
                        RequestCreator adStepRequest = Picasso.get().load(ImagePaths.toImageSource(adActivity.items.get(adActivity.stepIndex)));
                        adStepRequest.noFade();
                        adStepRequest.purgeable();

                        ActivityLessonBinding binding6 = adActivity.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        adStepRequest.into(binding6.previewImage, null);
                        return Unit.INSTANCE;
                    }

                    // Native-ad route: the native template view is shown and the step image is
                    // hidden (8 is View.GONE).
                    ActivityLessonBinding binding7 = this.lessonActivity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = binding7.nativeTemplateView;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.nativeTemplateView");
                    view.setVisibility(0);

                    ActivityLessonBinding binding8 = this.lessonActivity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view2 = binding8.previewImage;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.previewImage");
                    view2.setVisibility(8);

                    // stepIndex is not advanced, so the image reloaded into the hidden preview is
                    // the current step's. The next tap finds the native view visible and does the
                    // actual advance. With index 1 of 10, the first tap shows the ad and the
                    // counter stays "2/10 step"; the second tap moves to index 2.
                    request = Picasso.get().load(ImagePaths.toImageSource(this.lessonActivity.items.get(this.lessonActivity.stepIndex)));
                    request.noFade();
                    request.purgeable();

                    binding = this.lessonActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    request.into(binding.previewImage, null);
                    return Unit.INSTANCE;
                }
            }

            // Normal ads-on advance, also reached when leaving a native ad. The preview is made
            // visible and the native view hidden before the step changes.
            ActivityLessonBinding binding10 = this.lessonActivity.binding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view3 = binding10.previewImage;
            Intrinsics.checkNotNullExpressionValue(view3, "binding.previewImage");
            view3.setVisibility(0);

            ActivityLessonBinding binding11 = this.lessonActivity.binding;
            if (binding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view4 = binding11.nativeTemplateView;
            Intrinsics.checkNotNullExpressionValue(view4, "binding.nativeTemplateView");
            view4.setVisibility(8);

            ActivityLessonBinding binding12 = this.lessonActivity.binding;
            if (binding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding12.restartBtn.animate().cancel();
            LessonActivity stepActivity = this.lessonActivity;
            if (stepActivity.stepIndex == stepActivity.items.size() - 2) {
                this.lessonActivity.stepIndex++;
                this.binding.nextBtn.setImageResource(R.drawable.ic_baseline_favorite_24);
            } else if (this.lessonActivity.stepIndex < this.lessonActivity.items.size() - 1) {
                this.lessonActivity.stepIndex++;
            } else {
                CongratsPopUp congratsPopUp = new CongratsPopUp();
                congratsPopUp.show(this.lessonActivity.getSupportFragmentManager(), "TTT");
            }

            this.binding.stepCount.setText(this.lessonActivity.stepIndex + 1 + "/" + this.lessonActivity.items.size() + " step");
            request = Picasso.get().load(ImagePaths.toImageSource(this.lessonActivity.items.get(this.lessonActivity.stepIndex)));
            request.noFade();
            request.purgeable();

            binding = this.lessonActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Shared tail of the ads-off and fall-through paths, both of which leave request and
        // binding assigned.
        request.into(binding.previewImage, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Fresh instance sharing the activity and the captured binding; the input value is
        // ignored.
        return (Continuation<Unit>) (Continuation) new LessonNextStep(this.lessonActivity, this.binding, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invokeSuspend has no suspension points, so each call completes all of its work
        // synchronously.
        return ((LessonNextStep) (Continuation) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
