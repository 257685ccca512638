// Stand-in for the NewPipe extractor's Utils URL helpers (see LinkHandlerFactory.java).
package unnamed;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class UrlHelpers {
    private UrlHelpers() {
    }

    /** The target of a Google redirect link (`…google…/url?q=TARGET`), else the URL itself. */
    public static String cleanUrl(String url) {
        try {
            URI uri = URI.create(url);
            String host = uri.getHost();
            if (host != null && host.contains("google") && "/url".equals(uri.getPath()) && uri.getRawQuery() != null) {
                for (String pair : uri.getRawQuery().split("&")) {
                    if (pair.startsWith("q=") || pair.startsWith("url=")) {
                        return URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), StandardCharsets.UTF_8);
                    }
                }
            }
        } catch (IllegalArgumentException ignored) {
            // not a URI: left as it is
        }
        return url;
    }

    /** Scheme and host (with port) of the URL, e.g. `https://www.youtube.com`. */
    public static String baseUrlOf(String url) throws LinkParseException {
        try {
            URI uri = URI.create(url);
            if (uri.getScheme() == null || uri.getRawAuthority() == null) throw new LinkParseException("Malformed url: " + url);
            return uri.getScheme() + "://" + uri.getRawAuthority();
        } catch (IllegalArgumentException e) {
            throw new LinkParseException("Malformed url: " + url);
        }
    }
}
