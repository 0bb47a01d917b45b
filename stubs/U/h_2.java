package U;

/** Stand-in (UI toolkit): SaveableStateHolder; nothing is saved across process death here. */
public class h_2
{
}
