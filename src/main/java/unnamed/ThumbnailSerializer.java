/*
 * Converts Thumbnail to and from kotlinx.serialization formats through a three-element descriptor:
 * a string url and nullable Integer width and height. Element indices tie together the descriptor,
 * childSerializers, the deserialize switch and the encode calls. serialize writes all three
 * elements every time, nulls included, and deserialize passes a mask of the indices it saw to the
 * Thumbnail constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ThumbnailSerializer implements GeneratedSerializer<Thumbnail> {

    /**
     * Set before the static block at the end of the class runs, so the descriptor can be built
     * with it.
     */
    public static final ThumbnailSerializer INSTANCE = new ThumbnailSerializer();

    private static final SerialDescriptor descriptor;

    @Override
    public final Thumbnail deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ThumbnailSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bit i marks that element i was read; e.g. url and height only give 1 | 4 = 5.
        int presentMask = 0;
        String url = null;
        Integer width = null;
        Integer height = null;

        while(reading) {
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
                reading = false;
                break;
            case 0:
                url = input.decodeStringElement(descriptor, 0);
                presentMask |= 1;
                break;
            case 1:
                // Read through the nullable int serializer so an explicit null is accepted; the
                // current value goes in as the previous value.
                width = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, width);
                presentMask |= 2;
                break;
            case 2:
                height = input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, height);
                presentMask |= 4;
                break;
            default:
                // Any index other than 0 to 2 is reported as an unknown field.
                throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        return new Thumbnail(presentMask, url, width, height);
    }

    @Override
    public final void serialize(Encoder encoder, Thumbnail value) {
        Thumbnail thumbnail = value;
        SerialDescriptor descriptor = ThumbnailSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        String url = thumbnail.url;
        CompositeEncoder json = output;
        json.encodeStringElement(descriptor, 0, url);
        IntSerializer ints = IntSerializer.INSTANCE;
        // width and height are written unconditionally, nulls included, matching the descriptor in
        // which no element is optional.
        json.encodeNullableSerializableElement(descriptor, 1, ints, thumbnail.width);
        json.encodeNullableSerializableElement(descriptor, 2, ints, thumbnail.height);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer ints = IntSerializer.INSTANCE;
        // Order has to match the element indices: url, width, height.
        KSerializer width = BuiltinSerializersKt.getNullable(ints);
        KSerializer height = BuiltinSerializersKt.getNullable(ints);
        return new KSerializer[]{StringSerializer.INSTANCE, width, height};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.project.lol.innertube.models.Thumbnail", INSTANCE, 3);
       // false for all three elements, so none is optional.
       builder.addElement("url", false);
       builder.addElement("width", false);
       builder.addElement("height", false);
       descriptor = builder;
    }
}
