/*
 * Holds a message's descriptive string and its object table, and unpacks a flags integer from the
 * string's leading chars for getSyntax to read.
 */
package unnamed;

public final class RawMessageInfo {
    public final int flags;
    public final MessageInstance messageInfo;
    public final Object[] objects;
    public final String info;

    public RawMessageInfo(MessageInstance info, String str, Object[] objArr) {
        this.messageInfo = info;
        this.info = str;
        this.objects = objArr;
        int i = 1;
        char charAt = str.charAt(0);
        // A first char below 55296 is the whole flags value, for example 3; an empty string throws
        // here.
        if (charAt < 55296) {
            flags = charAt;
            return;
        }
        // Flags are spread over several chars, 13 bits each
        int i2 = charAt & 8191;
        int i3 = 13;
        while (true) {
            int i4 = i + 1;
            char charAt2 = this.info.charAt(i);
            // A char below 55296 ends the run and supplies the highest bits.
            if (charAt2 < 55296) {
                this.flags = i2 | (charAt2 << i3);
                return;
            }
            // Example: the chars 0xE001 then 0x0002 give 1 | (2 << 13) = 16385.
            i2 |= (charAt2 & 8191) << i3;
            i3 += 13;
            i = i4;
        }
    }

    public final ProtoSyntax getSyntax() {
        int i = flags;
        // Bit 1 takes precedence over bit 4: flags 5 gives PROTO2, 4 gives EDITIONS, and 0 gives
        // PROTO3.
        return (i & 1) != 0 ? ProtoSyntax.PROTO2 : (i & 4) == 4 ? ProtoSyntax.EDITIONS : ProtoSyntax.PROTO3;
    }
}
