/*
 * Returns a new ViewModelImpl on every call, regardless of the class or arguments.
 */
package unnamed;

public final class ViewModelFactory implements ModelFactory {
    @Override
    public final ModelBase create(ModelClass modelClass, CreationArgs creationArgs) {
        return new ViewModelImpl();
    }
}
