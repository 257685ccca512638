package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for ktor's HttpResponseData: what an engine hands back for one response. */
public final class ResponseData {
    public final CoroutineContext coroutineContext;
    public final HeaderBundle headers;
    public final StatusCode statusCode;
    public final HeaderList requestHeaders;
    public final HeaderList responseHeaders;
    public final Object payload;
    public final Body body;

    /**
     * Unlike ktor's HttpResponseData, no request time, protocol version or response timestamp is
     * kept.
     */
    public ResponseData(StatusCode statusCode, HeaderList requestHeaders, HeaderBundle headers, Body body, Object payload, CoroutineContext coroutineContext, HeaderList responseHeaders) {
        this.statusCode = statusCode;
        this.requestHeaders = requestHeaders;
        this.headers = headers;
        this.body = body;
        this.payload = payload;
        this.coroutineContext = coroutineContext;
        this.responseHeaders = responseHeaders;
    }
}
