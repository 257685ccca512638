/*
 * Adapts a RunnableTask to StageListener: only onComplete does anything, running the task, while
 * start, cancel, failure and progress events are ignored.
 */
package unnamed;

public final class RunnableListener implements StageListener {
   public final RunnableTask action;

   public RunnableListener(RunnableTask action) {
      this.action = action;
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onComplete(StageEvent event) {
      this.action.run();
   }

   @Override
   public final void onCancel() {
   }

   @Override
   public final void onFailure(StageEvent event) {
   }

   @Override
   public final void onProgress(StageEvent event) {
   }
}
