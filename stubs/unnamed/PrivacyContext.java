package unnamed;

/** Stand-in for datatransport-cct's abstract ExternalPrivacyContext. */
public abstract class PrivacyContext {
}
