package app.ui.actions;

import continuation.Continuation;

import core.Unit;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import functions.Function2;

import brarotra.gumballdrawstepbystepeasy.ui.BookmarkActivity;

import java.util.List;

import results.Results;

@DebugMetadata(c = "brarotra.gumballdrawstepbystepeasy.ui.BookmarkActivity$initObservers$1", f = "BookmarkActivity.kt", l = {}, m = "invokeSuspend")
public final class BookmarkListObserver extends SuspendLambda implements Function2 {
   // Emitted list for this run. create and invoke each make a fresh instance, so successive
   // emissions never share it.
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
      Results.throwOnFailure(result);
      // Replaces the bookmark adapter's contents with the emitted list. The value is cast to List,
      // so any other type throws here.
      this.activity.getAdapter().submitList((List)this.list);
      return Unit.INSTANCE;
   }
}
