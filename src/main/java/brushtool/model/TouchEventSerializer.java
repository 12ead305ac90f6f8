/*
 * Converts TouchEvent to and from an eight-element structure whose names, passed in the static
 * block, are x, y, p, s, d, a, t and r, at indices 0 to 7. Decoding in a() loops on the reported
 * index until -1. Each pass fills the matching local and sets bit 1 << index in a mask, and the
 * mask then goes to the TouchEvent mask constructor, which rejects anything short of 255. Encoding
 * in c() always writes all eight indices in order. Index 7 uses the rawPoints entry of
 * TouchEvent.childSerializers in both directions.
 */
package brushtool.model;

import Cb.F_2;
import Cb.G_2;
import Cb.T;
import Cb.g0_2;

import Eb.n_2;

import T9.k;

import java.util.List;

public final class TouchEventSerializer implements G_2 {

    public static final TouchEventSerializer INSTANCE;
    public static final g0_2 descriptor;

    static {
        TouchEventSerializer touchEventSerializer = new TouchEventSerializer();
        INSTANCE = touchEventSerializer;
        // The descriptor receives the serializer itself, so INSTANCE is created first. 8 is the
        // element count and must match the eight names below.
        g0_2 pluginGeneratedSerialDescriptor = new g0_2("com.example.brushtool.model.TouchEvent", touchEventSerializer, 8);
        // Names are passed in index order 0 to 7. a() and c() use the same order (x, y, pressure,
        // width, height, scale, timestamp, rawPoints), so any reordering here must be mirrored
        // there.
        pluginGeneratedSerialDescriptor.b("x", false);
        pluginGeneratedSerialDescriptor.b("y", false);
        pluginGeneratedSerialDescriptor.b("p", false);
        pluginGeneratedSerialDescriptor.b("s", false);
        pluginGeneratedSerialDescriptor.b("d", false);
        pluginGeneratedSerialDescriptor.b("a", false);
        pluginGeneratedSerialDescriptor.b("t", false);
        pluginGeneratedSerialDescriptor.b("r", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Ab.g_2 d() {
        return descriptor;
    }

    @Override
    public final yb.a_2[] b() {
        // Slots 0 to 5 (the float fields) share F_2.a, slot 6 (the long timestamp) uses T.a, and
        // slot 7 is the rawPoints entry shared with TouchEvent.
        return new yb.a_2[]{F_2.a, F_2.a, F_2.a, F_2.a, F_2.a, F_2.a, T.a, TouchEvent.childSerializers[7]};
    }

    @Override
    public final Object a(Bb.c_2 decoder) {
        k.g(decoder, "decoder");
        g0_2 pluginGeneratedSerialDescriptor = descriptor;
        Bb.a_2 beginStructure = decoder.a(pluginGeneratedSerialDescriptor);
        yb.a_2[] serializers = TouchEvent.childSerializers;
        float x;
        float y;
        float pressure;
        float width;
        float height;
        float scale;
        List list;
        // The zero starting values are placeholders. Unless every bit ends up set, the constructor
        // throws before storing them.
        x = 0.0f;
        y = 0.0f;
        pressure = 0.0f;
        width = 0.0f;
        height = 0.0f;
        scale = 0.0f;
        boolean reading = true;
        int i = 0;
        long timestamp = 0;
        list = null;
        while (reading) {
            // -1 ends the loop; other indices may come in any order.
            int index = beginStructure.l(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    x = beginStructure.d(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    y = beginStructure.d(pluginGeneratedSerialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    pressure = beginStructure.d(pluginGeneratedSerialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    width = beginStructure.d(pluginGeneratedSerialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    height = beginStructure.d(pluginGeneratedSerialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    scale = beginStructure.d(pluginGeneratedSerialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    // The timestamp is read with w instead of d, matching its long type.
                    timestamp = beginStructure.w(pluginGeneratedSerialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    // The list read so far is passed back as the previous value.
                    list = (List) beginStructure.r(pluginGeneratedSerialDescriptor, 7, serializers[7], list);
                    i |= 128;
                    break;
                default:
                    // Any index outside -1 to 7 stops decoding with n_2.
                    throw new n_2(index);
            }
        }
        // The structure is closed before construction, so the mask check runs only after the whole
        // object was read. Example: if only x, y and t are present, the mask is 1 | 2 | 64 = 67,
        // not 255, and the constructor refuses it.
        beginStructure.c(pluginGeneratedSerialDescriptor);
        return new TouchEvent(i, x, y, pressure, width, height, scale, timestamp, list);
    }

    @Override
    public final void c(Bb.d_2 encoder, Object obj) {
        TouchEvent value = (TouchEvent) obj;
        k.g(value, "value");
        g0_2 pluginGeneratedSerialDescriptor = descriptor;
        Bb.b_2 beginStructure = encoder.a(pluginGeneratedSerialDescriptor);
        yb.a_2[] serializers = TouchEvent.childSerializers;
        // All eight elements are written on every call in index order: p for the six floats, o for
        // the timestamp, and s with the shared list entry for rawPoints. c then closes the
        // structure.
        beginStructure.p(pluginGeneratedSerialDescriptor, 0, value.x);
        beginStructure.p(pluginGeneratedSerialDescriptor, 1, value.y);
        beginStructure.p(pluginGeneratedSerialDescriptor, 2, value.pressure);
        beginStructure.p(pluginGeneratedSerialDescriptor, 3, value.width);
        beginStructure.p(pluginGeneratedSerialDescriptor, 4, value.height);
        beginStructure.p(pluginGeneratedSerialDescriptor, 5, value.scale);
        beginStructure.o(pluginGeneratedSerialDescriptor, 6, value.timestamp);
        beginStructure.s(pluginGeneratedSerialDescriptor, 7, serializers[7], value.rawPoints);
        beginStructure.c(pluginGeneratedSerialDescriptor);
    }

}
