package tasks;

import android.content.Context;

import androidx.core.content.FileProvider;

import app.ui.components.ComposeUtils;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * A merged lambda of the drawing IO: kind 4 is the Runnable that RasmViewModel.d() posts to its
 * executor when the auto drawer is active (the drawing was handed to the render thread, app.ads.SuspendBlock 6):
 * it saves and closes the open drawing (app.editor.InitTask 3 and 4); kinds 12, 13 and 14 are the initializers of
 * AuxiliaryFiles' three lazy values. Kind 12 is primaryResource: the content Uri (FileProvider) of
 * the file that an added image goes through, the camera's output and the gallery's copy
 * (ImagePickerListener, ImageImportTask), which ActionInvoker then adds as a layer. Kinds 13 and 14 are
 * InitTask's 13 and 14 (the history's memory budget and the brush preview's size, which SuspendBlock 6 hands
 * the drawing's loader). No other body is in the first commit, so the other kinds end in kotlin's
 * NotImplementedError when run.
 */
public final class IndexedTask implements Function0, Runnable {
    public final int kind;

    public IndexedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 4) {
            new app.editor.InitTask(3).invoke();
            return new app.editor.InitTask(4).invoke();
        }
        if (this.kind == 13 || this.kind == 14) {
            return new app.editor.InitTask(this.kind).invoke();
        }
        if (this.kind == 12) {
            Context context = ComposeUtils.rasApp;
            File file = new File(context.getCacheDir(), "added_image");
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        throw new kotlin.NotImplementedError("IndexedTask " + this.kind + ": its body is not in the first commit");
    }

    @Override
    public void run() {
        invoke();
    }
}
