package X;

/** Stand-in (UI toolkit): a modifier type as the NavHost code names it. */
public interface StateSlot
{
}
