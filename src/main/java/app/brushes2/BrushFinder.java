/*
 * Looks up a brush by id across brush sets. It first flattens every set's brushes into one list in
 * set order, then scans that list and returns the first brush whose id equals the given id, or
 * null if none matches.
 */
package app.brushes2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.dalnono.brushtool.model.Brush;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import brushtool.model.MelveTia;

public abstract class BrushFinder {
    public static final Brush findBrushById(String brushId, List sets) {
        Intrinsics.checkNotNullParameter(sets, "<this>");

        ArrayList allBrushes = new ArrayList();
        Iterator setIterator = sets.iterator();
        while (setIterator.hasNext()) {
            MelveTia set = (MelveTia) setIterator.next();
            CollectionsKt.addAll(allBrushes, set.brushes);
        }

        Iterator brushIterator = allBrushes.iterator();
        while (true) {
            if (!brushIterator.hasNext()) {
                return null;
            }
            Object brush = brushIterator.next();
            // areEqual accepts nulls, so a null brushId matches only a brush whose id is also
            // null. When ids repeat across sets, the earliest set wins.
            if (Intrinsics.areEqual(((Brush) brush).getId(), brushId)) {
                return (Brush) brush;
            }
        }
    }
}
