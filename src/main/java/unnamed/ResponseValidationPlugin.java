package unnamed;

import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/**
 * Static setup for response validation: an attribute key named ValidateMark typed to Unit, and a
 * logger named after the default response validation plugin.
 */
public abstract class ResponseValidationPlugin {
    public static final AttributeKey VALIDATE_MARK;
    public static final PluginLogger LOGGER;

    static {
        KClass kClass = Reflection.getOrCreateKotlinClass(Unit.class);
        KType type = null;
        try {
            // Full type reflection can fail at runtime; the key then falls back to class-only type
            // info with a null KType.
            type = Reflection.typeOf(Unit.class);
        } catch (Throwable unused) {
        }
        TypeInfo typeInfo = new TypeInfo(kClass, type);
        VALIDATE_MARK = new AttributeKey("ValidateMark", typeInfo);
        PluginLogger key = PluginLoggers.create("io.ktor.client.plugins.DefaultResponseValidation");
        LOGGER = key;
    }
}
