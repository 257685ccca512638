package unnamed;

import java.lang.reflect.Field;

/** Stand-in for protobuf's UnsafeUtil: object field access by offset through sun.misc.Unsafe. */
public class UnsafeAccess {
    private static final sun.misc.Unsafe UNSAFE = loadUnsafe();

    /**
     * This only checks that theUnsafe loaded, while protobuf also checks that the array methods
     * exist.
     */
    public static final boolean hasUnsafeArrayOperations = UNSAFE != null;

    private static sun.misc.Unsafe loadUnsafe() {
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public static long objectFieldOffset(Field field) {
        return UNSAFE.objectFieldOffset(field);
    }

    public static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
