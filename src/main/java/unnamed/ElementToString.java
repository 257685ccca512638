/*
 * Turns a single element into text, writing "(this)" for the table itself rather than calling its
 * own toString.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ElementToString extends Lambda implements Function1 {
    final ByteTable table;

    public ElementToString(ByteTable table) {
        super(1);
        this.table = table;
    }

    @Override
    public final CharSequence invoke(Object obj) {
        return obj == this.table ? "(this)" : String.valueOf(obj);
    }
}
