/*
 * Toggles one brush in the shared favourites list. A brush bound as a favourite is removed.
 * Otherwise it is appended with an icon chosen from its type or id prefix, the state is updated,
 * and the whole list is written as JSON to the favourites file.
 */
package app.brushes;

import android.view.View;

import app.brushes2.BrushItem;
import app.io.TextFiles;

import com.dalnono.brushtool.model.Brush;
import com.dalnono.lantalio.drawing.controllers.brushes.data.BasicBrush;
import com.dalnono.lantalio.drawing.controllers.brushes.data.BrushIcon;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;

public final class FavoriteClickListener implements View.OnClickListener {
    public final boolean isFavorite;
    public final BrushItem brush;

    public FavoriteClickListener(boolean z, BrushItem brushItem) {
        this.isFavorite = z;
        this.brush = brushItem;
    }

    @Override
    public final void onClick(View view) {
        BrushItem brushItem = this.brush;
        String str = brushItem.brushId;
        // isFavorite is the star state when the row was bound, not a fresh read.
        if (this.isFavorite) {
            FavoriteBrushes.removeFavorite(str);
            return;
        }
        // Pick an icon from the brush type or the start of its id
        BrushIcon brushIcon = BrushIcon.Pen;
        // Type checks run first, so an Eraser or Smudge brush keeps its type icon whatever its id.
        // The prefixes are then tried in order, case-sensitively, and the first match wins. For
        // example, id "Marker2" of another type gets Marker, and an id matching no prefix keeps
        // Pen.
        Brush.Type type = brushItem.brushType;
        if (type == Brush.Type.Eraser) {
            brushIcon = BrushIcon.Eraser;
        } else if (type == Brush.Type.Smudge) {
            brushIcon = BrushIcon.Smudge;
        } else if (StringsKt.startsWith(str, "Pen", false)) {
            brushIcon = BrushIcon.Pen;
        } else if (StringsKt.startsWith(str, "Pencil", false)) {
            brushIcon = BrushIcon.PencilIndigo;
        } else if (StringsKt.startsWith(str, "Pastel", false)) {
            brushIcon = BrushIcon.Chalk;
        } else if (StringsKt.startsWith(str, "Marker", false)) {
            brushIcon = BrushIcon.Marker;
        } else if (StringsKt.startsWith(str, "Airbrush", false)) {
            brushIcon = BrushIcon.BrushA;
        } else if (StringsKt.startsWith(str, "Spra", false)) {
            brushIcon = BrushIcon.CanAmber;
        } else if (StringsKt.startsWith(str, "Water", false)) {
            brushIcon = BrushIcon.BrushB;
        } else if (StringsKt.startsWith(str, "Painting", false)) {
            brushIcon = BrushIcon.Roller;
        } else if (StringsKt.startsWith(str, "Rake", false)) {
            brushIcon = BrushIcon.RakeBrush;
        } else if (StringsKt.startsWith(str, "Crayon", false)) {
            brushIcon = BrushIcon.Crayon;
        }
        // A null state is treated as an empty list.
        List list = (List) FavoriteBrushes.favoritesState().getValue();
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((BasicBrush) it.next()).getId(), str)) {
                    // An id already in the list leaves both the state and the file unchanged.
                    return;
                }
            }
        }
        // plus builds a new list with the brush appended. That list then replaces the state value
        // and is serialized in full with favoritesSerializer.
        List plus = CollectionsKt.plus((Collection) list, new BasicBrush(str, brushIcon));
        FavoriteBrushes.favoritesState().setValue(plus);
        TextFiles.write((File) FavoriteBrushes.favoritesFile.getValue(), Json.Default.encodeToString(FavoriteBrushes.favoritesSerializer, plus));
    }
}
