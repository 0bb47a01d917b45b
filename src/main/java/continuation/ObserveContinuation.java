/*
 * Keeps the state of one suspended Engine.observe call, holding an Engine and a Pipeline across
 * the pause; invokeSuspend saves the resumed result, sets the sign bit of label and calls observe
 * again with this object.
 */
package continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
   public Engine L$0;
   public Pipeline L$1;
   public int label;
   public Object result;
   public final Engine this$0;

   public ObserveContinuation(Engine engine, ContinuationImpl completion) {
      super(completion);
      this.this$0 = engine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.observe(null, this);
   }
}
