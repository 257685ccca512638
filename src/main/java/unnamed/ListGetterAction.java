/*
 * Function that takes a numeric index and reads that element from the held list, then returns
 * null. The type tag picks a switch branch, but every branch performs the same get.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListGetterAction implements Function1 {
    public final byte type;
    public final List list1;

    public ListGetterAction(List list1, byte type) {
        this.type = type;
        this.list1 = list1;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Number argument fails the cast with ClassCastException; an index outside the list
        // fails inside get.
        int index = ((Number) obj).intValue();
        byte b = this.type;
        List list1 = this.list1;
        switch (b) {
            case 0:
                list1.get(index);
                break;
            case 1:
                list1.get(index);
                break;
            case 2:
                list1.get(index);
                break;
            default:
                list1.get(index);
                break;
        }
        return null;
    }
}
