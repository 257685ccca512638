package unnamed;

import java.util.AbstractList;

/** Stand-in for kotlin.enums.EnumEntries: the immutable list of an enum's constants. */
public final class EnumEntryList<E extends Enum<E>> extends AbstractList<E> {
    private final kotlin.enums.EnumEntries<E> entries;

    public EnumEntryList(E[] values) {
        this.entries = kotlin.enums.EnumEntriesKt.enumEntries(values);
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
