package internal;

/** Stand-in: kotlin.reflect.KFunction under another name. */
public interface Callback extends kotlin.reflect.KFunction
{
}
