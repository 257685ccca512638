package unnamed;

/** Stand-in for datatransport-cct's abstract ExternalPRequestContext. */
public abstract class AssociatedProduct {
}
