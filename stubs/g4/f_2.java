package g4;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/** Stand-in: the reference MatchResult::next, the step of Regex.findAll. */
public final class f_2 implements Function1
{
    public static final f_2 r = new f_2();

    @Override
    public Object invoke(Object match)
    {
        return ((MatchResult) match).next();
    }
}
