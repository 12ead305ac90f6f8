package actions;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.util.UUID;

import altezo.image.io.CPUImageDecoderKt;

import app.image.CpuImage;
import app.image.PixelFormat;
import app.ui.components.ComposeUtils;

import brush.BrushTextureFiles;

import geometry.Size2;

/**
 * The brush editor's texture import (app.sketch.editor.UriResultHandler kinds 2 and 3): the picked
 * image becomes a brush texture file under a new name.
 */
public final class CaltaZo {
    private CaltaZo() {
    }

    /**
     * Decodes the image at uri and saves it as a brush texture (BrushTextureFiles.saveTexture: an
     * alpha mask, at most 1024 px) named like an imported stamp (a UUID without dashes). Returns
     * the name, or null when the image can't be read or decoded.
     */
    public static String importImage(Uri uri) {
        try {
            Context context = ComposeUtils.rasApp;
            ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            if (descriptor == null) {
                return null;
            }
            long[] decoded;
            try {
                decoded = CPUImageDecoderKt.decodeFromFd(descriptor.getFd());
            } finally {
                descriptor.close();
            }
            if (decoded == null || decoded.length != 3) {
                return null;
            }
            CpuImage image = new CpuImage(decoded[0], new Size2((int) decoded[1], (int) decoded[2]), PixelFormat.RGBA8);
            String name = UUID.randomUUID().toString().replace("-", "");
            BrushTextureFiles.saveTexture(name, image);
            return name;
        } catch (Exception e) {
            return null;
        }
    }
}
