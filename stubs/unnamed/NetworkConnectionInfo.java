package unnamed;

/** Stand-in for datatransport-cct's NetworkConnectionInfo (a type only here). */
public abstract class NetworkConnectionInfo {
}
