/*
 * Abstract ContextWrapper base whose constructor passes a null base context.
 */
package unnamed;

import android.content.ContextWrapper;

public abstract class BaseActivityContext extends ContextWrapper {
    public static final Object placeholder = null;

    protected BaseActivityContext() {
        super(null);
    }
}
