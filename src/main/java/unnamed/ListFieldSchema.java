/*
 * Reaches list fields of messages directly at raw field offsets through UnsafeUtil, freezing,
 * merging or making them writable in place.
 */
package unnamed;

import java.util.List;

public final class ListFieldSchema extends AbstractListFieldSchema {
    /**
     * Marks the list stored at offset j read-only; later writes go through mutableListAt, which
     * copies it first.
     */
    @Override
    public final void makeImmutableListAt(Object obj, long j) {
        ((AbstractProtobufList) ((ProtobufList) UnsafeUtil.getObject(obj, j))).isMutable = false;
    }

    @Override
    public final void mergeListsAt(Message message, Object obj, long j) {
        ProtobufList mine = (ProtobufList) UnsafeUtil.getObject(message, j);
        List other = (ProtobufList) UnsafeUtil.getObject(obj, j);
        int size = mine.size();
        int size2 = other.size();
        // Example: sizes 2 and 3 give a copy with capacity 5 when mine is frozen, and other's
        // elements are then appended.
        if (size > 0 && size2 > 0) {
            if (!((AbstractProtobufList) mine).isMutable) {
                mine = mine.mutableCopyWithCapacity(size2 + size);
            }
            mine.addAll(other);
        }
        // When mine is empty, the field takes other's list object itself rather than a copy, so
        // both messages then hold the same list.
        UnsafeUtil.putObject(message, j, size > 0 ? mine : other);
    }

    @Override
    public final List mutableListAt(Object obj, long j) {
        ProtobufList list = (ProtobufList) UnsafeUtil.getObject(obj, j);
        AbstractProtobufList abstractList = (AbstractProtobufList) list;
        if (!abstractList.isMutable) {
            int size = list.size();
            // An empty list gets capacity 10 and any other doubles, e.g. 4 becomes 8; the copy is
            // written back so later calls reuse it.
            list = list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
            UnsafeUtil.putObject(obj, j, list);
        }
        return list;
    }
}
