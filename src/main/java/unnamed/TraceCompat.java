/*
 * Reports whether system tracing is currently enabled, via android.os.Trace.isEnabled.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceCompat {
    public static boolean isTracingEnabled() {
        return Trace.isEnabled();
    }
}
