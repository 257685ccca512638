/*
 * present wraps each request in an ActiveContent and runs a ShowContentBlock inside a MutateBlock
 * at Default priority, guarded by this holder's MutexLock. Content reads whatever ActiveContent
 * stateHolder currently holds and hands it, with its request and the caller's content, to
 * contentRenderer. While the state is null, Content renders nothing but still ends its restart
 * group.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class ReactiveStateHolder implements ContentPresenter {
    public final Function5 contentRenderer;
    /**
     * The same lock instance goes into every MutateBlock that present creates.
     */
    public final MutexLock snapshotState;
    public final MutableState stateHolder;

    public ReactiveStateHolder(Function5 contentRenderer) {
        this.contentRenderer = contentRenderer;
        this.snapshotState = new MutexLock();
        // Starts as null, which makes Content return early until an ActiveContent is set.
        this.stateHolder = StateFactory.mutableStateOf(null);
    }

    @Override
    public final Object present(ContentRequest request, ContinuationFrame continuation) {
        ActiveContent active = new ActiveContent(request);
        ShowContentBlock block = new ShowContentBlock(this, active, null);
        MutationPriority priority = MutationPriority.Default;
        Object o = ScopeActive.withScope(new MutateBlock(priority, this.snapshotState, block, null), continuation);
        // A suspended marker is passed back unchanged so the caller suspends; any other result is
        // reported as Unit.
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return Unit.INSTANCE;
    }

    public final void Content(Function0 content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(723898654);
        // Adds 32 when this holder changed and 16 otherwise; the body is skipped only when i1 &
        // 0x13 equals 18, for example i = 2 with no change gives 18.
        int i1 = (composerImpl.changed(this) ? 32 : 16) | i;
        if (composerImpl.shouldExecute(i1 & 1, (i1 & 0x13) != 18)) {
            ActiveContent active = (ActiveContent) this.stateHolder.getValue();
            if (active == null) {
                // The early path ends the restart group itself and attaches a restart block tagged
                // 0 before returning, so the group is not left open.
                RecomposeScopeImpl scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.block = new ContentRestartBlock(this, content, i, (byte) 0);
                }
                return;
            }
            ContentRequest request = active.request;
            Integer integer = 384;
            this.contentRenderer.invoke(active, request, content, composerImpl, integer);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The normal path attaches a restart block tagged 1, after either rendering or
            // skipping.
            scope.block = new ContentRestartBlock(this, content, i, (byte) 1);
        }
    }
}
