// Stand-in for the NewPipe extractor's ListLinkHandler (see LinkHandlerFactory.java).
package unnamed;

public class ListLinkInfo extends LinkInfo {
    public ListLinkInfo(LinkInfo link) {
        super(link.originalUrl, link.url, link.id);
    }
}
