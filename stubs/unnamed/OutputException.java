package unnamed;

import java.io.IOException;

/** Stand-in for protobuf's CodedOutputStream.OutOfSpaceException (its constructors are package-private). */
public class OutputException extends IOException {
    private static final String MESSAGE = "CodedOutputStream was writing to a flat byte array and ran out of space.";

    public OutputException(Throwable cause) {
        super(MESSAGE, cause);
    }
}
