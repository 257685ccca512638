package unnamed;

/** Stand-in for ktor's Headers of a response; holds the ktor value. */
public final class HeaderBundle {
    public final io.ktor.http.Headers headers;

    public HeaderBundle(io.ktor.http.Headers headers) {
        this.headers = headers;
    }
}
