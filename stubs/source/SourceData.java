package source;

/** Stand-in: an image loader's fetched source, only a type of the continuation/* state fields; no image loader is in this app. */
public class SourceData
{
}
