package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ProtobufListsTest {
    /** A list field's value that records the capacity of the copy it hands out. */
    static final class TestList extends AbstractProtobufList implements ProtobufList {
        final ArrayList<Object> items;
        int copyCapacity = -1;

        TestList(boolean mutable, Object... items) {
            this.items = new ArrayList<>(Arrays.asList(items));
            this.isMutable = mutable;
        }

        @Override public Object get(int index) { return items.get(index); }
        @Override public int size() { return items.size(); }
        @Override public void add(int index, Object element) { items.add(index, element); }

        @Override
        public TestList mutableCopyWithCapacity(int capacity) {
            copyCapacity = capacity;
            return new TestList(true, items.toArray());
        }
    }

    static final class Holder implements Message {
        Object list;

        Holder(Object list) { this.list = list; }
    }

    private static long offset() throws NoSuchFieldException {
        return UnsafeAccess.objectFieldOffset(Holder.class.getDeclaredField("list"));
    }

    @Test
    public void frozenListIsReplacedByAGrownMutableCopy() throws Exception {
        TestList frozen = new TestList(false, 1, 2, 3);
        Holder holder = new Holder(frozen);
        List mutable = new ListFieldSchema().mutableListAt(holder, offset());
        assertEquals(6, frozen.copyCapacity);
        assertSame(mutable, holder.list);
        assertTrue(((AbstractProtobufList) mutable).isMutable);
        TestList empty = new TestList(false);
        MutableListFields.ensureMutableList(offset(), new Holder(empty));
        assertEquals(10, empty.copyCapacity);
        TestList open = new TestList(true, 1);
        assertSame(open, new ListFieldSchema().mutableListAt(new Holder(open), offset()));
    }

    @Test
    public void mergeAppendsOrTakesTheOtherList() throws Exception {
        Holder mine = new Holder(new TestList(false, 1));
        new ListFieldSchema().mergeListsAt(mine, new Holder(new TestList(true, 2, 3)), offset());
        assertEquals(Arrays.asList(1, 2, 3), new ArrayList<>((List) mine.list));
        TestList other = new TestList(true, 4);
        Holder empty = new Holder(new TestList(true));
        new ListFieldSchema().mergeListsAt(empty, new Holder(other), offset());
        assertSame(other, empty.list);
        new ListFieldSchema().makeImmutableListAt(empty, offset());
        assertFalse(other.isMutable);
    }

    @Test
    public void rawMessageInfoDecodesFlagsAndSyntax() {
        assertEquals(ProtoSyntax.PROTO2, new RawMessageInfo(null, "\u0001", new Object[0]).getSyntax());
        assertEquals(ProtoSyntax.PROTO3, new RawMessageInfo(null, "\u0000", new Object[0]).getSyntax());
        RawMessageInfo spread = new RawMessageInfo(null, "\uE004\u0000", new Object[0]);
        assertEquals(4, spread.flags);
        assertEquals(ProtoSyntax.EDITIONS, spread.getSyntax());
        assertEquals(1 | (2 << 13), new RawMessageInfo(null, "\uE001\u0002", new Object[0]).flags);
        assertNotSame(null, ExtensionRegistryLite.getGlobalRegistry());
        assertSame(ExtensionRegistryLite.getGlobalRegistry(), ExtensionRegistryLite.getGlobalRegistry());
    }
}
