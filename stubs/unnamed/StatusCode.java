package unnamed;

/** Stand-in for ktor's HttpStatusCode of a response; holds the ktor value. */
public final class StatusCode {
    public final io.ktor.http.HttpStatusCode status;

    public StatusCode(io.ktor.http.HttpStatusCode status) {
        this.status = status;
    }
}
