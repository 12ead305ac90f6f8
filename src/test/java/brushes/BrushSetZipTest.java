/*
 * Saves a stamp and a texture from filled CpuImages, writes a one-brush set that names them with
 * MelveTiaWriter, and reads the result back with MelveTiaReader, either directly or through the
 * AsyncWorker import run under runBlocking. The tests check four things: the round trip gives an
 * equal set and an identical stamp file; an import replaces a stored set of the same name; an
 * import of a new name is appended; and the reader refuses incomplete or escaping archives.
 */
package brushes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;

import app.image.CpuImage;

import brush.BrushTextureFiles;
import brush.tool.core.AppContext;

import brushtool.model.MelveTia;

import com.dalnono.brushtool.data.BrushesStampsRepositoryKt;
import com.dalnono.brushtool.model.Brush;

import geometry.Size2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import melvetia.MelveTiaReader;
import melvetia.MelveTiaWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import sketchbook.shadows.SkiaHandles;

/**
 * Brush set export and import: a zip of melvetia.json with the set's own stamps and textures
 * (custom ones, imported from an image), read back on another install.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class BrushSetZipTest {
    @Before
    public void setUp() {
        // Robolectric gives each test a new application, so it is put into the shared static
        // before any repository call of the test.
        AppContext.application = RuntimeEnvironment.getApplication();
    }

    /**
     * Builds a width by height CpuImage and fills every pixel of its backing bitmap, reached
     * through the SkiaHandles shadow registry, with one ARGB color.
     */
    static CpuImage image(int width, int height, int color) {
        CpuImage image = new CpuImage(new Size2(width, height));
        ((SkiaHandles.PixelsObj) SkiaHandles.get(image.nativeHandle)).bitmap.eraseColor(color);
        return image;
    }

    /**
     * Builds a new one-brush set on each call, with stamp and texture names that match the files
     * the tests save. Comparing two calls with assertEquals therefore relies on the value equality
     * of MelveTia and Brush.
     */
    static MelveTia mySet() {
        Brush brush = new Brush();
        brush.setId("my-brush");
        brush.setName("My brush");
        brush.getStamp().setName("My stamp");
        brush.getStampTexture().setName("My texture");
        return new MelveTia("My set", Collections.singletonList(brush));
    }

    @Test
    public void aSetWithItsCustomStampAndTextureGoesThroughAZip() throws Exception {
        // A custom stamp and texture, imported from images: kept as alpha masks, the stamp at most 256 px.
        BrushesStampsRepositoryKt.encodeStamp("My stamp", image(512, 128, 0xFF0000FF));
        BrushTextureFiles.saveTexture("My texture", image(64, 64, 0x80FF0000));
        File stamp = BrushesStampsRepositoryKt.getStampFile("My stamp");
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(stamp.getPath(), bounds);
        // A 512 by 128 image comes out 256 by 64: the long side is brought down to 256 and the 4:1
        // ratio is kept.
        assertEquals(256, bounds.outWidth);
        assertEquals(64, bounds.outHeight);
        // These bytes are kept so the re-imported file can be compared with them byte for byte.
        byte[] stampBytes = kotlin.io.FilesKt.readBytes(stamp);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            MelveTiaWriter.write(zip, mySet());
        }

        // Another install: the stamp and texture are not there until the set is imported.
        assertTrue(stamp.delete());
        // This deletion and the stamp deletion above must both succeed, which also proves that
        // both files existed before the zip is read.
        assertTrue(BrushTextureFiles.getTextureFile("My texture").delete());
        MelveTia imported = MelveTiaReader.read(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(mySet(), imported);
        // The reader writes the stamp back to the same path with exactly the bytes that were
        // packed.
        assertArrayEquals(stampBytes, kotlin.io.FilesKt.readBytes(stamp));
        assertTrue(BrushTextureFiles.listUserTextures().contains("My texture"));
    }

    @Test
    public void anImportedSetTakesThePlaceOfTheStoredSetOfItsName() throws Exception {
        // The import (app/ads/SuspendBlock 17 runs it, nothing starts that): the first commit's AsyncWorker 3.
        BrushesStampsRepositoryKt.encodeStamp("My stamp", image(64, 64, 0xFF0000FF));
        BrushTextureFiles.saveTexture("My texture", image(64, 64, 0x80FF0000));
        MelveTia pens = new MelveTia("Pens", mySet().brushes);
        File zip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pens.zip");
        try (ZipOutputStream out = new ZipOutputStream(new java.io.FileOutputStream(zip))) {
            MelveTiaWriter.write(out, pens);
        }
        // The worker writes its result message into this holder, which is read after runBlocking
        // returns.
        kotlin.jvm.internal.Ref.ObjectRef message = new kotlin.jvm.internal.Ref.ObjectRef();
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new app.gallery.navigation.AsyncWorker(RuntimeEnvironment.getApplication(), android.net.Uri.fromFile(zip), message, null, 3));
        assertEquals("Imported successfully", message.element);
        java.util.List<MelveTia> sets = brushsets.MelveTiaRepository.loadCategories();
        // The count equals the number of built-in groups, so the imported Pens replaced the stored
        // Pens instead of being added.
        assertEquals(brush.BrushCatalog.brushGroups.size(), sets.size());
        for (MelveTia set : sets) {
            if (set.name.equals("Pens")) {
                assertEquals(pens, set);
            }
        }
        // The assertion also shows that the import left the catalog file on disk; removing it
        // keeps these stored sets from reaching other tests.
        assertTrue(((File) brush.BrushCatalogHolder.brushCatalogLazy.getValue()).delete());
    }

    @Test
    public void anImportedSetOfANewNameIsAddedToTheStoredSets() throws Exception {
        BrushesStampsRepositoryKt.encodeStamp("My stamp", image(64, 64, 0xFF0000FF));
        BrushTextureFiles.saveTexture("My texture", image(64, 64, 0x80FF0000));
        File zip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "my-set.zip");
        try (ZipOutputStream out = new ZipOutputStream(new java.io.FileOutputStream(zip))) {
            MelveTiaWriter.write(out, mySet());
        }
        kotlin.jvm.internal.Ref.ObjectRef message = new kotlin.jvm.internal.Ref.ObjectRef();
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new app.gallery.navigation.AsyncWorker(RuntimeEnvironment.getApplication(), android.net.Uri.fromFile(zip), message, null, 3));
        assertEquals("Imported successfully", message.element);
        java.util.List<MelveTia> sets = brushsets.MelveTiaRepository.loadCategories();
        // There is one more set than the built-in groups, and the imported set is the last one.
        assertEquals(brush.BrushCatalog.brushGroups.size() + 1, sets.size());
        assertEquals(mySet(), sets.get(sets.size() - 1));
        assertTrue(((File) brush.BrushCatalogHolder.brushCatalogLazy.getValue()).delete());
    }

    @Test
    public void aSetIsRefusedWhenAStampIsMissingOrAnEntryLeavesItsFolder() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            // The stamp and texture are neither files nor assets here, so the writer packs none.
            MelveTiaWriter.write(zip, mySet());
        }
        // Without the stamp packed, the reader returns null instead of a set.
        assertNull(MelveTiaReader.read(new ByteArrayInputStream(out.toByteArray())));

        ByteArrayOutputStream evil = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(evil)) {
            // A single entry whose path climbs two folders up, out of the folder it is extracted
            // into.
            zip.putNextEntry(new ZipEntry("../../shared_prefs/stamps/x.png"));
            zip.write(new byte[]{1, 2, 3});
            zip.closeEntry();
        }
        // The reader throws SecurityException, and nothing is written at the path the entry points
        // to.
        assertThrows(SecurityException.class, () -> MelveTiaReader.read(new ByteArrayInputStream(evil.toByteArray())));
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "../shared_prefs/stamps/x.png").exists());
    }
}
