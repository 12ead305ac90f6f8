/*
 * Reads and writes Brush.StrokeTexture through kotlinx.serialization as a structure of five
 * optional elements: a nullable name and four floats. The static block creates the single shared
 * instance and its descriptor, and the descriptor's element order sets the indexes used by
 * deserialize and childSerializers. Decoding collects values as they arrive, tracks which were
 * present, and hands the values and the presence mask to a Brush.StrokeTexture constructor.
 * Encoding leaves the field writing to Brush.StrokeTexture itself.
 */
package com.dalnono.brushtool.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StrokeTextureSerializer implements GeneratedSerializer {
    public static final StrokeTextureSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        StrokeTextureSerializer strokeTextureSerializer = new StrokeTextureSerializer();
        INSTANCE = strokeTextureSerializer;
        // The count 5 must equal the number of addElement calls below, and each call's position
        // becomes that element's index.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.dalnono.brushtool.model.Brush.StrokeTexture", strokeTextureSerializer, 5);
        // The true flag marks the element optional, so input may leave it out.
        descriptorBuilder.addElement("name", true);
        descriptorBuilder.addElement("scale", true);
        descriptorBuilder.addElement("depth", true);
        descriptorBuilder.addElement("brightness", true);
        descriptorBuilder.addElement("contrast", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor classDescriptor = descriptor;
        // The structure opened here is closed by endStructure once the loop ends.
        CompositeDecoder structureDecoder = decoder.beginStructure(classDescriptor);
        // Values for absent elements are a null name and 0.0f for each float. A missing element
        // and an explicit 0 differ only in the mask.
        String stringPropertyVal = null;
        float oldStylePropertyVal = 0.0f;
        float oldStyleWidthPropertyVal1 = 0.0f;
        float oldStyleWidthPropertyVal2 = 0.0f;
        float oldStyleWidthPropertyVal3 = 0.0f;
        boolean control = true;
        // bitmask of the properties that were present in the input
        int indexOfNextPropertyToRead = 0;
        while (control) {
            // Indexes arrive in input order, not declaration order. -1 ends the loop, and any
            // index outside 0 to 4 throws UnknownFieldException.
            int oldStyleWidthPropertyIndex = structureDecoder.decodeElementIndex(classDescriptor);
            switch (oldStyleWidthPropertyIndex) {
                case -1:
                    control = false;
                    break;
            case 0:
                    // The name accepts null in input through the nullable String serializer.
                    stringPropertyVal = (String) structureDecoder.decodeNullableSerializableElement(classDescriptor,  0,  StringSerializer.INSTANCE, stringPropertyVal);
                    // Mask bits follow the element index: name 1, scale 2, depth 4, brightness 8,
                    // contrast 16. Input with only scale and contrast yields 2|16 = 18.
                    indexOfNextPropertyToRead |= 1;
                    break;
            case 1:
                    oldStylePropertyVal = structureDecoder.decodeFloatElement(classDescriptor, 1);
                    indexOfNextPropertyToRead |= 2;
                    break;
            case 2:
                    oldStyleWidthPropertyVal1 = structureDecoder.decodeFloatElement(classDescriptor, 2);
                    indexOfNextPropertyToRead |= 4;
                    break;
            case 3:
                    oldStyleWidthPropertyVal2 = structureDecoder.decodeFloatElement(classDescriptor, 3);
                    indexOfNextPropertyToRead |= 8;
                    break;
            case 4:
                    oldStyleWidthPropertyVal3 = structureDecoder.decodeFloatElement(classDescriptor, 4);
                    indexOfNextPropertyToRead |= 16;
                    break;
            default:
                    throw new UnknownFieldException(oldStyleWidthPropertyIndex);
            }
        }
        structureDecoder.endStructure(classDescriptor);
        // Arguments follow descriptor order after the mask.
        return new Brush.StrokeTexture(
                indexOfNextPropertyToRead, stringPropertyVal, oldStylePropertyVal, oldStyleWidthPropertyVal1, oldStyleWidthPropertyVal2, oldStyleWidthPropertyVal3, null);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value that is not a Brush.StrokeTexture fails at the cast below with
        // ClassCastException.
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor classDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(classDescriptor);
        // The type writes its own fields into the open structure, using this descriptor's indexes.
        Brush.StrokeTexture.write$Self$brushtool_release(
                (Brush.StrokeTexture) value,
                structureEncoder,
                classDescriptor
        );
        structureEncoder.endStructure(classDescriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Same order as the descriptor: a nullable string for name, then floats for scale, depth,
        // brightness and contrast.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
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
