package unnamed;

/** Stand-in for the one view model ViewModelFactory builds. */
public final class ViewModelImpl extends ModelBase {
}
