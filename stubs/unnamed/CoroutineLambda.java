package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlin's SuspendLambda (a suspend lambda taking a receiver, arity 2). */
public abstract class CoroutineLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public CoroutineLambda(Continuation continuation) {
        super(2, continuation);
    }
}
