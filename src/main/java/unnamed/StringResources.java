package unnamed;

/** Holds the boolean hash step of the app's value types. */
public final class StringResources {
    private StringResources() {
    }

    /** One step of a value type's hash: (hash + value's hash) * factor. */
    public static int hashBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** stringResource(id, formatArgs) as OfflineContentScreen calls it. */
    public static String format(int id, Object[] args, ComposerImpl composer) {
        return composer.getContext().getString(id, args);
    }

    /** stringResource(id) in a group of its own, as OfflinePlayerBar calls it. */
    public static String groupedString(ComposerImpl composer, int key, int id, ComposerImpl composer2, boolean changed) {
        return composer.getContext().getString(id);
    }

    /** stringResource(id) as SettingsScreenKt calls it. */
    public static String stringResource(ComposerImpl composer, int id) {
        return composer.getContext().getString(id);
    }

    /** stringResource(id) in a group of its own, as SettingsContent calls it. */
    public static String resolve(ComposerImpl composer, int key, int id, ComposerImpl composer2, boolean changed) {
        return composer.getContext().getString(id);
    }
}
