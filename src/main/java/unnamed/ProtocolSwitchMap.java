/*
 * Table indexed by okhttp3.Protocol ordinal that gives each listed protocol a case number from 1
 * to 7 for a switch; unlisted slots stay 0.
 */
package unnamed;

import okhttp3.Protocol;

// maps Protocol ordinals to switch case labels
public abstract class ProtocolSwitchMap {
    public static final int[] $SwitchMap$unnamed$Protocol;

    static {
        // Sized from the runtime enum, so lookups by ordinal stay in bounds even if the enum has
        // more constants.
        int[] is = new int[Protocol.values().length];
        // Each entry is guarded on its own: a constant absent at runtime raises NoSuchFieldError,
        // which is skipped, and the rest of the table is still filled.
        try {
            is[Protocol.HTTP_1_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.HTTP_1_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.SPDY_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.HTTP_2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.H2_PRIOR_KNOWLEDGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.QUIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.HTTP_3.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Protocol = is;
    }
}
