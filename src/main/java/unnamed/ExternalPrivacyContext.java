/*
 * Value type wrapping one AssociatedProductData; equality, hashing and text form all come from
 * that single field.
 */
package unnamed;

public final class ExternalPrivacyContext extends PrivacyContext {
    public final AssociatedProductData prequest;

    public ExternalPrivacyContext(AssociatedProductData prequest) {
        this.prequest = prequest;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ExternalPrivacyContext) {
            AssociatedProductData prequest = ((ExternalPrivacyContext) o).prequest;
            return this.prequest.equals(prequest);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with a nonzero constant always makes the result differ from the wrapped object's own
        // hash.
        return this.prequest.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return "ExternalPrivacyContext{prequest=" + this.prequest + "}";
    }
}
