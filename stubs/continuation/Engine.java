package continuation;

import components.ComponentSet;
import components.EventCallbacks;

import kotlin.coroutines.Continuation;

import request.Cancellable;
import request.Request;

import source.SourceData;

/**
 * Stand-in: an image loader's engine interceptor, which the continuation/* state machines re-enter.
 * No image loader is in this app and nothing starts these; each step refuses.
 */
public class Engine
{
    public Object fetch(ComponentSet components, Request request, Object mappedData, Cancellable options, EventCallbacks events, Continuation completion)
    {
        throw new UnsupportedOperationException("no image loader");
    }

    public static Object processState(Engine engine, SourceData source, ComponentSet components, Request request, Object mappedData, Cancellable options, EventCallbacks events, Continuation completion)
    {
        throw new UnsupportedOperationException("no image loader");
    }

    public static Object resolve(Engine engine, Object request, Object mappedData, Object options, Object events, Continuation completion)
    {
        throw new UnsupportedOperationException("no image loader");
    }

    public Object observe(Pipeline chain, Continuation completion)
    {
        throw new UnsupportedOperationException("no image loader");
    }
}
