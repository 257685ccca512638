package unnamed;

/** Stand-in for ktor's SavedHttpCall: a call whose response body has been read into memory. */
public class BufferedResponseSource extends ResponseSource {
}
