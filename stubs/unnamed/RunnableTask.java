package unnamed;

/** Stand-in for the task RunnableListener runs on completion. */
public interface RunnableTask extends Runnable {
}
