/*
 * Two-argument suspend lambda whose body only checks its resume value: a failed Result is thrown,
 * and anything else is returned unchanged.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ThrowOnFailureLambda extends SuspendLambda {
    public ThrowOnFailureLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
