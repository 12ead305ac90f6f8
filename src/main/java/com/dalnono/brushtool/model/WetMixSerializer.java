/*
 * Converts Brush.WetMix to and from a kotlinx.serialization structure of two optional float
 * elements, wetness and mix. The static block makes the single shared instance and a descriptor
 * whose element order gives wetness index 0 and mix index 1. deserialize reads those indexes in
 * any order until the input ends, and serialize hands the writing to Brush.WetMix.
 */
package com.dalnono.brushtool.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WetMixSerializer implements GeneratedSerializer {
    public static final WetMixSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        WetMixSerializer wetMixSerializer = new WetMixSerializer();
        INSTANCE = wetMixSerializer;
        // Element count 2 must stay equal to the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.dalnono.brushtool.model.Brush.WetMix", wetMixSerializer, 2);
        descriptorBuilder.addElement("wetness", true);
        descriptorBuilder.addElement("mix", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor classDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(classDescriptor);
        // Both floats start at 0.0f, the value passed when an element is absent.
        float oldStylePropertyVal = 0.0f;
        float oldStyleWidthPropertyVal1 = 0.0f;
        boolean control = true;
        // bitmask of the properties that were present in the input
        int indexOfNextPropertyToRead = 0;
        while (control) {
            // -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
            int oldStyleWidthPropertyIndex = structureDecoder.decodeElementIndex(classDescriptor);
            switch (oldStyleWidthPropertyIndex) {
                case -1:
                    control = false;
                    break;
            case 0:
                    oldStylePropertyVal = structureDecoder.decodeFloatElement(classDescriptor, 0);
                    // Wetness sets bit 1 and mix sets bit 2, so an empty object gives mask 0 and a
                    // full one gives 3.
                    indexOfNextPropertyToRead |= 1;
                    break;
            case 1:
                    oldStyleWidthPropertyVal1 = structureDecoder.decodeFloatElement(classDescriptor, 1);
                    indexOfNextPropertyToRead |= 2;
                    break;
            default:
                    throw new UnknownFieldException(oldStyleWidthPropertyIndex);
            }
        }
        structureDecoder.endStructure(classDescriptor);
        // The mask comes first, then wetness and mix.
        return new Brush.WetMix(indexOfNextPropertyToRead, oldStylePropertyVal, oldStyleWidthPropertyVal1, null);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Fails with ClassCastException at the cast if value is not a Brush.WetMix.
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor classDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(classDescriptor);
        // Brush.WetMix writes both elements itself, inside the structure opened just above.
        Brush.WetMix.write$Self$brushtool_release(
                (Brush.WetMix) value,
                structureEncoder, classDescriptor
        );
        structureEncoder.endStructure(classDescriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // One float serializer per element, in index order.
        return new KSerializer[]{FloatSerializer.INSTANCE, FloatSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
