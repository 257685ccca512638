package unnamed;

public final class ThemePalettePackSerializer implements GeneratedPluginSerializer {

    /**
     * Must be initialised before the static block below, which passes INSTANCE to the descriptor
     * builder.
     */
    public static final ThemePalettePackSerializer INSTANCE = new ThemePalettePackSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The element order fixes the indexes used by childSerializers, deserialize and serialize.
        // Changing one means changing all four. Elements 11 to 13 are marked optional, and their
        // serializers are nullable.
        ClassDescriptorBuilder builder = new ClassDescriptorBuilder("com.project.lol.ui.theme.ThemePalettePack", INSTANCE, 14);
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
        builder.addElement("onAlt", true);
        builder.addElement("altContainer", true);
        builder.addElement("onAltContainer", true);
        descriptor = builder;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        StringCodec string = StringCodec.INSTANCE;
        return new ValueSerializer[]{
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
            Timeouts.nullable(string),
            Timeouts.nullable(string),
            Timeouts.nullable(string)
         };
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = ThemePalettePackSerializer.descriptor;
        StructureDecoder input = decoder.begin(descriptor);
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

        // Bit i is set when element i was read. For example, reading only accent and bg gives 1 |
        // 32 = 33. The mask is passed to ThemePalettePack along with the values.
        int presentMask = 0;
        while (reading) {
            int index = input.nextIndex(descriptor);
            switch(index) {
            // -1 from nextIndex means no more elements.
            case -1:
                reading = false;
                break;
            case 0:
                accent = input.readString(descriptor, 0);
                presentMask |= 1;
                break;
            case 1:
                onAccent = input.readString(descriptor, 1);
                presentMask |= 2;
                break;
            case 2:
                accentSoft = input.readString(descriptor, 2);
                presentMask |= 4;
                break;
            case 3:
                onAccentSoft = input.readString(descriptor, 3);
                presentMask |= 8;
                break;
            case 4:
                alt = input.readString(descriptor, 4);
                presentMask |= 16;
                break;
            case 5:
                bg = input.readString(descriptor, 5);
                presentMask |= 32;
                break;
            case 6:
                panel = input.readString(descriptor, 6);
                presentMask |= 64;
                break;
            case 7:
                panelHigh = input.readString(descriptor, 7);
                presentMask |= 128;
                break;
            case 8:
                fg = input.readString(descriptor, 8);
                presentMask |= 256;
                break;
            case 9:
                fgMuted = input.readString(descriptor, 9);
                presentMask |= 512;
                break;
            case 10:
                outline = input.readString(descriptor, 10);
                presentMask |= 1024;
                break;
            case 11:
                // The current value is passed in as the previous one for the nullable read.
                onAlt = (String)input.readNullable(descriptor, 11, StringCodec.INSTANCE, onAlt);
                presentMask |= 2048;
                break;
            case 12:
                altContainer = (String)input.readNullable(descriptor, 12, StringCodec.INSTANCE, altContainer);
                presentMask |= 4096;
                break;
            case 13:
                onAltContainer = (String)input.readNullable(descriptor, 13, StringCodec.INSTANCE, onAltContainer);
                presentMask |= 8192;
                break;
            default:
                // An index outside 0 to 13 is reported as an unknown field, and no object is
                // built.
                SerializationErrors.unknownField(index);
                return null;
            }
         }

         input.end(descriptor);
         return new ThemePalettePack(presentMask, accent, onAccent, accentSoft, onAccentSoft, alt, bg, panel, panelHigh, fg, fgMuted, outline, onAlt, altContainer, onAltContainer);
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      ThemePalettePack pack = (ThemePalettePack)value;
      TypeDescriptor descriptor = ThemePalettePackSerializer.descriptor;
      StructureEncoder output = encoder.begin(descriptor);
      String accent = pack.accent;
      String onAltContainer = pack.onAltContainer;
      String altContainer = pack.altContainer;
      String onAlt = pack.onAlt;
      // The encoder must be a JsonStructureEncoder; any other one fails this cast.
      JsonStructureEncoder json = (JsonStructureEncoder)output;
      json.writeString(descriptor, 0, accent);
      json.writeString(descriptor, 1, pack.onAccent);
      json.writeString(descriptor, 2, pack.accentSoft);
      json.writeString(descriptor, 3, pack.onAccentSoft);
      json.writeString(descriptor, 4, pack.alt);
      json.writeString(descriptor, 5, pack.bg);
      json.writeString(descriptor, 6, pack.panel);
      json.writeString(descriptor, 7, pack.panelHigh);
      json.writeString(descriptor, 8, pack.fg);
      json.writeString(descriptor, 9, pack.fgMuted);
      json.writeString(descriptor, 10, pack.outline);
      // Optional fields are left out when null unless the encoder asks for defaults. The eleven
      // required strings are always written.
      if(json.shouldEncodeDefaults(descriptor) || onAlt != null) {
         json.writeNullable(descriptor, 11, StringCodec.INSTANCE, onAlt);
      }

      if(json.shouldEncodeDefaults(descriptor) || altContainer != null) {
         json.writeNullable(descriptor, 12, StringCodec.INSTANCE, altContainer);
      }

      if(json.shouldEncodeDefaults(descriptor) || onAltContainer != null) {
         json.writeNullable(descriptor, 13, StringCodec.INSTANCE, onAltContainer);
      }

      output.end(descriptor);
   }
}
