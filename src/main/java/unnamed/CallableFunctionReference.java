package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

/**
 * Constructors that forward to FunctionReference.
 */
public class CallableFunctionReference extends FunctionReference {
   public CallableFunctionReference(int arity, Class owner, String name, String signature, int flags) {
      // Unbound reference: passes NO_RECEIVER as the receiver.
      super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
   }

   public CallableFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }

   public CallableFunctionReference(int arity, KDeclarationContainer owner, String name, String signature) {
      // Flags are 0 when owner is a KClass and 1 otherwise. The owner must also be a
      // ClassBasedDeclarationContainer, or the cast fails.
      super(arity, CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer)owner).getJClass(), name, signature, !(owner instanceof KClass) ? 1 : 0);
   }
}
