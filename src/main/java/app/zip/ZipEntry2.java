/*
 * Holds the metadata of one zip entry: path, directory flag, comment, sizes, CRC, compression
 * method, times, disk and attribute numbers, and optional Unix mode and owner ids. Every field is
 * final, but extras is a list that starts empty and can be added to after construction.
 */
package app.zip;

import kotlin.jvm.internal.Intrinsics;

import io.CanonicalPath;

import java.util.ArrayList;

public final class ZipEntry2 {
    public final CanonicalPath canonicalPath;
    public final boolean isDirectory;
    public final String comment;
    public final long compressedSize;
    public final long size;
    public final long crc;
    public final int compressionMethod;
    public final long lastModifiedTime;
    public final int diskNumberStart;
    public final int internalAttributes;
    /**
     * These are boxed so they can be null; the mask constructor uses null as their default, where
     * the primitive fields take -1.
     */
    public final Long lastAccessTime;
    public final Long createTime;
    public final Long extendedTime;
    public final Integer unixMode;
    public final Integer uid;
    public final Integer gid;
    public final ArrayList extras;

    public ZipEntry2(CanonicalPath canonicalPath, boolean isDirectory, String comment, long compressedSize, long size, long crc, int compressionMethod, long lastModifiedTime, int diskNumberStart, int internalAttributes, Long lastAccessTime, Long createTime, Long extendedTime, Integer unixMode, Integer uid, Integer gid) {
        Intrinsics.checkNotNullParameter(canonicalPath, "canonicalPath");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.canonicalPath = canonicalPath;
        this.isDirectory = isDirectory;
        this.comment = comment;
        this.compressedSize = compressedSize;
        this.size = size;
        this.crc = crc;
        this.compressionMethod = compressionMethod;
        this.lastModifiedTime = lastModifiedTime;
        this.diskNumberStart = diskNumberStart;
        this.internalAttributes = internalAttributes;
        this.lastAccessTime = lastAccessTime;
        this.createTime = createTime;
        this.extendedTime = extendedTime;
        this.unixMode = unixMode;
        this.uid = uid;
        this.gid = gid;
        this.extras = new ArrayList();
    }

    // Bits of mask select the default value for the matching parameter.
    public ZipEntry2(CanonicalPath canonicalPath, boolean isDirectory, String comment, long compressedSize, long size, long crc, int compressionMethod, long lastModifiedTime, int diskNumberStart, int internalAttributes, Long lastAccessTime, Long createTime, Long extendedTime, int mask) {
        // Each bit from 4 up to 4096 replaces one parameter, in order from comment to
        // extendedTime, with "", -1 or null; mask 24 (8 + 16) sets compressedSize and size to -1
        // and keeps the rest. unixMode, uid and gid are always null through this constructor.
        this(canonicalPath, isDirectory, (mask & 4) != 0 ? "" : comment, (mask & 8) != 0 ? -1L : compressedSize, (mask & 16) != 0 ? -1L : size, (mask & 32) != 0 ? -1L : crc, (mask & 64) != 0 ? -1 : compressionMethod, (mask & 128) != 0 ? -1L : lastModifiedTime, (mask & 256) != 0 ? -1 : diskNumberStart, (mask & 512) != 0 ? -1 : internalAttributes, (mask & 1024) != 0 ? null : lastAccessTime, (mask & 2048) != 0 ? null : createTime, (mask & 4096) != 0 ? null : extendedTime, null, null, null);
    }
}
