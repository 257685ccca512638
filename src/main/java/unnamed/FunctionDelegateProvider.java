package unnamed;

/**
 * Exposes a single CallableFunction through getFunctionDelegate.
 */
public interface FunctionDelegateProvider {
   CallableFunction getFunctionDelegate();
}
