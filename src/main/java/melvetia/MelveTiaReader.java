package melvetia;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import Qb.l;

import brushtool.model.MelveTia;

import com.dalnono.brushtool.data.BrushesStampsRepositoryKt;
import com.dalnono.brushtool.model.Brush;

import brush.tool.core.AppContext;

import geometry.Size2;

import app.image.CpuImage;
import app.image.PixelFormat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import altezo.image.io.CPUImageDecoderKt;

import brush.BrushTextureFiles;

public abstract class MelveTiaReader {
    // Returns null when there is no set JSON or a brush refers to a missing stamp or texture.
    public static final MelveTia read(InputStream inputStream) throws IOException {
        // Closing this wrapper in the finally block also closes the caller's stream.
        ZipInputStream zis = new ZipInputStream(inputStream);
        // Stays null unless an entry is named exactly melvetia.json; a second entry with that name
        // replaces the first.
        String melvetiaJson = null;
        try {
        while (true) {
            ZipEntry entry = zis.getNextEntry();
            if (entry == null) break;

            // Reject entries whose path would leave the target directory
            File file = new File(AppContext.getApplication().getFilesDir(), UUID.randomUUID().toString());
            File destFile = new File(file, entry.getName());
            String destCanonicalPath = destFile.getCanonicalPath();
            // The appended separator makes an entry that resolves to the base itself, or to a
            // sibling whose name shares its prefix, fail too. For example, ../a under base
            // /files/u gives /files/a, which lacks /files/u/, so SecurityException ends the whole
            // read.
            String canonicalPath = file.getCanonicalPath() + File.separator;
            if (!StringsKt.startsWith(destCanonicalPath, canonicalPath, false)) {
                throw new SecurityException();
            }

            String name = entry.getName();
            // melvetia.json may appear at any position, because it is only parsed after every
            // entry is read.
            if (Intrinsics.areEqual(name, "melvetia.json")) {
                byte[] jsonData = l.Q(zis);
                melvetiaJson = new String(jsonData, mb.a_2.a);
            } else {
                // Matching is case-sensitive, and entries with any other name are skipped without
                // reading their bytes.
                if (StringsKt.startsWith(name, "stamps/", false) && StringsKt.endsWith(name, ".png", false)) {
                    String fileName = mb.i_2.Y0(mb.i_2.V0('/', name, name), '.');
                    byte[] imageData = l.Q(zis);
                    // Decoder yields {pixel pointer, width, height} on success
                    long[] decoded = CPUImageDecoderKt.decodeFromByteArray(imageData.length, imageData);
                    CpuImage bmp = decoded.length == 3 ? new CpuImage(
                            decoded[0],
                            new Size2((int) decoded[1], (int) decoded[2]),
                            PixelFormat.RGBA8
                    ) : null;
                    // A decode result of any length other than three leaves bmp null, so
                    // checkNotNull throws and the read stops; images saved before that point stay
                    // saved.
                    Intrinsics.checkNotNull(bmp);
                    BrushesStampsRepositoryKt.encodeStamp(fileName, bmp);
                } else if (StringsKt.startsWith(name, "textures/", false) && StringsKt.endsWith(name, ".png", false)) {
                    String fileName = mb.i_2.Y0(mb.i_2.V0('/', name, name), '.');
                    byte[] imageData = l.Q(zis);
                    long[] decoded = CPUImageDecoderKt.decodeFromByteArray(imageData.length, imageData);
                    CpuImage bmp = decoded.length == 3 ? new CpuImage(
                            decoded[0],
                            new Size2((int) decoded[1], (int) decoded[2]),
                            PixelFormat.RGBA8
                    ) : null;
                    Intrinsics.checkNotNull(bmp);
                    BrushTextureFiles.saveTexture(fileName, bmp);
                }
            }
            zis.closeEntry();
        }

        } finally {
            zis.close();
        }

        if (melvetiaJson != null) {
            MelveTia category = (MelveTia) Eb.b_2.d.a(melvetiaJson, MelveTia.Companion.serializer());

            // Both listings are taken after the loop, so they reflect the state after this
            // archive's images were saved.
            List<String> existingStamps = CollectionsKt.plus(
                    BrushesStampsRepositoryKt.listAssetStamps(),
                    BrushesStampsRepositoryKt.listStampFiles()
            );
            List<String> existingTextures = BrushTextureFiles.listAllTextures();

            // Starts true, so a set with an empty brushes list is returned as is. The first brush
            // whose stamp, stamp texture or stroke texture name is missing sets it false and stops
            // the loop.
            boolean brushesLoaded = true;
            for (Brush brush : (List<Brush>) category.brushes) {
                if (!existingStamps.contains(brush.getStamp().getName())) {
                    brushesLoaded = false;
                    break;
                }
                if (!existingTextures.contains(brush.getStampTexture().getName())) {
                    brushesLoaded = false;
                    break;
                }
                if (!existingTextures.contains(brush.getStrokeTexture().getName())) {
                    brushesLoaded = false;
                    break;
                }
            }

            return brushesLoaded ? category : null;
        }

        // With no melvetia.json the result is null, even though any images found were already
        // saved.
        return null;
    }
}
