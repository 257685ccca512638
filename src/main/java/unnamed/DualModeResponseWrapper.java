/*
 * Wraps a response in one of two modes, chosen by the constructor used. Kind 1 keeps buffered
 * bytes and copies metadata from another WrappedResponse. Kind 0 copies fields from a ResponseData
 * and keeps its payload as ByteContent. Every getter first reads kind, but only getBody,
 * getContent and getSource treat the two kinds differently.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DualModeResponseWrapper extends WrappedResponse {
    /**
     * Set to 0 by the ResponseData constructor and to 1 by the buffered constructor, and never
     * changed afterwards.
     */
    public final byte kind;
    public final ResponseSource source;
    public final CoroutineContext coroutineContext;
    public final HeaderBundle headers;
    public final StatusCode statusCode;
    public final HeaderList requestHeaders;
    public final HeaderList responseHeaders;
    /**
     * Holds a ByteContent in kind 0 and a byte array in kind 1; getContent casts it to match.
     */
    public final Object payload;
    public final Body body;

    /**
     * Buffered mode: stores the bytes as the payload, and reads q's getters once here so the
     * wrapper never calls back into q.
     */
    public DualModeResponseWrapper(BufferedResponseSource g, byte[] h, WrappedResponse q) {
        super();
        this.kind = 1;
        this.source = g;
        this.payload = h;
        this.headers = q.getHeaders();
        this.statusCode = q.getStatusCode();
        this.requestHeaders = q.getRequestHeaders();
        this.responseHeaders = q.getResponseHeaders();
        this.body = q.getBody();
        this.coroutineContext = q.getCallContext();
    }

    /**
     * Direct mode: a payload that is not a ByteContent, including null, is replaced by the shared
     * empty content, so getContent never sees null here.
     */
    public DualModeResponseWrapper(ResponseSource g, ResponseData s) {
        super();
        this.kind = 0;
        this.source = g;
        this.coroutineContext = s.coroutineContext;
        this.headers = s.headers;
        this.statusCode = s.statusCode;
        this.requestHeaders = s.requestHeaders;
        this.responseHeaders = s.responseHeaders;
        Object e = s.payload;
        ByteContent content;
        if (e instanceof ByteContent) {
            content = (ByteContent) e;
        } else {
            content = null;
        }
        if (content == null) {
            ByteContent.Companion.getClass();
            content = ByteContentCompanion.EMPTY;
        }
        this.payload = content;
        this.body = s.body;
    }

    @Override
    public final Body getBody() {
        byte kind = this.kind;
        Body body = this.body;
        switch (kind) {
            case 0:
                // Kind 0 expects the stored body to be a BodyImpl and casts it before returning
                // the same reference.
                return (BodyImpl) body;
            default:
                return body;
        }
    }

    @Override
    public final ByteContent getContent() {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                return (ByteContent) payload;
            default:
                // Kind 1 passes the stored bytes through ByteContents.fromBytes each time the
                // content is requested.
                return ByteContents.fromBytes((byte[]) payload);
        }
    }

    @Override
    public final CoroutineContext getCallContext() {
        // Both branches return the same field, as the other metadata getters do.
        switch (this.kind) {
            case 0:
                return this.coroutineContext;
            default:
                return this.coroutineContext;
        }
    }

    @Override
    public final HeaderList getRequestHeaders() {
        switch (this.kind) {
            case 0:
                return this.requestHeaders;
            default:
                return this.requestHeaders;
        }
    }

    @Override
    public final HeaderList getResponseHeaders() {
        byte kind = this.kind;
        return this.responseHeaders;
    }

    @Override
    public final HeaderBundle getHeaders() {
        byte kind = this.kind;
        return this.headers;
    }

    @Override
    public final StatusCode getStatusCode() {
        switch (this.kind) {
            case 0:
                return this.statusCode;
            default:
                return this.statusCode;
        }
    }

    @Override
    public final ResponseSource getSource() {
        byte kind = this.kind;
        ResponseSource source = this.source;
        switch (kind) {
            case 0:
                break;
            default:
                // The cast only checks that a kind-1 source is a BufferedResponseSource; the same
                // reference is returned.
                source = (BufferedResponseSource) source;
                break;
        }
        return source;
    }
}
