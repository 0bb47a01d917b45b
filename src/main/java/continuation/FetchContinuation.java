/*
 * Keeps the state of one suspended Engine.fetch call: an Engine, a ComponentSet, a Request, a
 * Cancellable, EventCallbacks, one untyped object and an int are held across the pause.
 * invokeSuspend stores the resumed result and re-enters fetch with null in every argument slot and
 * this object as the continuation.
 */
package continuation;

import components.ComponentSet;
import components.EventCallbacks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import request.Cancellable;
import request.Request;

public final class FetchContinuation extends ContinuationImpl {
   public Engine L$0;
   public ComponentSet L$1;
   public Request L$2;
   public Object L$3;
   public Cancellable L$4;
   public EventCallbacks L$5;
   public int I$0;
   public int label;
   public Object result;
   public final Engine this$0;

   public FetchContinuation(Engine engine, ContinuationImpl completion) {
      super(completion);
      this.this$0 = engine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets only bit 31 of label, so a label of 1 becomes -2147483647 and the low bits are kept.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetch(null, null, null, null, null, this);
   }
}
