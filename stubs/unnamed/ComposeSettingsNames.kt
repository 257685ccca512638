// Stands in for the Kotlin function types under the names the settings screen files give them
// (NoArgCallback for Function0, ThreeArgFunction for Function3; the Function1 names ValueCallback,
// ValueHandler and ValueListener are Java interfaces beside this file, which SuspendFunction1 and
// UnaryCallback extend). The screen's Function1 callbacks are SettingsCallback, so they pass for
// every Function1 name the files use.
package unnamed

interface SettingsCallback : SuspendFunction1, UnaryCallback, UnaryFunction

interface NoArgCallback : ClickHandler

/** Function3 as the section bodies implement it: (ColumnScope, Composer, changed flags). */
interface ThreeArgFunction : Function3<Any?, Any?, Any?, Any?>
