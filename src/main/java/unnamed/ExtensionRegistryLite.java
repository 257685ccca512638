/*
 * Provides one process-wide extension registry, created lazily on the first request. The registry
 * is obtained by reflection from an optional fuller registry class when that class is present;
 * otherwise the shared empty instance is used.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryLite {
    public static volatile ExtensionRegistryLite globalInstance;

    public static final ExtensionRegistryLite emptyInstance;

    static {
        ExtensionRegistryLite registry = new ExtensionRegistryLite();
        Map map = Collections.EMPTY_MAP;
        emptyInstance = registry;
    }

    public static ExtensionRegistryLite getGlobalRegistry() {
        SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
        ExtensionRegistryLite extensionRegistryLite = globalInstance;
        // Double-checked locking: the volatile read skips the lock once the field is set, and the
        // second read inside the lock stops two threads from both initializing it.
        if (extensionRegistryLite == null) {
            synchronized (ExtensionRegistryLite.class) {
                extensionRegistryLite = globalInstance;
                if (extensionRegistryLite == null) {
                    Class<?> cls = RegistryClassHolder.fullRegistryClass;
                    if (cls != null) {
                        try {
                            // Any failure in the reflective call is swallowed and falls through to
                            // the empty instance, so this method does not throw because of it.
                            extensionRegistryLite = (ExtensionRegistryLite) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception unused) {
                        }
                    }
                    if (extensionRegistryLite == null) {
                        extensionRegistryLite = emptyInstance;
                    }
                    // Stored even when it is the empty instance, so the lookup runs at most once.
                    globalInstance = extensionRegistryLite;
                }
            }
        }
        return extensionRegistryLite;
    }
}
