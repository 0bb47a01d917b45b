package continuation;

import kotlin.coroutines.Continuation;

/**
 * Stand-in: an image loader's interceptor chain, which continuation/EmitContinuation re-enters.
 * No image loader is in this app and nothing starts it; emit refuses.
 */
public class Pipeline
{
    public Object emit(Object request, Continuation completion)
    {
        throw new UnsupportedOperationException("no image loader");
    }
}
