/*
 * Builds site URLs by appending the given path to the site root, and parses URLs into ListLinkInfo
 * objects through the superclass. buildBaseUrl and buildUrlWithParams are the overridable steps;
 * their defaults ignore the parameter list and base. Parsing through parseUrl first cleans the URL
 * and derives its base.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public abstract class YoutubeUrlResolver extends LinkHandlerFactory {
    @Override
    public String urlFor(String s) throws LinkParseException {
        return this.buildUrl(s);
    }

    @Override
    public final String buildUrl(String s) throws LinkParseException {
        // The empty list means the default buildBaseUrl returns the site root followed by s, for
        // example the root plus watch for s = watch.
        return this.buildBaseUrl(s, new ArrayList<>(0));
    }

    @Override
    public final String buildUrlWithBase(String s, String s1) throws LinkParseException {
        // The base s1 is forwarded to buildUrlWithParams, whose default drops it.
        return this.buildUrlWithParams(s, new ArrayList<>(0), s1);
    }

    public final ListLinkInfo buildRequest(String s, String s1) throws LinkParseException {
        String s2 = this.buildUrlWithBase(s, s1);
        LinkInfo link = new LinkInfo(s2, s2, s);
        return new ListLinkInfo(link);
    }

    public ListLinkInfo parseUrl(String s) throws LinkParseException {
        String s1 = UrlHelpers.cleanUrl(s);
        // The base comes from the cleaned URL; the null check runs only after both helpers have
        // already been called.
        String s2 = UrlHelpers.baseUrlOf(s1);
        Objects.requireNonNull(s1, "URL may not be null");
        return new ListLinkInfo(super.fromUrlWithBase(s1, s2));
    }

    public String buildBaseUrl(String s, ArrayList list) throws LinkParseException {
        return "https://www.youtube.com/" + s;
    }

    public String buildUrlWithParams(String s, ArrayList list, String s1) throws LinkParseException {
        return this.buildBaseUrl(s, list);
    }

    @Override
    public LinkInfo fromUrl(String s) throws LinkParseException {
        // fromUrl goes through parseUrl's cleaning, while fromUrlWithBase passes the URL to the
        // superclass as given.
        return this.parseUrl(s);
    }

    @Override
    public final LinkInfo fromUrlWithBase(String s, String s1) throws LinkParseException {
        Objects.requireNonNull(s, "URL may not be null");
        return new ListLinkInfo(super.fromUrlWithBase(s, s1));
    }
}
