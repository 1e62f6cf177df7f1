/*
 * Pushes each new bookmark list into the bookmark screen's adapter. Every call to invoke builds a
 * fresh instance bound to the same activity, stores the emitted list in it and runs its body at
 * once with a plain Unit result, so the body never suspends.
 */
package app.ui.actions;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import brarotra.gumballdrawstepbystepeasy.ui.BookmarkActivity;

import java.util.List;

import kotlin.ResultKt;

@DebugMetadata(c = "brarotra.gumballdrawstepbystepeasy.ui.BookmarkActivity$initObservers$1", f = "BookmarkActivity.kt", l = {}, m = "invokeSuspend")
public final class BookmarkListObserver extends SuspendLambda implements Function2<Object, Object, Object> {
   // Set by create or invoke before invokeSuspend reads it. invoke casts the value to List before
   // storing it, while create stores it uncast.
   public Object list;
   public final BookmarkActivity activity;

   public BookmarkListObserver(BookmarkActivity activity, Continuation<? super BookmarkListObserver> continuation) {
      super(2, (Continuation) continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      BookmarkListObserver observer = new BookmarkListObserver(this.activity, (Continuation) continuation);
      observer.list = value;
      return (Continuation<Unit>) (Continuation) observer;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      BookmarkListObserver observer = new BookmarkListObserver(this.activity, (Continuation) continuation);
      observer.list = (List)value;
      observer.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // submitList receives the list as it is. A value that is not a List fails the cast here with
      // ClassCastException.
      this.activity.getAdapter().submitList((List)this.list);
      return Unit.INSTANCE;
   }
}
