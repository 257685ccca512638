/*
 * Decorates another ContextProvider so that every context it creates is wrapped in a
 * DelayedContext carrying a fixed offset; equality and hashing cover both the delegate and the
 * offset.
 */
package unnamed;

public final class DelayingFactory implements ContextProvider {

    public final ContextProvider delegate;

    public final long offset;

    public DelayingFactory(DelegateProvider delegateProvider, long j) {
        this.delegate = delegateProvider;
        this.offset = j;
    }

    @Override // unnamed.ContextProvider
    public final CreatedContext create(ContextFactory contextFactory) {
        CreatedContext create = this.delegate.create(contextFactory);
        return new DelayedContext(create, this.offset);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof DelayingFactory)) {
            return false;
        }
        DelayingFactory other = (DelayingFactory) obj;
        return other.offset == this.offset && Checks.areEqual(other.delegate, this.delegate);
    }

    public final int hashCode() {
        // Calls delegate.hashCode() directly, so delegate must not be null; it combines the same
        // two fields that equals compares.
        return Long.hashCode(this.offset) + (this.delegate.hashCode() * 31);
    }
}
