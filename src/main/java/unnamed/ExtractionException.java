/*
 * Checked exception carrying a message, with or without an underlying cause.
 */
package unnamed;

public class ExtractionException extends Exception {
    public ExtractionException(String message, Throwable cause) {
        super(message, cause);
    }

    public ExtractionException(String message) {
        super(message);
    }
}
