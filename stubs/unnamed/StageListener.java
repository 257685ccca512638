package unnamed;

/** Stand-in for the stage listener RunnableListener adapts (unidentified): start, complete, cancel, failure, progress. */
public interface StageListener {
    void onStart();

    void onComplete(StageEvent event);

    void onCancel();

    void onFailure(StageEvent event);

    void onProgress(StageEvent event);
}
