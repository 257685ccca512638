package unnamed;

/** Stand-in for androidx.lifecycle's ViewModel. */
public abstract class ModelBase {
}
