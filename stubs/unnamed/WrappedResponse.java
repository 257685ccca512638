package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for ktor's HttpResponse as DualModeResponseWrapper implements it. */
public abstract class WrappedResponse {
    public abstract Body getBody();

    public abstract ByteContent getContent();

    public abstract CoroutineContext getCallContext();

    public abstract HeaderList getRequestHeaders();

    public abstract HeaderList getResponseHeaders();

    public abstract HeaderBundle getHeaders();

    public abstract StatusCode getStatusCode();

    public abstract ResponseSource getSource();
}
