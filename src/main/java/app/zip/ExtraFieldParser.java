/*
 * Parses one zip extra-field record for timestamps, called with a header id and the record's data
 * size and reading the data from a shared ByteSource. Kind 0 handles the extended timestamp record
 * and kind 1 the tag 1 attribute inside an NTFS record; both fill the three caller-owned time
 * holders. For any other header id it returns without reading anything.
 */
package app.zip;

import io.ByteSource;

import kotlin.Unit;

import T9.n_2;

import U9.z_2;

import java.io.IOException;

public final class ExtraFieldParser implements n_2 {
    public final int kind;
    public final z_2 modifiedTime;
    public final ByteSource source;
    public final z_2 accessTime;
    public final z_2 createTime;

    /**
     * Passing the source first selects kind 0, the extended timestamp parser; the other
     * constructor differs only in parameter order.
     */
    public ExtraFieldParser(ByteSource source, z_2 modifiedTime, z_2 accessTime, z_2 createTime) {
        this.kind = 0;
        this.source = source;
        this.modifiedTime = modifiedTime;
        this.accessTime = accessTime;
        this.createTime = createTime;
    }

    @Override
    public final Object invoke(Object headerId, Object dataSize) {
        try {
            int kind = this.kind;
            int intValue = (Integer) headerId;
            long longValue = (Long) dataSize;
            switch (kind) {
                case 0:
                    if (intValue == 21589) {
                        // At least the flags byte must be present before it is read.
                        if (longValue < 1) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        ByteSource byteSource = this.source;
                        int flags = byteSource.readByte() & 255;
                        boolean hasModifiedTime = (flags & 1) == 1;
                        boolean hasAccessTime = (flags & 2) == 2;
                        boolean hasCreateTime = (flags & 4) == 4;
                        // The needed length is one flags byte plus four bytes for each flagged
                        // time: flags 5 (modified and create) gives 1 + 4 + 4 = 9, so a size of 5
                        // is rejected.
                        long required = 1;
                        if (hasModifiedTime) {
                            required = 5;
                        }
                        if (hasAccessTime) {
                            required = required + 4;
                        }
                        long requiredLength = hasCreateTime ? required + 4 : required;
                        if (longValue < requiredLength) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        // Times are read as 32-bit little-endian ints in the fixed order modified,
                        // access, create, skipping the absent ones.
                        if (hasModifiedTime) {
                            this.modifiedTime.a = byteSource.readIntLe();
                        }
                        if (hasAccessTime) {
                            this.accessTime.a = byteSource.readIntLe();
                        }
                        if (hasCreateTime) {
                            this.createTime.a = byteSource.readIntLe();
                        }
                    }
                    return Unit.INSTANCE;
                default:
                    if (intValue == 1) {
                        // A time already held in modifiedTime means a tag 1 was read before.
                        if (this.modifiedTime.a != null) {
                            throw new IOException("bad zip: NTFS extra attribute tag 0x0001 repeated");
                        }
                        // Tag 1 must hold exactly three 8-byte little-endian longs.
                        if (longValue != 24) {
                            throw new IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                        }
                        ByteSource byteSource2 = this.source;
                        this.modifiedTime.a = byteSource2.readLongLe();
                        this.accessTime.a = byteSource2.readLongLe();
                        this.createTime.a = byteSource2.readLongLe();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Routing through sneakyThrow lets the IOException leave invoke as it is instead of
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passing modifiedTime first selects kind 1, the NTFS tag parser that Zip64ExtraParser builds.
     */
    public ExtraFieldParser(z_2 modifiedTime, ByteSource source, z_2 accessTime, z_2 createTime) {
        this.kind = 1;
        this.modifiedTime = modifiedTime;
        this.source = source;
        this.accessTime = accessTime;
        this.createTime = createTime;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
