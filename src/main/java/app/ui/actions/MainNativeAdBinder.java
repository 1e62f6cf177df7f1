/*
 * Refreshes the native ad template on the main screen each time it is invoked. The incoming value
 * is ignored. invoke makes a new instance with the given continuation and runs the body at once.
 * The body reads the activity's binding and passes its template view to ViewUtils.refresh. The
 * binding must be set before the first call.
 */
package app.ui.actions;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.ads.nativetemplates.TemplateView;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import brarotra.gumballdrawstepbystepeasy.databinding.ActivityMainBinding;
import brarotra.gumballdrawstepbystepeasy.ui.MainActivity;

import kotlin.ResultKt;

import views.ViewUtils;

@DebugMetadata(c = "brarotra.gumballdrawstepbystepeasy.ui.MainActivity$initObservers$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class MainNativeAdBinder extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MainActivity activity;

   public MainNativeAdBinder(MainActivity activity, Continuation<? super MainNativeAdBinder> continuation) {
      super(2, (Continuation) continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new MainNativeAdBinder(this.activity, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      MainNativeAdBinder binder = new MainNativeAdBinder(this.activity, (Continuation) continuation);
      // Passing Unit as the result lets throwOnFailure in the body pass.
      binder.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ActivityMainBinding binding = this.activity.binding;
      // Reading the binding before it is set throws an uninitialised-property exception, and the
      // throw null that follows never runs.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      TemplateView nativeTemplateView = binding.nativeTemplateView;
      ViewUtils.refresh(nativeTemplateView);
      return Unit.INSTANCE;
   }
}
