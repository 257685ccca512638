package unnamed;

/** Stand-in for the request and response timestamps of ktor's HttpResponseData; holds ktor's GMTDate. */
public final class HeaderList {
    public final io.ktor.util.date.GMTDate time;

    public HeaderList(io.ktor.util.date.GMTDate time) {
        this.time = time;
    }
}
