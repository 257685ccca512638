package unnamed;

/** Stand-in for datatransport-cct's AutoValue_ExternalPRequestContext: the origin-associated product id. */
public final class AssociatedProductData extends AssociatedProduct {
    public final Integer originAssociatedProductId;

    public AssociatedProductData(Integer originAssociatedProductId) {
        this.originAssociatedProductId = originAssociatedProductId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only this class matches here, while AutoValue's equals accepts any
        // ExternalPRequestContext with an equal id.
        if (!(o instanceof AssociatedProductData)) {
            return false;
        }
        Integer other = ((AssociatedProductData) o).originAssociatedProductId;
        return originAssociatedProductId == null ? other == null : originAssociatedProductId.equals(other);
    }

    @Override
    public int hashCode() {
        return (originAssociatedProductId == null ? 0 : originAssociatedProductId.hashCode()) ^ 1000003;
    }

    @Override
    public String toString() {
        return "ExternalPRequestContext{originAssociatedProductId=" + originAssociatedProductId + "}";
    }
}
