package F2;

/** Stand-in: kotlin.NoWhenBranchMatchedException under an obfuscated name. */
public class c_2 extends kotlin.NoWhenBranchMatchedException
{
    public c_2()
    {
    }
}
