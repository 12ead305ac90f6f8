/*
 * Runtime instance of the Protobuf annotation carrying a field tag, with intEncoding fixed at
 * IntEncoding.DEFAULT; the encoder reads the tag from it when writing a field key.
 */
package protobuf;

public final class ProtobufConfig implements Protobuf {
    public final int tag;

    public ProtobufConfig(int tag) {
        this.tag = tag;
    }

    @Override
    public Class annotationType() {
        return Protobuf.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Protobuf)) {
            return false;
        } else {
            ProtobufConfig other = (ProtobufConfig) obj;
            // The encoding half compares DEFAULT with itself, so only the tag decides equality.
            return this.tag == other.tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT);
        }
    }

    @Override
    public int hashCode() {
        return (0xde0d66 ^ tag) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(" +
                "tag=" + tag + "" + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
