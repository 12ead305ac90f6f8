/*
 * Turns a base file name into an open output stream for a new document in folder. Mode 0 appends
 * ".rasm" and passes "application/rasm" to folder.C0; every other mode uses ".rbs" and
 * "application/rbs". The c field of the returned Q_2 is cast to a Uri, and the context's
 * ContentResolver opens a stream on it. That stream is returned still open, so the caller writes
 * to it and closes it.
 */
package app.drawings.ui;

import a6.Q_2;

import java.io.OutputStream;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExportStreamProvider implements Function1 {
    public final int mode;
    public final Q_2 folder;
    public final android.content.Context context;

    public ExportStreamProvider(Q_2 folder, android.content.Context context, int mode) {
        this.mode = mode;
        this.folder = folder;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (mode) {
                case 0:
                    String fileName = (String) obj;
                    // A null name fails here with a Kotlin null-check exception, before any
                    // document is requested.
                    Intrinsics.checkNotNullParameter(fileName, "it");
                    // For "sketch" the display name becomes "sketch.rasm", and in the default
                    // branch "sketch.rbs".
                    String displayName = fileName.concat(".rasm");
                    Q_2 file = folder.C0("application/rasm", displayName);
                    // If C0 returns null, a NullPointerException is thrown here instead of at the
                    // cast below.
                    Intrinsics.checkNotNull(file);
                    OutputStream stream = context.getContentResolver().openOutputStream((android.net.Uri) file.c);
                    // openOutputStream may return null, and this check turns that case into a
                    // NullPointerException.
                    Intrinsics.checkNotNull(stream);
                    return stream;
                default:
                    String fileName2 = (String) obj;
                    Intrinsics.checkNotNullParameter(fileName2, "it");
                    String displayName2 = fileName2.concat(".rbs");
                    Q_2 file2 = folder.C0("application/rbs", displayName2);
                    Intrinsics.checkNotNull(file2);
                    OutputStream stream2 = context.getContentResolver().openOutputStream((android.net.Uri) file2.c);
                    Intrinsics.checkNotNull(stream2);
                    return stream2;
            }
        } catch (Throwable thrown) {
            // rethrow never returns, so the caught throwable reaches the caller unchanged and
            // unwrapped. The throw keyword only lets the compiler see that this path ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from openOutputStream) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so the original object is thrown as it is. The
        // RuntimeException return type is what lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
