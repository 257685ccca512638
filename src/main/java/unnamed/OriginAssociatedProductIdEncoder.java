/*
 * Serializes an AssociatedProduct for the Firebase encoders API by writing its
 * originAssociatedProductId as one named field. The shared INSTANCE and the static descriptor are
 * reused on every call, and encode casts its value to AssociatedProduct and then to
 * AssociatedProductData, so any other type fails with ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class OriginAssociatedProductIdEncoder implements ObjectEncoder {
   public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
   public static final FieldDescriptor originAssociatedProductIdDescriptor = FieldDescriptor.of("originAssociatedProductId");

   @Override
   public final void encode(Object value, Object encoderContext) throws IOException {
      AssociatedProduct product = (AssociatedProduct)value;
      ((ObjectEncoderContext)encoderContext).add(originAssociatedProductIdDescriptor, ((AssociatedProductData)product).originAssociatedProductId);
   }
}
