/*
 * Builds, at class load, the set of brush ids exempt from locking, and answers whether a given
 * brush is locked. Each brush group adds its first three brushes, except the Erasers and Smudges
 * groups, which add all of theirs. Presets after the first 13 are then added, and the ids of the
 * last 13 presets are removed.
 */
package brush2;

import app.gallery.navigation.AppPrefs;

import billing.ProductCatalog;

import brush.BrushCatalog;

import brushtool.model.MelveTia;

import kotlin.jvm.internal.Intrinsics;

import com.dalnono.brushtool.model.Brush;
import com.dalnono.lantalio.drawing.controllers.brushes.data.BasicBrush;

import lists.ListUtils;

import java.util.LinkedHashSet;
import java.util.Set;

import obteren.ObteRen;

import java.util.Iterator;
import java.util.List;

public abstract class BrushAccess {

    // Ids of brushes that are never locked.
    public static final Set allowedBrushIds;

    static {
        LinkedHashSet set = new LinkedHashSet();
        for (MelveTia brushCategory : (List<MelveTia>) BrushCatalog.brushGroups) {
            String name = brushCategory.name;
            List<Brush> brushes = brushCategory.brushes;
            List included = !Intrinsics.areEqual(name, "Erasers") && !Intrinsics.areEqual(name, "Smudges") ? ListUtils.take(3, brushes) : brushes;
            Iterator it = included.iterator();
            while (it.hasNext()) {
                set.add(((Brush) it.next()).getId());
            }
        }
        for (BasicBrush brush : (List<BasicBrush>) ListUtils.drop(13, ObteRen.presets)) {
            set.add(brush.getId());
        }
        // Removal runs after every add, so these ids stay out even when a group already supplied
        // them.
        for (BasicBrush brush : (List<BasicBrush>) ListUtils.takeLast(13, ObteRen.presets)) {
            set.remove(brush.component1());
        }
        allowedBrushIds = set;
    }

    public static final boolean isBrushLocked(String brushId) {
        Intrinsics.checkNotNullParameter(brushId, "brushId");
        // A brush is locked only when the free-access flag is false (it defaults to true when
        // unset), the price variant is not Free, and its id is missing from the set.
        return !AppPrefs.prefs.getBoolean("free_access_to_all_features_oct_2026", true) && AppPrefs.getPriceVariant() != ProductCatalog.Free && !allowedBrushIds.contains(brushId);
    }
}
