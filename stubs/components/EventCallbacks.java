package components;

/** Stand-in: an image loader's event listener, only a type of the continuation/* state fields; no image loader is in this app. */
public class EventCallbacks
{
}
