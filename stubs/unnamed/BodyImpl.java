package unnamed;

/** Stand-in for the protocol version value a freshly received response carries. */
public final class BodyImpl extends Body {
    public BodyImpl(io.ktor.http.HttpProtocolVersion version) {
        super(version);
    }
}
