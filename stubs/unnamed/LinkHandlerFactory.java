// Stand-in for the NewPipe extractor's link handling (LinkHandlerFactory, LinkHandler,
// ListLinkHandler, ParsingException, Utils.followGoogleRedirectIfNeeded / getBaseUrl), which is
// not served from Maven Central: what YoutubeUrlResolver builds on.
package unnamed;

/** Turns ids into URLs and URLs into link info; a subclass says how to read the id of a URL. */
public abstract class LinkHandlerFactory {
    public abstract String getId(String url) throws LinkParseException;

    public abstract String urlFor(String id) throws LinkParseException;

    public String buildUrl(String id) throws LinkParseException {
        return urlFor(id);
    }

    public String buildUrlWithBase(String id, String baseUrl) throws LinkParseException {
        return buildUrl(id);
    }

    public LinkInfo fromUrl(String url) throws LinkParseException {
        return fromUrlWithBase(url, UrlHelpers.baseUrlOf(url));
    }

    public LinkInfo fromUrlWithBase(String url, String baseUrl) throws LinkParseException {
        String id = getId(url);
        return new LinkInfo(url, buildUrlWithBase(id, baseUrl), id);
    }
}
