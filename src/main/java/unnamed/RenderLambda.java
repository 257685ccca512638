/*
 * Holds the arguments of one OfflinePlayerKt.IconWithLabel call and repeats that call each time it
 * is invoked with a Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RenderLambda implements Function2 {

   public final Painter icon;
   public final String label;
   public final long color;
   public final Function0 onClick;
   public final UiModifier modifier;
   public final float iconSize;
   public final float labelSize;
   public final int changed;

   public RenderLambda(Painter icon, String label, long color, Function0 onClick, UiModifier modifier, float iconSize, float labelSize, int changed) {
      this.icon = icon;
      this.label = label;
      this.color = color;
      this.onClick = onClick;
      this.modifier = modifier;
      this.iconSize = iconSize;
      this.labelSize = labelSize;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer scope = (Composer)first;
      ((Integer)second).getClass();
      // The incoming Integer is only cast and null-checked; flags come from the stored changed
      // value with bit 0 set, run through RecomposeFlags.update.
      int flags = RecomposeFlags.update(this.changed | 1);
      OfflinePlayerKt.IconWithLabel(
         this.icon, this.label, this.color, this.onClick, this.modifier, this.iconSize, this.labelSize, scope, flags
      );
      return Unit.INSTANCE;
   }
}
