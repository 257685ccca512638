/*
 * Function reference to the ItemViewHolder constructor, which takes a View. The shared INSTANCE
 * serves as a plain Function1: its untyped invoke casts the argument to View, so any other type
 * throws ClassCastException.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class ViewHolderFactory extends CallableFunctionReference implements Function1 {
    public static final ViewHolderFactory INSTANCE = new ViewHolderFactory();

    public final ItemViewHolder invoke(View view) {
        return new ItemViewHolder(view);
    }

    public ViewHolderFactory() {
        super(1, ItemViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);
    }

    @Override
    public Object invoke(Object arg) {
        return invoke((View) arg);
    }
}
