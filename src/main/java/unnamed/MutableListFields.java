/*
 * Makes the list stored in a message field writable, swapping an immutable list in place, through
 * unsafe field access, for a larger mutable copy.
 */
package unnamed;

public final class MutableListFields {
    public static ProtoList ensureMutableList(long fieldOffset, Object message) {
        ProtoList currentList = (ProtoList) UnsafeAccess.getObject(message, fieldOffset);
        if (!((MutableListMarker) currentList).isMutable) {
            int currentSize = currentList.size();
            // New capacity is twice the current size, or 10 when the list is empty: size 0 gives
            // 10, size 7 gives 14.
            int newSize = currentSize == 0 ? 10 : currentSize * 2;
            currentList = currentList.mutableCopyWithCapacity(newSize);
            UnsafeAccess.putObject(message, fieldOffset, currentList);
        }
        return currentList;
    }
}
