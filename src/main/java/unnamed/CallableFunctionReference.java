package unnamed;

/**
 * Constructors that forward to FunctionReferenceBase.
 */
public class CallableFunctionReference extends FunctionReferenceBase {
   public CallableFunctionReference(int arity, Class owner, String name, String signature, int flags) {
      // Unbound reference: passes NO_RECEIVER as the receiver.
      super(arity, ReferenceConstants.NO_RECEIVER, owner, name, signature, flags);
   }

   public CallableFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }

   public CallableFunctionReference(int arity, FunctionLike owner, String name, String signature) {
      // Flags are 0 when owner is a LambdaFunction and 1 otherwise. The owner must also be a
      // ClassContainer, or the cast fails.
      super(arity, ReferenceConstants.NO_RECEIVER, ((ClassContainer)owner).getJavaClass(), name, signature, !(owner instanceof LambdaFunction) ? 1 : 0);
   }
}
