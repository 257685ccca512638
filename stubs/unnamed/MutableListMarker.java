package unnamed;

import java.util.AbstractList;

/** Stand-in for protobuf's AbstractProtobufList: a list that is mutable until frozen. */
public abstract class MutableListMarker extends AbstractList {
    public boolean isMutable = true;
}
