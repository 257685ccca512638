// Stand-in for the NewPipe extractor's ParsingException (see LinkHandlerFactory.java).
package unnamed;

public class LinkParseException extends ExtractionException {
    public LinkParseException(String message) {
        super(message);
    }
}
