package unnamed;

public final class BooleanStateHolder implements StateHolder2 {
   /**
    * Starts false. isEnabled unboxes the value, so it must hold a non-null Boolean.
    */
   public final ColorTheme enabled = StateFactory.createState(Boolean.FALSE);
   public ClickHandler callback;
   public ColorTheme pendingState;

   public final boolean isEnabled() {
      return ((Boolean)this.enabled.getValue()).booleanValue();
   }
}
