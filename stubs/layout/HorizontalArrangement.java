package layout;

/** Stand-in (UI toolkit): Arrangement.Horizontal; layout.Arrangement implements it. */
public interface HorizontalArrangement
{
}
