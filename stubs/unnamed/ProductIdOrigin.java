package unnamed;

/** Stand-in for datatransport-cct's ComplianceData.ProductIdOrigin. */
public enum ProductIdOrigin {
    NOT_SET(0),
    EVENT_OVERRIDE(5);

    public final int value;

    ProductIdOrigin(int value) {
        this.value = value;
    }
}
