package unnamed;

/** Stand-in for datatransport-cct's abstract AndroidClientInfo. */
public abstract class ClientInfo {
}
