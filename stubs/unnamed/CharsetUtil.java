package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in for protobuf's Internal.UTF_8. */
public final class CharsetUtil {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private CharsetUtil() {
    }
}
