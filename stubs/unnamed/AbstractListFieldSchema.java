package unnamed;

import java.util.List;

/** Stand-in for protobuf's ListFieldSchema: list fields of a message reached by field offset. */
public abstract class AbstractListFieldSchema {
    public abstract void makeImmutableListAt(Object message, long offset);

    public abstract void mergeListsAt(Message message, Object other, long offset);

    public abstract List mutableListAt(Object message, long offset);
}
