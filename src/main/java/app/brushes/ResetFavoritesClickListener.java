package app.brushes;

import android.content.DialogInterface;

import kotlin.Lazy;
import app.files.DrawingFiles;
import obteren.ObteRen;

import java.io.File;
import java.util.List;

/**
 * Resets favorites to ObteRen.presets. The shared state is set first, then the same list is
 * written to the favorites file.
 */
public final class ResetFavoritesClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Lazy lazyInitializer = FavoriteBrushes.favoritesFile;
        List list = ObteRen.presets;
        FavoriteBrushes.favoritesState().k(list);
        DrawingFiles.writeTextAtomically((File)FavoriteBrushes.favoritesFile.getValue(), Eb.b_2.d.b(FavoriteBrushes.favoritesSerializer, list));
    }
}
