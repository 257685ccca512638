/*
 * Wraps a Compose MutableState boolean that starts false and is read through isEnabled, next to a
 * settable callback and a second state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class BooleanStateHolder implements StateHolder2 {
   public final MutableState enabled = StateFactory.createState(Boolean.FALSE);
   public Function0 callback;
   public MutableState pendingState;

   public final boolean isEnabled() {
      return ((Boolean)this.enabled.getValue()).booleanValue();
   }
}
