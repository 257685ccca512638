package unnamed;

/** Stand-in for ktor's HttpProtocolVersion of a response; holds the ktor value. */
public abstract class Body {
    public final io.ktor.http.HttpProtocolVersion version;

    protected Body(io.ktor.http.HttpProtocolVersion version) {
        this.version = version;
    }
}
