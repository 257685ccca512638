package unnamed;

/** Stand-in for kotlin.jvm.internal.FunctionReference (the base of compiled function references). */
public abstract class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReference {
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
