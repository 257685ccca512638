/*
 * Value holder pairing a privacy context with an optional product id origin, with equals, hashCode
 * and toString built from both fields.
 */
package unnamed;

public final class ComplianceData extends BaseComplianceData {
    /**
     * Must be non-null, since equals and hashCode dereference it.
     */
    public final ExternalPrivacyContext privacyContext;
    /**
     * May be null; two nulls compare equal.
     */
    public final ProductIdOrigin productIdOrigin;

    public ComplianceData(ExternalPrivacyContext externalPrivacyContext, ProductIdOrigin origin) {
        this.privacyContext = externalPrivacyContext;
        this.productIdOrigin = origin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseComplianceData) {
            BaseComplianceData other = (BaseComplianceData) obj;
            if (this.privacyContext.equals(((ComplianceData) other).privacyContext)) {
                ProductIdOrigin origin = this.productIdOrigin;
                // A null origin matches only another null origin; a non-null one defers to its own
                // equals.
                if (origin == null) {
                    if (((ComplianceData) other).productIdOrigin == null) {
                        return true;
                    }
                } else if (origin.equals(((ComplianceData) other).productIdOrigin)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The context hash is XORed with 1000003 and then multiplied by it; the origin hash (0 for
        // null) is XORed in last, so objects that are equal hash alike.
        int hash = (this.privacyContext.hashCode() ^ 1000003) * 1000003;
        ProductIdOrigin origin = this.productIdOrigin;
        return (origin == null ? 0 : origin.hashCode()) ^ hash;
    }

    @Override
    public final String toString() {
        // A missing origin prints as productIdOrigin=null.
        StringBuilder sb = new StringBuilder("ComplianceData{privacyContext=");
        sb.append(this.privacyContext);
        sb.append(", productIdOrigin=");
        sb.append(this.productIdOrigin);
        sb.append("}");
        return sb.toString();
    }
}
