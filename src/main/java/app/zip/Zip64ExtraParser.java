/*
 * Handles the zip64 and NTFS records in a zip entry's extra field, called once per record with its
 * header id and data size. Header 1 supplies 64-bit values for size and offset fields, header 10
 * is handed to a kind 1 ExtraFieldParser for its times, and any other id returns without reading.
 * Results go into holders shared with the caller.
 */
package app.zip;

import U9.v_2;

import U9.y_2;

import U9.z_2;

import io.ByteSource;

import kotlin.Unit;

import T9.n_2;

import java.io.IOException;

public final class Zip64ExtraParser implements n_2 {
    public final v_2 zip64Seen;
    public final long expectedLength;
    public final y_2 compressedSize;
    public final ByteSource source;
    public final y_2 uncompressedSize;
    public final y_2 localHeaderOffset;
    public final z_2 modifiedTime;
    public final z_2 accessTime;
    public final z_2 createTime;

    /**
     * expectedLength is the minimum size the zip64 record must have; zip64Seen is shared so a
     * second header 1 in the same extra is caught.
     */
    public Zip64ExtraParser(v_2 zip64Seen, long expectedLength, y_2 compressedSize, ByteSource source, y_2 uncompressedSize, y_2 localHeaderOffset, z_2 modifiedTime, z_2 accessTime, z_2 createTime) {
        this.zip64Seen = zip64Seen;
        this.expectedLength = expectedLength;
        this.compressedSize = compressedSize;
        this.source = source;
        this.uncompressedSize = uncompressedSize;
        this.localHeaderOffset = localHeaderOffset;
        this.modifiedTime = modifiedTime;
        this.accessTime = accessTime;
        this.createTime = createTime;
    }

    @Override
    public final Object invoke(Object headerId, Object dataSize) {
        try {
            int intValue = (Integer) headerId;
            long longValue = (Long) dataSize;
            ByteSource byteSource = this.source;
            if (intValue != 1) {
                // Ids other than 1 and 10 fall through and read nothing.
                if (intValue == 10) {
                    if (longValue < 4) {
                        throw new IOException("bad zip: NTFS extra too short");
                    }
                    // The first 4 bytes of the NTFS record are skipped and the rest, size minus 4,
                    // is parsed as nested tagged attributes.
                    byteSource.skip(4L);
                    ExtraFields.readExtra(byteSource, (int) (longValue - 4), new ExtraFieldParser(this.modifiedTime, byteSource, this.accessTime, this.createTime));
                }
            } else {
                v_2 seen = this.zip64Seen;
                if (seen.a) {
                    throw new IOException("bad zip: zip64 extra repeated");
                }
                seen.a = true;
                // The size is checked against expectedLength rather than the number of fields
                // actually read.
                if (longValue < this.expectedLength) {
                    throw new IOException("bad zip: zip64 extra too short");
                }
                // 4294967295 is the largest 32-bit value. Only a field holding it is replaced by a
                // 64-bit value read from the extra, which holds them in the order uncompressed size,
                // compressed size, local header offset.
                y_2 uncompressedSize = this.uncompressedSize;
                uncompressedSize.a = uncompressedSize.a == 4294967295L ? byteSource.readLongLe() : 0L;
                // The compressed size keeps its value unless it holds the marker.
                long compressed = this.compressedSize.a;
                if (compressed == 4294967295L) {
                    compressed = byteSource.readLongLe();
                }
                this.compressedSize.a = compressed;
                y_2 localHeaderOffset = this.localHeaderOffset;
                localHeaderOffset.a = localHeaderOffset.a == 4294967295L ? byteSource.readLongLe() : 0L;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
