/*
 * Holds the favorite basic brushes in a lazily created shared state and mirrors changes to a file.
 * removeFavorite drops every entry with the given id, passes the new list to k, and rewrites the
 * file with the list encoded through favoritesSerializer, but only if something was removed.
 */
package app.brushes;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.G_2;

import ba.H_2;

import com.google.android.gms.internal.play_billing.p0_2;
import com.dalnono.lantalio.drawing.controllers.brushes.data.BasicBrush;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import Db.d_2;
import Eb.b_2;
import F9.w_2;
import app.drawing.tasks.ProviderFactory;
import app.files.DrawingFiles;

public abstract class FavoriteBrushes {
    public static final Lazy favoritesFile;
    public static final d_2 favoritesSerializer;
    public static final Lazy favoritesState;

    static {
        Lazy r;
        Lazy r2;
        // The file and state values are built on first access from ProviderFactory kinds 14 and
        // 15, while the list serializer is made once when the class loads.
        r = p0_2.R(new ProviderFactory(14));
        favoritesFile = r;
        favoritesSerializer = H_2.m(BasicBrush.Companion.serializer());
        r2 = p0_2.R(new ProviderFactory(15));
        favoritesState = r2;
    }

    public static G_2 favoritesState() {
        return (G_2)favoritesState.getValue();
    }

    public static void removeFavorite(String brushId) {
        Intrinsics.checkNotNullParameter(brushId, "brushId");
        // A null current value is replaced by w_2.a before filtering.
        List list = (List) favoritesState().d();
        if (list == null) {
            list = w_2.a;
        }
        ArrayList arrayList = new ArrayList();
        Iterator<Object> it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String id = ((BasicBrush) next).getId();
            if (!Intrinsics.areEqual(id, brushId)) {
                arrayList.add(next);
            }
        }
        // Equal sizes mean no entry matched, so neither the state nor the file changes. If the id
        // appears more than once, all copies are removed in one call.
        if (arrayList.size() == list.size()) {
            return;
        }
        // The state is updated before the file write, the same order the reset handler uses.
        favoritesState().k(arrayList);
        DrawingFiles.writeTextAtomically((File)favoritesFile.getValue(), b_2.d.b(favoritesSerializer, arrayList));
    }
}
