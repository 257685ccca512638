package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ThrowOnFailureLambda extends CoroutineLambda {
    public ThrowOnFailureLambda(Continuation continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure. Otherwise it returns the value unchanged.
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
