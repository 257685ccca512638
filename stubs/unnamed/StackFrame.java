package unnamed;

/** Stand-in for kotlin's CoroutineStackFrame (the debug-probe caller chain). */
public interface StackFrame extends kotlin.coroutines.jvm.internal.CoroutineStackFrame {
    @Override
    StackFrame getCallerFrame();

    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
