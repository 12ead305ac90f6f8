/*
 * Maps brush ids to JPEG files under a root folder that is split by precision. getDirectory picks
 * an "f16" or "uint8" subfolder of BrushDirectory's lazy root, getBrushFile appends "<id>.jpg",
 * and listBrushFiles scans one subfolder back into a map from keys to files. The four lazy fields
 * here are built on their first getValue(); CleanupTask reads scratchDir and tempDir to pass them
 * the listings for both precisions.
 */
package app.brush2;

import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import com.google.android.gms.internal.play_billing.p0_2;

import app.editor.InitTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public abstract class BrushImageCache {

    public static final Lazy cacheDir = p0_2.R(new InitTask(21));

    public static final Lazy imageCache = p0_2.R(new InitTask(22));

    public static final Lazy scratchDir = p0_2.R(new InitTask(23));

    public static final Lazy tempDir = p0_2.R(new InitTask(24));

    public static File getDirectory(boolean highPrecision) {
        String s = highPrecision ? "f16" : "uint8";
        // The lazy root is resolved on first access, so the first call to any method here creates
        // it.
        return new File((File) BrushDirectory.cacheDir.getValue() + "/" + s + "/");
    }

    public static File getBrushFile(String brushId, boolean highPrecision) {
        Intrinsics.checkNotNullParameter(brushId, "brushId");
        // Only builds the path and never checks that the file exists; e.g. id "ink" with
        // highPrecision false gives <root>/uint8/ink.jpg.
        return new File(getDirectory(highPrecision), brushId.concat(".jpg"));
    }

    public static LinkedHashMap listBrushFiles(boolean highPrecision) {
        File[] fileArrListFiles = getDirectory(highPrecision).listFiles();
        // listFiles returns null when the folder is missing or can't be read, so that case gives
        // an empty map instead of throwing.
        if (fileArrListFiles == null) {
            fileArrListFiles = new File[0];
        }
        ArrayList arrayList = new ArrayList();
        int length = fileArrListFiles.length;
        for (int i = 0; i < length; i++) {
            File file = fileArrListFiles[i];
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            // The suffix match is case-sensitive (ignoreCase false), so "a.JPG" is skipped.
            if (StringsKt.endsWith(name, ".jpg", false)) {
                arrayList.add(file);
            }
        }
        // Sizes the map from the filtered count so it need not grow while filling, with a floor of
        // 16.
        int iMapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        if (iMapCapacity < 16) {
            iMapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(iMapCapacity);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next2 = it.next();
            String name2 = ((File) next2).getName();
            Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
            // The key is computed from the file name and ".jpg". The LinkedHashMap keeps the order
            // listFiles returned, which is not guaranteed, and a later file with an equal key
            // replaces an earlier one.
            linkedHashMap.put(mb.i_2.N0(name2, ".jpg"), next2);
        }
        return linkedHashMap;
    }
}
