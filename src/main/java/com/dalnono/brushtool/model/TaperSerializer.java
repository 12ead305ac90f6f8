/*
 * Serializes Brush.Taper with kotlinx.serialization as seven optional elements: start and end
 * periods as longs, then sharpness and four sensitivities as floats. One shared instance and its
 * descriptor are built once in the static block. The order of the addElement calls fixes each
 * element's index, and both the switch in deserialize and the array in childSerializers follow it.
 * Decoding reads elements in whatever order the input gives, remembers which arrived, and builds a
 * Brush.Taper from the values and that mask; encoding leaves field writing to Brush.Taper.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TaperSerializer implements GeneratedSerializer {
    public static final TaperSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TaperSerializer taperSerializer = new TaperSerializer();
        INSTANCE = taperSerializer;
        // Seven matches the seven addElement calls; changing one means changing the count, the
        // switch cases and childSerializers together.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.dalnono.brushtool.model.Brush.Taper", taperSerializer, 7);
        // The true argument makes each element optional in input.
        descriptorBuilder.addElement("startPeriod", true);
        descriptorBuilder.addElement("endPeriod", true);
        descriptorBuilder.addElement("sharpness", true);
        descriptorBuilder.addElement("sizeSensitivity", true);
        descriptorBuilder.addElement("flowSensitivity", true);
        descriptorBuilder.addElement("saturationSensitivity", true);
        descriptorBuilder.addElement("brightnessSensitivity", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor classDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(classDescriptor);
        // Starting values for absent elements are 0 for both longs and 0.0f for each float.
        long longPropertyVal = 0;
        long longPropertyVal1 = 0;
        float oldStylePropertyVal = 0.0f;
        float oldStyleWidthPropertyVal1 = 0.0f;
        float oldStyleWidthPropertyVal2 = 0.0f;
        float oldStyleWidthPropertyVal3 = 0.0f;
        float oldStyleWidthPropertyVal4 = 0.0f;
        boolean control = true;
        // bitmask of the properties that were present in the input
        int indexOfNextPropertyToRead = 0;
        while (control) {
            // -1 means the structure has no more elements and ends the loop; any index other than
            // -1 to 6 reaches the default and throws UnknownFieldException.
            int oldStyleWidthPropertyIndex = structureDecoder.decodeElementIndex(classDescriptor);
            switch (oldStyleWidthPropertyIndex) {
                case -1:
                    control = false;
                    break;
            case 0:
                    // The periods are read as longs, matching LongSerializer in childSerializers.
                    longPropertyVal = structureDecoder.decodeLongElement(classDescriptor, 0);
                    // Bit n is set for element n, from startPeriod at 1 up to
                    // brightnessSensitivity at 64. A full input yields 127, and one with only
                    // endPeriod and sharpness yields 2|4 = 6.
                    indexOfNextPropertyToRead |= 1;
                    break;
            case 1:
                    longPropertyVal1 = structureDecoder.decodeLongElement(classDescriptor, 1);
                    indexOfNextPropertyToRead |= 2;
                    break;
            case 2:
                    // From index 2 on, every element is a float.
                    oldStylePropertyVal = structureDecoder.decodeFloatElement(classDescriptor, 2);
                    indexOfNextPropertyToRead |= 4;
                    break;
            case 3:
                    oldStyleWidthPropertyVal1 = structureDecoder.decodeFloatElement(classDescriptor, 3);
                    indexOfNextPropertyToRead |= 8;
                    break;
            case 4:
                    oldStyleWidthPropertyVal2 = structureDecoder.decodeFloatElement(classDescriptor, 4);
                    indexOfNextPropertyToRead |= 16;
                    break;
            case 5:
                    oldStyleWidthPropertyVal3 = structureDecoder.decodeFloatElement(classDescriptor, 5);
                    indexOfNextPropertyToRead |= 32;
                    break;
            case 6:
                    oldStyleWidthPropertyVal4 = structureDecoder.decodeFloatElement(classDescriptor, 6);
                    indexOfNextPropertyToRead |= 64;
                    break;
            default:
                    throw new UnknownFieldException(oldStyleWidthPropertyIndex);
            }
        }
        // Closes the structure opened above before the object is built.
        structureDecoder.endStructure(classDescriptor);
        // Constructor arguments are the mask first, then the seven values in descriptor order.
        return new Brush.Taper(
                indexOfNextPropertyToRead,
                longPropertyVal,
                longPropertyVal1,
                oldStylePropertyVal,
                oldStyleWidthPropertyVal1,
                oldStyleWidthPropertyVal2,
                oldStyleWidthPropertyVal3,
                oldStyleWidthPropertyVal4,
                null
        );
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value that is not a Brush.Taper fails at the cast with ClassCastException.
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor classDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(classDescriptor);
        // Brush.Taper writes its own elements into the open structure against this descriptor.
        Brush.Taper.write$Self$brushtool_release(
                (Brush.Taper) value,
                structureEncoder, classDescriptor
        );
        structureEncoder.endStructure(classDescriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Two LongSerializers, then five FloatSerializers, one per element index.
        return new KSerializer[]{LongSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                FloatSerializer.INSTANCE,
                FloatSerializer.INSTANCE,
                FloatSerializer.INSTANCE,
                FloatSerializer.INSTANCE,
                FloatSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
