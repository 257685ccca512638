/*
 * Continuation for ReflectiveLoader.load that keeps the loader and the state label. On resumption
 * it stores the result, sets the label's sign bit to mark re-entry, and calls load again with
 * itself so the call continues from the saved label.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends Continuation2 {
    int label;
    Object result;
    final ReflectiveLoader this$0;

    public LoadContinuation(ReflectiveLoader loader, Continuation continuation) {
        super(continuation);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws NoSuchMethodException, ClassNotFoundException, IllegalAccessException, InstantiationException, InvocationTargetException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
