/*
 * Packs a brush set into a caller-owned zip stream in the layout MelveTiaReader expects. It writes
 * stamps/<name>.png and textures/<name>.png entries for the images the brushes use, then
 * melvetia.json with the serialized set. Image names are collected from every brush, kept only if
 * present in the file-based listings, and deduplicated before anything is written; the stream is
 * neither finished nor closed here.
 */
package melvetia;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;

import brushtool.model.MelveTia;

import com.dalnono.brushtool.data.BrushesStampsRepositoryKt;
import com.dalnono.brushtool.model.Brush;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import brush.BrushTextureFiles;

public abstract class MelveTiaWriter {
    // Writes the stamp and texture images kept as files, then the set itself as JSON.
    public static final void write(ZipOutputStream z, MelveTia category) throws IOException {
        List<Brush> brushes = category.brushes;
        List<String> stampsUsedInSetStreamable = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(brushes, 10));
        for (Brush brush : brushes) {
            stampsUsedInSetStreamable.add(brush.getStamp().getName());
        }
        List<String> usedStreams = new ArrayList<>();
        // Stamps missing from listStampFiles are not written, so the reader must find them in its
        // own listings; the listing is fetched again for each name.
        for (Object element : stampsUsedInSetStreamable) {
            String streamName = (String) element;
            if (BrushesStampsRepositoryKt.listStampFiles().contains(streamName)) {
                usedStreams.add(streamName);
            }
        }
        Set<String> stampNames = CollectionsKt.toSet(usedStreams);
        List<String> textures = new ArrayList<>();
        // Brushes using (t1, t2) and (t2, t3) give [t1, t2, t2, t3], which distinct reduces to
        // [t1, t2, t3] before the user-texture filter.
        for (Brush brush : brushes) {
            CollectionsKt.addAll(textures, CollectionsKt.listOf(new String[]{brush.getStampTexture().getName(), brush.getStrokeTexture().getName()}));
        }
        List<String> distinctTextures = CollectionsKt.distinct(textures);
        List<String> usedTextures = new ArrayList<>();
        for (Object distinctTexture : distinctTextures) {
            if (BrushTextureFiles.listUserTextures().contains((String) distinctTexture)) {
                usedTextures.add((String) distinctTexture);
            }
        }
        Set<String> texutresNames = CollectionsKt.toSet(usedTextures);
        for (String name : stampNames) {
            byte[] bytes = FilesKt.readBytes(BrushesStampsRepositoryKt.getStampFile(name));
            // These names carry the prefix and suffix the reader filters on, and the file bytes
            // are copied unchanged.
            ZipEntry entry = new ZipEntry("stamps/" + name + ".png");
            z.putNextEntry(entry);
            z.write(bytes);
            z.closeEntry();
        }
        for (String name : texutresNames) {
            byte[] bytes = FilesKt.readBytes(BrushTextureFiles.getTextureFile(name));
            ZipEntry entry = new ZipEntry("textures/" + name + ".png");
            z.putNextEntry(entry);
            z.write(bytes);
            z.closeEntry();
        }
        String jsonString = Eb.b_2.d.b(MelveTia.Companion.serializer(), category);
        z.putNextEntry(new ZipEntry("melvetia.json"));
        byte[] utf = jsonString.getBytes(mb.a_2.a);
        z.write(utf);
        z.closeEntry();
    }
}
