/*
 * Modifier element carrying a single RadiusSpec.
 */
package unnamed;

public final class CornerRadiusModifier implements GlanceModifierElement {

   public final RadiusSpec radius;


   public CornerRadiusModifier(RadiusSpec radius) {
      this.radius = radius;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CornerRadiusModifier)) {
         return false;
      } else {
         CornerRadiusModifier that = (CornerRadiusModifier)other;
         // Equality compares radius by reference, so two modifiers match only when they share the
         // same RadiusSpec instance; hashCode comes from that instance.
         return this.radius == that.radius;
      }
   }

   @Override
   public final int hashCode() {
      return this.radius.hashCode();
   }

   @Override
   public final String toString() {
      return "CornerRadiusModifier(radius=" + this.radius + ")";
   }
}
