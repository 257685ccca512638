/*
 * Holds the arguments of an OfflinePlayerKt.LyricsPanel call and repeats that call when invoked
 * with a Composer; case 0 and the default branch of invoke make the same call, so variant does not
 * change the outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeBoundLambda implements Function2 {

    public final byte variant;
    public final LyricsModel model;
    public final int position;
    public final LyricsPanelState state;
    public final UiModifier modifier;

   public ThemeBoundLambda(LyricsModel model, int position, LyricsPanelState state, UiModifier modifier, int flags, byte variant) {
      this.variant = variant;
      this.model = model;
      this.position = position;
      this.state = state;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte variant = this.variant;
      Unit result = Unit.INSTANCE;
      switch(variant) {
      case 0: {
         Composer scope = (Composer)first;
         ((Integer)second).getClass();
         // The Integer argument is only cast and null-checked; the flags passed on are the fixed
         // value 3081 run through RecomposeFlags.update, not taken from the caller.
         int flags = RecomposeFlags.update(3081);
         OfflinePlayerKt.LyricsPanel(
            this.model,
            this.position,
            this.state,
            this.modifier,
            scope,
            flags
         );
         return result;
      }
      default: {
         Composer scope = (Composer)first;
         ((Integer)second).getClass();
         int flags = RecomposeFlags.update(3081);
         OfflinePlayerKt.LyricsPanel(this.model, this.position, this.state, this.modifier, scope, flags);
         return result;
      }
      }
   }
}
