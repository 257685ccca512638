package unnamed;

/** Stand-in for kotlin.jvm.internal.CallableReference.NO_RECEIVER. */
public final class ReferenceConstants {
    public static final Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

    private ReferenceConstants() {
    }
}
