package unnamed;

/** Stand-in for datatransport-cct's abstract ComplianceData. */
public abstract class BaseComplianceData {
}
