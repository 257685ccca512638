// Stand-in for the NewPipe extractor's LinkHandler (see LinkHandlerFactory.java).
package unnamed;

public class LinkInfo {
    public final String originalUrl;
    public final String url;
    public final String id;

    public LinkInfo(String originalUrl, String url, String id) {
        this.originalUrl = originalUrl;
        this.url = url;
        this.id = id;
    }
}
