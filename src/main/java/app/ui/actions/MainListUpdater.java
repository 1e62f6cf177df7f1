/*
 * Delivers each emitted list to the main screen's adapter. A call to invoke makes a new instance
 * tied to the same activity, copies the value into it and runs the body directly with Unit, so
 * nothing suspends and the call returns Unit.
 */
package app.ui.actions;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import brarotra.gumballdrawstepbystepeasy.ui.MainActivity;

import java.util.List;

import kotlin.ResultKt;

@DebugMetadata(c = "brarotra.gumballdrawstepbystepeasy.ui.MainActivity$initObservers$3", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class MainListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   // Holds the value from create or invoke. Only invoke casts it to List before storing it.
   public Object list;
   public final MainActivity activity;

   public MainListUpdater(MainActivity activity, Continuation<? super MainListUpdater> continuation) {
      super(2, (Continuation) continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      MainListUpdater updater = new MainListUpdater(this.activity, (Continuation) continuation);
      updater.list = value;
      return (Continuation<Unit>) (Continuation) updater;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      MainListUpdater updater = new MainListUpdater(this.activity, (Continuation) continuation);
      updater.list = (List)value;
      updater.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // invoke passes Unit here, so throwOnFailure never throws on that path.
      ResultKt.throwOnFailure(result);
      this.activity.getAdapter().submitList((List)this.list);
      return Unit.INSTANCE;
   }
}
