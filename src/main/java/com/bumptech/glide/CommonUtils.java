package com.bumptech.glide;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.google.android.gms.internal.play_billing.EnvironmentAccessors;

import gpu.BackendTexture;

import skia.wrapper.TextureSurface;

/**
 * App helpers under a library-looking name (the shrinker's holder). Several parts add their
 * members here.
 */
public abstract class CommonUtils {

    /** A Skia surface drawing into texture (locks it until the surface is released). */
    public static TextureSurface wrapTexture(BackendTexture texture) {
        return TextureSurface.wrapTexture(texture);
    }

    /** Releases the surface and sends what was drawn on it to the GPU. */
    public static void releaseAndFlush(TextureSurface surface) {
        TextureSurface.releaseAndFlush(surface);
    }

    /** The files of a directory, none when it does not exist. */
    public static List<File> listFiles(File dir) {
        File[] files = dir.listFiles();
        return files == null ? Collections.<File>emptyList() : Arrays.asList(files);
    }

    /**
     * A name for a new file in dir: name + extension when it is free, else name (2) + extension,
     * name (3) + extension and so on.
     */
    public static String uniqueFileName(File dir, String name, String extension) {
        return altezo.rasmio.RasmFiles.uniqueFileName(dir, name, extension);
    }

    /** Moves file (a drawing's directory) into the directory destination, under a free name. */
    public static void moveFileInto(File file, File destination) {
        altezo.rasmio.RasmFiles.moveFileInto(file, destination);
    }

    /** The brush preview's checkerboard: app.util.AppUtils.drawCheckerboard, first the background and second its squares. */
    public static void drawCheckerboard(android.graphics.Canvas canvas, int width, int height, int first, int second, android.graphics.Paint paint) {
        app.util.AppUtils.drawCheckerboard(canvas, width, height, first, second, paint);
    }

    /** Whether a touch at point is on the handle at handle (the guides' handles; c_2.w). */
    public static boolean isNearPoint(geometry.Location point, geometry.Location handle) {
        return c_2.w(point, handle);
    }
}
