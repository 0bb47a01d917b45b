/*
 * Keeps the state of one suspended Engine.processState call: an Engine, SourceData, ComponentSet,
 * Request, Cancellable, EventCallbacks, an untyped object and an int are held across the pause.
 */
package continuation;

import components.ComponentSet;
import components.EventCallbacks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import request.Cancellable;
import request.Request;

import source.SourceData;

public final class ProcessStateContinuation extends ContinuationImpl {
   public Engine L$0;
   public SourceData L$1;
   public ComponentSet L$2;
   public Request L$3;
   public Object L$4;
   public Cancellable L$5;
   public EventCallbacks L$6;
   public int I$0;
   public int label;
   public Object result;
   public final Engine this$0;

   public ProcessStateContinuation(Engine engine, ContinuationImpl completion) {
      super(completion);
      this.this$0 = engine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // processState is static and takes the engine as its first argument, so the saved outer
      // engine is passed explicitly, with nulls for the rest.
      return Engine.processState(this.this$0, null, null, null, null, null, null, this);
   }
}
