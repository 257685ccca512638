package unnamed;

/** Stand-in for androidx.lifecycle's ViewModelProvider.Factory. */
public interface ModelFactory {
    ModelBase create(ModelClass modelClass, CreationArgs creationArgs);
}
