package unnamed;

public final class ThumbnailSerializer implements GeneratedPluginSerializer {

    public static final ThumbnailSerializer INSTANCE = new ThumbnailSerializer();

    private static final TypeDescriptor descriptor;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = ThumbnailSerializer.descriptor;
        StructureDecoder input = decoder.begin(descriptor);
        boolean reading = true;
        // Bits 1, 2 and 4 mark that url, width and height were read. The mask goes into Thumbnail.
        int presentMask = 0;
        String url = null;
        Integer width = null;
        Integer height = null;

        while(reading) {
            int index = input.nextIndex(descriptor);
            switch(index) {
            case -1:
                reading = false;
                break;
            case 0:
                url = input.readString(descriptor, 0);
                presentMask |= 1;
                break;
            case 1:
                width = (Integer)input.readNullable(descriptor, 1, IntCodec.INSTANCE, width);
                presentMask |= 2;
                break;
            case 2:
                height = (Integer)input.readNullable(descriptor, 2, IntCodec.INSTANCE, height);
                presentMask |= 4;
                break;
            default:
                // Any index other than 0 to 2 is reported as an unknown field, and the result is
                // null.
                SerializationErrors.unknownField(index);
                return null;
            }
        }

        input.end(descriptor);
        return new Thumbnail(presentMask, url, width, height);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        Thumbnail thumbnail = (Thumbnail)value;
        TypeDescriptor descriptor = ThumbnailSerializer.descriptor;
        StructureEncoder output = encoder.begin(descriptor);
        String url = thumbnail.url;
        JsonStructureEncoder json = (JsonStructureEncoder)output;
        json.writeString(descriptor, 0, url);
        IntCodec ints = IntCodec.INSTANCE;
        // width and height are written even when null, unlike optional fields that get skipped.
        json.writeNullable(descriptor, 1, ints, thumbnail.width);
        json.writeNullable(descriptor, 2, ints, thumbnail.height);
        output.end(descriptor);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        IntCodec ints = IntCodec.INSTANCE;
        ValueSerializer width = Timeouts.nullable(ints);
        ValueSerializer height = Timeouts.nullable(ints);
        return new ValueSerializer[]{StringCodec.INSTANCE, width, height};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE is already set here because static initialisers run in textual order. Element
        // indexes 0 to 2 must match the read, write and childSerializers order.
        ClassDescriptorBuilder builder = new ClassDescriptorBuilder("com.project.lol.innertube.models.Thumbnail", INSTANCE, 3);
       builder.addElement("url", false);
       builder.addElement("width", false);
       builder.addElement("height", false);
       descriptor = builder;
    }
}
