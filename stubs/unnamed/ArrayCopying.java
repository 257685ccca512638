package unnamed;

import java.util.Arrays;

/** Stand-in for Kotlin's copyInto/copyOfRange array helpers in the argument order ArraySet calls them. */
public final class ArrayCopying {
    private ArrayCopying() {
    }

    /** src[start, end) into dest from destOffset. */
    public static void copyInts(int destOffset, int[] src, int start, int end, int[] dest) {
        System.arraycopy(src, start, dest, destOffset, end - start);
    }

    /** src[start, end) into dest from destOffset. */
    public static void copyObjects(Object[] src, int destOffset, Object[] dest, int start, int end) {
        System.arraycopy(src, start, dest, destOffset, end - start);
    }

    /** src[0, end) into dest from destOffset; mask is Kotlin's default-argument mask (start left at 0). */
    public static void copyIntsPrefix(int destOffset, int[] src, int end, int mask, int[] dest) {
        System.arraycopy(src, 0, dest, destOffset, end);
    }

    /** src[0, end) into dest from destOffset; mask is Kotlin's default-argument mask (start left at 0). */
    public static void copyObjectsPrefix(Object[] src, int destOffset, Object[] dest, int end, int mask) {
        System.arraycopy(src, 0, dest, destOffset, end);
    }

    public static Object[] copyRange(Object[] array, int from, int to) {
        return Arrays.copyOfRange(array, from, to);
    }
}
