package unnamed;

/** Stand-in for ktor's HttpClientCall: the call a response belongs to. */
public class ResponseSource {
}
