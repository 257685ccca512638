package unnamed;

import android.view.View;

/** Stand-in for the list item view holder ViewHolderFactory references by constructor. */
public class ItemViewHolder {
    public final View itemView;

    public ItemViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
