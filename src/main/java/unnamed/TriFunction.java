/*
 * A function type with three arguments and one untyped result.
 */
package unnamed;

import kotlin.Function;

public interface TriFunction extends Function {
    Object invoke(Object obj, Object obj2, Object obj3);
}
