/*
 * Reacts to a chosen export format. The Rasm format starts the image launcher with null. Any other
 * format launches an ExportJob in the captured coroutine scope, built from the view model, the
 * drawing item, the format and the context.
 */
package app.drawings.ui;

import app.sessions.coroutines.AnimatableState;

import android.content.Context;

import com.dalnono.lantalio.gallery.model.ExportFormat;

import app.drawings.DrawingsGalleryViewModel;
import items.DrawingItem;
import coroutines.CoroutineLauncher;
import launchers.ImageLauncher;
import scopes.CoroutineScope;

public final class ExportFormatHandler implements functions.Function1 {
    public final CoroutineScope scope;
    public final DrawingsGalleryViewModel exporter;
    public final ImageLauncher navigator;
    public final AnimatableState loadingState;
    public final DrawingItem exportOptions;
    public final Context context;

    public ExportFormatHandler(
            ImageLauncher navigator,
            CoroutineScope scope,
            DrawingsGalleryViewModel exporter,
            DrawingItem exportOptions,
            Context context,
            AnimatableState loadingState
    ) {
        this.navigator = navigator;
        this.scope = scope;
        this.exporter = exporter;
        this.exportOptions = exportOptions;
        this.context = context;
        this.loadingState = loadingState;
    }

    @Override
    public Object invoke(Object p1) {
        ExportFormat it = (ExportFormat) p1;
        // A null format fails here with the parameter name it, before anything is launched.
        checks.Intrinsics.checkNotNullParameter(it, "it");
        if (it == ExportFormat.Rasm) {
            navigator.launch(null);
        } else {
            jobs.ExportJob value = new jobs.ExportJob(exporter, exportOptions, it, context, null, 3);
            CoroutineLauncher.launch(scope, null, null, value, 3);
        }
        // Runs after whichever branch was taken, so the loading state is set to false once the
        // launcher call or the coroutine launch returns.
        loadingState.setValue(Boolean.FALSE);
        return base.Unit.INSTANCE;
    }
}
