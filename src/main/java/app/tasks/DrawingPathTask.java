package app.tasks;

import altezo.rasmio.DrawingsDirectory;
import altezo.rasmio.RasmFiles;
import app.files.DrawingFiles;
import drawing.DrawingPath;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A step of the first commit on one drawing (written from its caller, ActionTask kind 13, which
 * puts kind 0 first among a drawing's export steps): kind 0 prepares the drawing's directory
 * (RasmFiles.prepare, as the drawing's load in ActionTask kind 15 does) before its files are read.
 */
public final class DrawingPathTask implements Function0 {
    public final DrawingPath path;
    public final int kind;

    public DrawingPathTask(DrawingPath path, int kind) {
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        RasmFiles.prepare(DrawingFiles.getDrawingDir(path, DrawingsDirectory.get()));
        return Unit.INSTANCE;
    }
}
