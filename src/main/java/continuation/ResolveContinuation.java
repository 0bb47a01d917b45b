/*
 * Keeps the state of one suspended Engine.resolve call; each ObjectRef is a Kotlin box holding one
 * mutable element, so what is kept across the pause is the box itself.
 */
package continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


import request.Request;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ResolveContinuation extends ContinuationImpl {
   public Engine L$0;
   public Request L$1;
   public Object L$2;
   public Object L$3;
   public ObjectRef L$4;
   public ObjectRef L$5;
   public ObjectRef L$6;
   public ObjectRef L$7;
   public int label;
   public Object result;
   public final Engine this$0;

   public ResolveContinuation(Engine engine, ContinuationImpl completion) {
      super(completion);
      this.this$0 = engine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Like processState, resolve is static and receives the engine explicitly.
      return Engine.resolve(this.this$0, null, null, null, null, this);
   }
}
