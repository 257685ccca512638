/*
 * Holds an item's fixed priority and owning list, plus width bounds and anchors that start unset
 * and are filled in later; isInList reports whether this item is currently an element of that
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ClipItem implements Clippable {
    public final int priority;
    public final List list;
    public Float maxWidth;
    public Float minWidth;
    public Anchor rightAnchor;
    public Anchor leftAnchor;

    public ClipItem(int priority, ArrayList list) {
        this.priority = priority;
        this.list = list;
        this.maxWidth = null;
        this.minWidth = null;
        this.rightAnchor = null;
        this.leftAnchor = null;
    }

    @Override
    public final boolean isInList() {
        return this.list.contains(this);
    }
}
