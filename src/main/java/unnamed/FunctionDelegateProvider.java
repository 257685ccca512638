package unnamed;

import kotlin.Function;

/**
 * Exposes a single Function through getFunctionDelegate.
 */
public interface FunctionDelegateProvider {
   Function getFunctionDelegate();
}
