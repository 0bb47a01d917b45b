package K3;

/** Stand-in: kotlin.Function under an obfuscated name, the marker every function shim carries. */
public interface c_2<R> extends kotlin.Function<R>
{
}
