package semantics;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in (UI toolkit): SemanticsConfiguration. */
public class SemanticsConfig
{
    public boolean mergingDescendants;
    /**
     * Public here, while Compose keeps this property map internal behind get and set.
     */
    public final Map<SemanticsKey, Object> properties = new LinkedHashMap<>();
}
