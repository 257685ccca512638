/*
 * A List that also gives access to the list of elements it wraps.
 */
package unnamed;

import java.util.List;

public interface WrappedList extends List {
    List getUnderlyingElements();
}
