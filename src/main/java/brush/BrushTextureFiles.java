/*
 * Stores, lists and loads brush textures kept in two places: PNG files under brushes/textures/ in
 * the app's files directory, and PNGs bundled in assets under brushtool/textures. Texture names
 * are file names with the .png suffix removed, and a user file takes precedence over a bundled
 * asset of the same name. Checked exceptions from asset access are rethrown unchecked through
 * sneakyThrow.
 */
package brush;

import app.util.StringUtils;

import app.util.collect.ArrayUtils;
import app.util.collect.CollectionUtils;
import app.util.collect.EmptyListHolder;
import app.util.collect.Iterables;

import geometry.Size2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import altezo.image.io.CPUImageEncoderKt;
import altezo.image.io.EncodedImageFormat;
import altezo.image.ktx.AlphaMaskKt;
import altezo.image.ktx.ResizeKt;

import runtime.Checks;

import text.Strings;

import app.image.CpuImage;

import brush.tool.core.AppContext;

public abstract class BrushTextureFiles {
	public static final void saveTexture(String name, CpuImage texture) {
		CpuImage image = texture;

		// For 2048 x 512 the scale is min(0.5, 2.0) = 0.5, giving 1024 x 256; a 1024 x 1024
		// texture is left as is.
		if (texture.getWidth() > 1024 || texture.getHeight() > 1024) {
			float scale = Math.min(1024f / texture.getWidth(), 1024f / texture.getHeight());
			int newWidth = (int) (texture.getWidth() * scale);
			int newHeight = (int) (texture.getHeight() * scale);
			image = ResizeKt.resize(texture, new Size2(newWidth, newHeight), true);
		}
		AlphaMaskKt.toAlphaMask(image);
		File textureFile = getTextureFile(name);
		CPUImageEncoderKt.encodeIntoFile(image, textureFile, EncodedImageFormat.Png, true);
		image.release();
	}

	public static final File getTextureFile(String name) {
		Checks.checkParameterNotNull(name, "name");
		// A null name throws here; saveTexture and loadTextureBitmap reach this path too.
		File textureFile = new File(AppContext.get().getFilesDir(), StringUtils.concat3Plain("brushes/textures/", name, ".png"));
		return textureFile;
	}

	public static final ArrayList listAssetTextures() {
		try {
			String[] list = AppContext.get().getAssets().list("brushtool/textures");
			Checks.checkNotNull(list);
			Iterable iterable = ArrayUtils.asIterable(list);
			ArrayList names = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable, 10));
			for (String fileName : (Iterable<String>) iterable) {
				Checks.checkNotNull(fileName);
				names.add(Strings.removeSuffix(fileName, ".png"));
			}
			return names;
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	/**
	 * A null name, or one found neither as a user file nor as an asset, yields null; a file that
	 * exists is decoded without consulting assets.
	 */
	public static final Bitmap loadTextureBitmap(String name) {
		try {
			if (name != null) {
				File file = getTextureFile(name);
				if (file.exists()) {
					return BitmapFactory.decodeFile(file.getPath());
				} else if (listAssetTextures().contains(name)) {
					InputStream open = AppContext.get().getAssets().open("brushtool/textures/" + name + ".png");
					Checks.checkExpressionNotNull(open, "open(...)");
					Bitmap bitmapDecodeStream = BitmapFactory.decodeStream(open);
					open.close();
					return bitmapDecodeStream;
				}
			}
			return null;
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	public static final ArrayList listAllTextures() {
		// The result of c_2.B(null) comes first, then asset names, then user names; a name present
		// in both places is not merged.
		return CollectionUtils.plus(CollectionUtils.plus(com.bumptech.glide.c_2.B(null), listAssetTextures()), listUserTextures());
	}

	public static final List listUserTextures() {
		File fileList = new File(AppContext.get().getFilesDir(), "brushes/textures/");
		String[] list = fileList.list();
		// File.list returns null when the directory does not exist yet, which yields the shared
		// empty list.
		if (list != null) {
			ArrayList names = new ArrayList<>(list.length);
			for (String fileName : list) {
				Checks.checkNotNull(fileName);
				names.add(Strings.removeSuffix(fileName, ".png"));
			}
			return names;
		}
		return EmptyListHolder.EMPTY;
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
