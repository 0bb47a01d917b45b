/*
 * Keeps the state of one suspended Pipeline.emit call, holding a Pipeline and an Engine across the
 * pause; invokeSuspend re-enters emit with this object as the continuation.
 */
package continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public Pipeline L$0;
   public Engine L$1;
   public int label;
   public Object result;
   public final Pipeline this$0;

   public EmitContinuation(Pipeline pipeline, ContinuationImpl completion) {
      super(completion);
      this.this$0 = pipeline;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
