/*
 * Converts ThemePalettePack to and from any kotlinx.serialization format using a fixed 14-element
 * descriptor: eleven required strings followed by three optional nullable ones. The element index
 * is the shared key across descriptor order, childSerializers order, the deserialize switch cases,
 * the presentMask bits and the encode calls. Adding or reordering a field therefore means changing
 * all of them together. deserialize takes fields in whatever order the decoder yields them and
 * hands a mask of the indices it saw to the ThemePalettePack constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ThemePalettePackSerializer implements GeneratedSerializer<ThemePalettePack> {

    /**
     * Declared before the static block, so INSTANCE is already set when the descriptor is built
     * with it.
     */
    public static final ThemePalettePackSerializer INSTANCE = new ThemePalettePackSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // 14 is the element count and has to match the number of addElement calls below.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.project.lol.ui.theme.ThemePalettePack", INSTANCE, 14);
        builder.addElement("accent", false);
        builder.addElement("onAccent", false);
        builder.addElement("accentSoft", false);
        builder.addElement("onAccentSoft", false);
        builder.addElement("alt", false);
        builder.addElement("bg", false);
        builder.addElement("panel", false);
        builder.addElement("panelHigh", false);
        builder.addElement("fg", false);
        builder.addElement("fgMuted", false);
        builder.addElement("outline", false);
        // true marks the last three elements optional; serialize relies on this when it leaves
        // them out.
        builder.addElement("onAlt", true);
        builder.addElement("altContainer", true);
        builder.addElement("onAltContainer", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        return new KSerializer[]{
            string,
            string,
            string,
            string,
            string,
            string,
            string,
            string,
            string,
            string,
            string,
            BuiltinSerializersKt.getNullable(string),
            BuiltinSerializersKt.getNullable(string),
            BuiltinSerializersKt.getNullable(string)
         };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ThemePalettePack deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ThemePalettePackSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean reading = true;
        String accent = null;
        String onAccent = null;
        String accentSoft = null;
        String onAccentSoft = null;
        String alt = null;
        String bg = null;
        String panel = null;
        String panelHigh = null;
        String fg = null;
        String fgMuted = null;
        String outline = null;
        String onAltContainer = null;
        String altContainer = null;
        String onAlt = null;

        int presentMask = 0;
        while (reading) {
            // Returns -1 once the structure is exhausted, which ends the loop; indices may arrive
            // in any order.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
                reading = false;
                break;
            case 0:
                accent = input.decodeStringElement(descriptor, 0);
                // Bit i of presentMask records that element i was read; e.g. all eleven required
                // fields plus onAlt give 2047 + 2048 = 4095.
                presentMask |= 1;
                break;
            case 1:
                onAccent = input.decodeStringElement(descriptor, 1);
                presentMask |= 2;
                break;
            case 2:
                accentSoft = input.decodeStringElement(descriptor, 2);
                presentMask |= 4;
                break;
            case 3:
                onAccentSoft = input.decodeStringElement(descriptor, 3);
                presentMask |= 8;
                break;
            case 4:
                alt = input.decodeStringElement(descriptor, 4);
                presentMask |= 16;
                break;
            case 5:
                bg = input.decodeStringElement(descriptor, 5);
                presentMask |= 32;
                break;
            case 6:
                panel = input.decodeStringElement(descriptor, 6);
                presentMask |= 64;
                break;
            case 7:
                panelHigh = input.decodeStringElement(descriptor, 7);
                presentMask |= 128;
                break;
            case 8:
                fg = input.decodeStringElement(descriptor, 8);
                presentMask |= 256;
                break;
            case 9:
                fgMuted = input.decodeStringElement(descriptor, 9);
                presentMask |= 512;
                break;
            case 10:
                outline = input.decodeStringElement(descriptor, 10);
                presentMask |= 1024;
                break;
            case 11:
                // The current value goes in as the previous value the decoder may use if this
                // element appears again.
                onAlt = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, onAlt);
                presentMask |= 2048;
                break;
            case 12:
                altContainer = input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, altContainer);
                presentMask |= 4096;
                break;
            case 13:
                onAltContainer = input.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, onAltContainer);
                presentMask |= 8192;
                break;
            default:
                // An index the descriptor does not define is rejected rather than skipped.
                throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         // Arguments follow descriptor order, with the mask first so the constructor sees which
         // fields were present.
         return new ThemePalettePack(presentMask, accent, onAccent, accentSoft, onAccentSoft, alt, bg, panel, panelHigh, fg, fgMuted, outline, onAlt, altContainer, onAltContainer);
   }

   @Override
   public final void serialize(Encoder encoder, ThemePalettePack value) {
      ThemePalettePack pack = value;
      SerialDescriptor descriptor = ThemePalettePackSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      String accent = pack.accent;
      String onAltContainer = pack.onAltContainer;
      String altContainer = pack.altContainer;
      String onAlt = pack.onAlt;
      CompositeEncoder json = output;
      // The eleven required elements are always written, in index order.
      json.encodeStringElement(descriptor, 0, accent);
      json.encodeStringElement(descriptor, 1, pack.onAccent);
      json.encodeStringElement(descriptor, 2, pack.accentSoft);
      json.encodeStringElement(descriptor, 3, pack.onAccentSoft);
      json.encodeStringElement(descriptor, 4, pack.alt);
      json.encodeStringElement(descriptor, 5, pack.bg);
      json.encodeStringElement(descriptor, 6, pack.panel);
      json.encodeStringElement(descriptor, 7, pack.panelHigh);
      json.encodeStringElement(descriptor, 8, pack.fg);
      json.encodeStringElement(descriptor, 9, pack.fgMuted);
      json.encodeStringElement(descriptor, 10, pack.outline);
      // An optional element is written when the format asks for defaults or its value is non-null;
      // otherwise a null is left out of the output.
      if(json.shouldEncodeElementDefault(descriptor, 11) || onAlt != null) {
         json.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, onAlt);
      }

      if(json.shouldEncodeElementDefault(descriptor, 12) || altContainer != null) {
         json.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, altContainer);
      }

      if(json.shouldEncodeElementDefault(descriptor, 13) || onAltContainer != null) {
         json.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, onAltContainer);
      }

      output.endStructure(descriptor);
   }
}
