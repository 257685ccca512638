package unnamed;

/** Stand-in for the (unidentified) two-field holder EmptySessionHolder extends. */
public abstract class SessionHolder {
    public final Object session;
    public final Object owner;

    protected SessionHolder(Object session, Object owner) {
        this.session = session;
        this.owner = owner;
    }
}
