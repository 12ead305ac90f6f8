package drawing.viewmodel;

import app.editor.InitTask;

import app.ui.components.ComposeUtils;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.google.android.gms.internal.play_billing.p0_2;

import java.io.File;

import sync.Locks;
import sync.SimpleLock;

/**
 * The auxiliary file shared by the drawing view models, the lock guarding the count of its users
 * and further values shared by them.
 */
public abstract class AuxiliaryFiles {

    public static final File auxiliaryFile;
    public static final Lazy primaryResource;
    public static final Lazy secondaryResource;
    public static final Lazy extraResource;
    public static final SimpleLock lock = Locks.create();
    public static final String envCallsFileName;

    /**
     * Counts the view models using the auxiliary file; read and change it only while holding lock.
     */
    public static int referenceCount = 0;

    static {
        // Class initialization fails with NullPointerException unless the application is already
        // set.
        Context context = ComposeUtils.rasApp;
        Intrinsics.checkNotNull(context);
        // Resolves to auxiliary_files/auxiliary_file inside the app's files directory.
        auxiliaryFile = new File(context.getFilesDir(), "auxiliary_files/auxiliary_file");
        primaryResource = p0_2.R(new InitTask(12));
        secondaryResource = p0_2.R(new InitTask(13));
        extraResource = p0_2.R(new InitTask(14));
        envCallsFileName = "env-calls.json";
    }
}
