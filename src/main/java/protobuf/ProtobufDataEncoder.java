/*
 * Writes objects in the protobuf wire format to an output stream. Each field is a key of (tag <<
 * 3) | wire type, followed by a varint, a fixed 4- or 8-byte value, or a length prefix and bytes.
 * Tags come from the Protobuf annotation stored in each field descriptor. encodeValueField picks
 * the encoding by the value's runtime type and hands objects to registered encoders, which call
 * back into this encoder's field methods. Nested objects get their length prefix by encoding them
 * once into a counting stream and then again into the real output, so output is swapped while that
 * runs.
 */
package protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtobufDataEncoder implements M6.e_2 {
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final M6.d_2 fallbackEncoder;

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Descriptors named key and value with tags 1 and 2, the field numbers protobuf uses inside a
     * map entry.
     */
    public static final M6.c_2 KEY_DESCRIPTOR;
    public static final M6.c_2 VALUE_DESCRIPTOR;

    public static final O6.a_2 MAP_ENTRY_ENCODER;

    static {
        HashMap annotationsMap = new HashMap();
        annotationsMap.put(Protobuf.class, new ProtobufConfig(1));
        KEY_DESCRIPTOR = new M6.c_2("key", Collections.unmodifiableMap(new HashMap<>(annotationsMap)));

        HashMap annotationsMap2 = new HashMap();
        annotationsMap2.put(Protobuf.class, new ProtobufConfig(2));
        VALUE_DESCRIPTOR = new M6.c_2("value", Collections.unmodifiableMap(new HashMap<>(annotationsMap2)));

        MAP_ENTRY_ENCODER = new O6.a_2(1);
    }

    /**
     * Reads the tag stored in descriptor.b under Protobuf.class and throws M6.b_2 when the field
     * has none.
     */
    public static int tagOf(M6.c_2 descriptor) {
        Protobuf protobuf = (Protobuf) descriptor.b.get(Protobuf.class);
        if (protobuf != null) {
            return ((ProtobufConfig) protobuf).tag;
        }
        throw new M6.b_2("Field has no @Protobuf config");
    }

    /**
     * Not final, because encodeNestedObject points it at a counting stream for the sizing pass.
     */
    public OutputStream output;

    public final ValueEncoderContext context = new ValueEncoderContext(this);

    public ProtobufDataEncoder(ByteArrayOutputStream output, HashMap objectEncoders, HashMap valueEncoders, M6.d_2 fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Skips null values and default values such as empty strings and zero numbers.
     */
    @Override
    public final M6.e_2 g(M6.c_2 descriptor, Object obj) throws IOException {
        encodeValueField(descriptor, obj, true);
        return this;
    }

    public final void encodeValueField(M6.c_2 descriptor, Object value, boolean ignoreNullValues) throws IOException {
        if (value == null) {
            return;
        }

        if (value instanceof CharSequence) {
            CharSequence charSeq = (CharSequence) value;
            if (ignoreNullValues && charSeq.length() == 0) {
                return;
            }
            // Example: tag 1 and "hi" give key 0x0A, length 0x02, then the two UTF-8 bytes.
            this.writeVarint32((tagOf(descriptor) << 3) | 2);
            byte[] bytes = charSeq.toString()
                    .getBytes(UTF_8);
            this.writeVarint32(bytes.length);
            this.output.write(bytes);
            return;
        } else if (value instanceof Collection) {
            // Each element is written as its own field with the same tag, not packed. Defaults are
            // kept, so a zero or empty element still appears.
            Iterator iterator = ((Collection) value).iterator();

            while (iterator.hasNext()) {
                Object o = iterator.next();
                this.encodeValueField(descriptor, o, false);
            }

            return;
        } else if (value instanceof Map) {
            Iterator entries = ((Map) value).entrySet().iterator();

            while (entries.hasNext()) {
                // Each entry is written as a nested message under this field's tag; an empty entry
                // is still written because skipDefault is false.
                this.encodeNestedObject(MAP_ENTRY_ENCODER, descriptor, entries.next(), false);
            }

            return;
        } else if (value instanceof Double) {
            // Double and Float must be tested before Number, since both are Numbers and would
            // otherwise be written as varints.
            this.encodeDoubleField(descriptor, (Double) value, ignoreNullValues);
            return;
        } else if (value instanceof Float) {
            float floatValue = (Float) value;
            if (ignoreNullValues && floatValue == 0.0F) {
                return;
            }
            // Wire type 5 is a 4-byte little-endian value.
            this.writeVarint32((tagOf(descriptor) << 3) | 5);

            this.output.write(ByteBuffer
                    .allocate(4)
                    .order(ByteOrder.LITTLE_ENDIAN)
                    .putFloat(floatValue)
                    .array());
            return;
        } else if (value instanceof Number) {
            // Covers Integer, Long, Short, Byte and other Number types as a varint of longValue,
            // so a negative int takes ten bytes here.
            long longValue = ((Number) value).longValue();
            if (ignoreNullValues && longValue == 0L) {
                return;
            }
            Protobuf protobufConfig = (Protobuf) descriptor.b.get(Protobuf.class);
            if (protobufConfig == null) {
                throw new M6.b_2("Field has no @Protobuf config");
            }
            this.writeVarint32(((ProtobufConfig) protobufConfig).tag << 3);
            this.writeVarint64(longValue);
            return;
        } else if (value instanceof Boolean) {
            this.encodeIntField(descriptor, (Boolean) value ? 1 : 0, ignoreNullValues);
            return;
        } else if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (ignoreNullValues && bytes.length == 0) {
                return;
            }
            this.writeVarint32((tagOf(descriptor) << 3) | 2);
            this.writeVarint32(bytes.length);
            this.output.write(bytes);
            return;
        }

        // Lookups use the exact runtime class, so a subclass without its own entry falls through
        // to the later cases.
        M6.d_2 nestedObjectEncoder = (M6.d_2) this.objectEncoders.get(value.getClass());
        if (nestedObjectEncoder != null) {
            this.encodeNestedObject(nestedObjectEncoder, descriptor, value, ignoreNullValues);
            return;
        }

        M6.a_2 valueEncoder = (M6.f_2) this.valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            ValueEncoderContext ctx = context;
            // The shared context is reset before each value encoder runs, so it sees this field
            // and this skip flag.
            ctx.nested = false;
            ctx.field = descriptor;
            ctx.skipDefault = ignoreNullValues;
            valueEncoder.a(
                    value,
                    ctx
            );
        } else if (value instanceof a4.c_2) {
            this.encodeIntField(descriptor, ((a4.c_2) value).a, true);
        } else if (value instanceof Enum) {
            // Written as the ordinal with the zero default always skipped, so the first constant
            // produces no bytes.
            this.encodeIntField(descriptor, ((Enum) value).ordinal(), true);
        } else {
            // Any other object goes to fallbackEncoder as a nested message.
            this.encodeNestedObject(this.fallbackEncoder, descriptor, value, ignoreNullValues);
        }
    }

    @Override
    public final M6.e_2 a(M6.c_2 descriptor, double value) throws IOException {
        this.encodeDoubleField(descriptor, value, true);
        return this;
    }

    public final void encodeDoubleField(M6.c_2 descriptor, double value, boolean ignoreDefault)
            throws IOException {
        // -0.0 compares equal to 0 and is skipped too; NaN is not.
        if (ignoreDefault && value == 0) {
            return;
        }
        // Example: tag 3 gives key (3 << 3) | 1 = 25 before the eight bytes.
        this.writeVarint32((tagOf(descriptor) << 3) | 1);
        output.write(ByteBuffer
                .allocate(8)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putDouble(value)
                .array());
    }

    @Override
    public final M6.e_2 d(M6.c_2 descriptor, int value) throws IOException {
        this.encodeIntField(descriptor, value, true);
        return this;
    }

    public final void encodeIntField(M6.c_2 descriptor, int value, boolean ignoreDefault) throws IOException {
        if (ignoreDefault && value == 0) {
            return;
        }
        Protobuf protobufConfig = (Protobuf) descriptor.b.get(Protobuf.class);
        if (protobufConfig == null) {
            throw new M6.b_2("Field has no @Protobuf config");
        }
        // Wire type 0 leaves the low bits clear. The value goes through writeVarint32, so -1
        // becomes five bytes 0xFF 0xFF 0xFF 0xFF 0x0F, not the ten bytes the Number branch writes.
        this.writeVarint32(((ProtobufConfig) protobufConfig).tag << 3);
        this.writeVarint32(value);
    }

    @Override
    public final M6.e_2 c(M6.c_2 descriptor, long value) throws IOException {
        // Zero is skipped unconditionally; this method has no flag to keep it.
        if (value == 0L) {
            return this;
        }
        Protobuf protobufConfig = (Protobuf) descriptor.b.get(Protobuf.class);
        if (protobufConfig == null) {
            throw new M6.b_2("Field has no @Protobuf config");
        }
        this.writeVarint32(((ProtobufConfig) protobufConfig).tag << 3);
        this.writeVarint64(value);
        return this;
    }

    @Override
    public final M6.e_2 b(M6.c_2 descriptor, boolean value) throws IOException {
        this.encodeIntField(descriptor, value ? 1 : 0, true);
        return this;
    }

    // Encodes once into a counting stream to learn the length prefix, then encodes again for real.
    public final void encodeNestedObject(M6.d_2 objectEncoder, M6.c_2 descriptor, Object value, boolean skipDefault) throws IOException {
        CountingOutputStream countingOutputStream = new CountingOutputStream();
        countingOutputStream.count = 0L;
        long objectSize;
        try {
            OutputStream realOutputStream = this.output;
            // While output is swapped, every write made by objectEncoder, including deeper nested
            // objects, only adds to the count. Each nested level repeats its own two passes, so
            // the work grows with depth.
            this.output = countingOutputStream;
            try {
                objectEncoder.a(value, this);
            } finally {
                // Restore the original output stream, error or not
                this.output = realOutputStream;
            }
            // objectEncoder must write the same bytes in both passes, or the length prefix will
            // not match what follows.
            objectSize = countingOutputStream.count;
        } catch (Throwable throwable) {
            try {
                countingOutputStream.close();
            } catch (Throwable throwable2) {
                // A failure from close is attached to the original error instead of replacing it.
                throwable.addSuppressed(throwable2);
            }
            throw throwable;
        }
        countingOutputStream.close();
        // An object that wrote nothing is left out only when skipDefault is set.
        if (skipDefault && objectSize == 0L) {
            return;
        }
        this.writeVarint32((tagOf(descriptor) << 3) | 2);
        this.writeVarint64(objectSize);
        objectEncoder.a(value, this);
    }

    public final void writeVarint32(int value) throws IOException {
        // Seven bits go out per byte, lowest first, with 0x80 marking that more follow; for
        // example 300 gives 0xAC then 0x02. The unsigned shift lets a negative value end after
        // five bytes.
        while ((value & ~0x7F) != 0) {
            this.output.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        this.output.write(value & 0x7F);
    }

    public final void writeVarint64(long value) throws IOException {
        // Same scheme for 64 bits; a negative long always takes ten bytes.
        while ((value & ~0x7FL) != 0) {
            this.output.write(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        this.output.write((int) value & 0x7F);
    }
}
