package ui;

/** Stand-in (UI toolkit): Alignment.Vertical; ui.Alignment implements it. */
public interface VerticalAlignment
{
}
