/*
 * Holds a private HashMap that starts empty; the constructor does not store its name argument.
 */
package mapped;

import java.util.HashMap;
import java.util.Map;

public final class RegistryCache extends ConstantSupplier {

    private final Map cache = new HashMap();

    public RegistryCache(String name) {}
}
