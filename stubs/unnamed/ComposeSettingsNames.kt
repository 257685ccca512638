// Stands in for the Kotlin function types under the names the settings screen files give them
// (ValueCallback, ValueHandler, ValueListener for Function1; NoArgCallback for Function0). One chain
// each, so a callback made under the last name passes for every other.
package unnamed

interface ValueCallback : SuspendFunction1, UnaryFunction, UnaryCallback
interface ValueHandler : ValueCallback
interface ValueListener : ValueHandler

interface NoArgCallback : ClickHandler

/** Function3 as the section bodies implement it: (ColumnScope, Composer, changed flags). */
interface ThreeArgFunction : Function3<Any?, Any?, Any?, Any?>
