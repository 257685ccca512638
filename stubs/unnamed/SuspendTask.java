package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the unidentified owner of TcSuspendContinuation: a task with a suspend run(). */
public abstract class SuspendTask {
    public abstract Object run(Continuation continuation);
}
