package mappers;

/**
 * okio ResourceFileSystem's filter of a jar's entries under a made-up (merged) name, kind 11: an
 * entry is kept unless its name ends in ".class".
 */
public final class Mapper implements kotlin.jvm.functions.Function1<okio.internal.ZipEntry, Boolean> {
    public final int kind;

    public Mapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(okio.internal.ZipEntry entry) {
        return !kotlin.text.StringsKt.endsWith(entry.getCanonicalPath().name(), ".class", true);
    }
}
