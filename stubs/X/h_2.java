package X;

/** Stand-in (UI toolkit): an Alignment type under another name; ui.Alignment implements it. */
public interface h_2
{
}
