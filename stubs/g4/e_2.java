package g4;

import kotlin.jvm.functions.Function0;

/** Stand-in: the seed of Regex.findAll, the first match at or after start. */
public final class e_2 implements Function0
{
    private final g_2 regex;
    private final CharSequence input;
    private final int start;

    public e_2(g_2 regex, CharSequence input, int start)
    {
        this.regex = regex;
        this.input = input;
        this.start = start;
    }

    @Override
    public Object invoke()
    {
        return regex.regex.find(input, start);
    }
}
