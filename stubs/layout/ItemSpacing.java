package layout;

/** Stand-in (UI toolkit): Arrangement.spacedBy(space dp). */
public class ItemSpacing extends Arrangement
{
    public ItemSpacing(float space)
    {
        super(space);
    }
}
