/*
 * Zero-argument task whose list is read differently per variant. Variant 0 returns the list size.
 * Variant 1 treats the list as FolderItems and writes PNG files from each drawing's raw images.
 * Any other value treats it as file names under the drawings folder and deletes them.
 */
package app.compose2;

import kotlin.collections.CollectionsKt;
import app.drawing.tasks.ThumbnailWriter;
import app.files.DrawingFiles;
import app.util.StringUtils;

import items.DrawingItem;
import items.FolderItem;

import drawing.DrawingPath;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import altezo.rasmio.RasmDirs;
import altezo.rasmio.RasmFiles;

public final class TaskRunner implements Function0 {
    public final int variant;
    public final List $fileNames;

    public TaskRunner(int i, List list) {
        this.variant = i;
        this.$fileNames = list;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Integer.valueOf(this.$fileNames.size());
            case 1:
                // Writes a PNG next to each raw image of every drawing
                List<FolderItem> list = this.$fileNames;
                // Elements must be FolderItem here, or the loop throws ClassCastException.
                for (FolderItem drawingGroup : list) {
                    List<DrawingItem> arrayList = drawingGroup.drawings;
                    for (DrawingItem drawingEntry : arrayList) {
                        // A null version folder fails the check and ends the whole run, leaving
                        // the drawings before it already converted.
                        File fileDrawingDirectoryFor = DrawingFiles.getVersionDir(drawingEntry.id, RasmDirs.drawingsDir());
                        Intrinsics.checkNotNull(fileDrawingDirectoryFor);
                        // The full image and the thumbnail use fixed file names inside the version
                        // folder.
                        ThumbnailWriter.writeAsPng(new File(fileDrawingDirectoryFor, "drawing.rraw"), new File(fileDrawingDirectoryFor, "drawing.png"));
                        ThumbnailWriter.writeAsPng(new File(fileDrawingDirectoryFor, "thumbnail.rraw"), new File(fileDrawingDirectoryFor, "thumbnail.png"));
                        File file = new File(fileDrawingDirectoryFor, "layers");
                        // Layer names are reduced with baseName and collected into a set, so files
                        // that share a base name give a single conversion.
                        Iterable listListFileNames = com.bumptech.glide.c_2.C(file);
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(listListFileNames, 10));
                        Iterator it = listListFileNames.iterator();
                        while (it.hasNext()) {
                            String it2 = (String) it.next();
                            Intrinsics.checkNotNull(it2);
                            arrayList2.add(RasmFiles.baseName(it2));
                        }
                        Set set = (Set) CollectionsKt.toSet(arrayList2);
                        Iterator it3 = set.iterator();
                        while (it3.hasNext()) {
                            String it4 = (String) it3.next();
                            ThumbnailWriter.writeAsPng(new File(file, StringUtils.concat2(it4, ".rraw")), new File(file, StringUtils.concat2(it4, ".png")));
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                Iterator it5 = this.$fileNames.iterator();
                while (it5.hasNext()) {
                    // Stops at the first file that can't be deleted by throwing
                    // IllegalArgumentException; earlier files stay deleted and later ones are
                    // untouched. File.delete also returns false for a missing file, so a name
                    // listed twice throws on its second pass.
                    if (!new File(RasmDirs.drawingsDir(), (String) it5.next()).delete()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
