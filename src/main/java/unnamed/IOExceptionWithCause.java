package unnamed;

import java.io.IOException;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A checked {@link IOException} whose cause may be {@code null}.
 */
public final class IOExceptionWithCause extends IOException {

   /**
    * A null message throws NullPointerException; cause is passed through and may be null.
    */
   public IOExceptionWithCause(String message, Throwable cause) {
      super(Objects.requireNonNull(message), cause);
   }

   // bit 2 of the mask drops the cause
   public IOExceptionWithCause(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
      this(message, (mask & 2) != 0 ? null : cause);
   }
}
