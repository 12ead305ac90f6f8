package brushtool.model;

import Cb.G_2;
import Cb.g0_2;
import Cb.s0_2;

import Eb.n_2;

import T9.k;

import java.util.List;

/**
 * Serializer for MelveTia with three elements in fixed order: name at 0, brushes at 1 and
 * defaultSet at 2. These indices must stay aligned with MelveTia.childSerializers.
 */
public final class MelveTiaSerializer implements G_2 {

    public static final MelveTiaSerializer INSTANCE;
    public static final g0_2 descriptor;

    static {
        MelveTiaSerializer melveTiaSerializer = new MelveTiaSerializer();
        INSTANCE = melveTiaSerializer;
        // The element count 3 must equal the number of names registered below. The registration
        // order fixes the indices that a() and c() use.
        g0_2 pluginGeneratedSerialDescriptor = new g0_2("com.example.brushtool.model.MelveTia", melveTiaSerializer, 3);
        pluginGeneratedSerialDescriptor.b("name", false);
        pluginGeneratedSerialDescriptor.b("brushes", false);
        pluginGeneratedSerialDescriptor.b("defaultSet", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Ab.g_2 d() {
        return descriptor;
    }

    @Override
    public final yb.a_2[] b() {
        // Slot 1 comes from MelveTia.childSerializers, so encoding and decoding share one list
        // serializer.
        return new yb.a_2[]{s0_2.a, MelveTia.childSerializers[1], Cb.g_2.a};
    }

    @Override
    public final Object a(Bb.c_2 decoder) {
        k.g(decoder, "decoder");
        g0_2 pluginGeneratedSerialDescriptor = descriptor;
        Bb.a_2 beginStructure = decoder.a(pluginGeneratedSerialDescriptor);
        yb.a_2[] serializers = MelveTia.childSerializers;
        String name = null;
        List list = null;
        boolean defaultSet = false;
        // Each element read sets one bit: name 1, brushes 2, defaultSet 4. A complete set gives 7,
        // which the MelveTia constructor requires.
        int i = 0;
        boolean reading = true;
        while (reading) {
            // An index of -1 ends the loop, and any index other than 0, 1 or 2 throws.
            int index = beginStructure.l(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                name = beginStructure.o(pluginGeneratedSerialDescriptor, 0);
                i |= 1;
            } else if (index == 1) {
                list = (List) beginStructure.r(pluginGeneratedSerialDescriptor, 1, serializers[1], list);
                i |= 2;
            } else {
                if (index != 2) {
                    throw new n_2(index);
                }
                defaultSet = beginStructure.g(pluginGeneratedSerialDescriptor, 2);
                i |= 4;
            }
        }
        beginStructure.c(pluginGeneratedSerialDescriptor);
        // An element absent from the input leaves its bit clear, so the constructor rejects the
        // result instead of keeping a default.
        return new MelveTia(i, name, list, defaultSet);
    }

    @Override
    public final void c(Bb.d_2 encoder, Object obj) {
        MelveTia value = (MelveTia) obj;
        k.g(value, "value");
        g0_2 pluginGeneratedSerialDescriptor = descriptor;
        Bb.b_2 beginStructure = encoder.a(pluginGeneratedSerialDescriptor);
        yb.a_2[] serializers = MelveTia.childSerializers;
        // Writes the elements in index order 0, 1, 2, matching the registration order.
        beginStructure.B(pluginGeneratedSerialDescriptor, 0, value.name);
        beginStructure.s(pluginGeneratedSerialDescriptor, 1, serializers[1], value.brushes);
        beginStructure.h(pluginGeneratedSerialDescriptor, 2, value.defaultSet);
        beginStructure.c(pluginGeneratedSerialDescriptor);
    }

}
