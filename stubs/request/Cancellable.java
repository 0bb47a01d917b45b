package request;

/** Stand-in: an image loader's request options, only a type of the continuation/* state fields; no image loader is in this app. */
public class Cancellable
{
}
