package t0;

/** Stand-in (UI toolkit): MeasurePolicy under an obfuscated name; layout.MeasurePolicy implements it. */
public interface H_2
{
}
