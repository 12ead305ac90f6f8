/*
 * Loads a brush texture by name and scale onto the GPU and caches the latest one, looking first
 * for a user file and then for a bundled asset. A repeated request with the same name and nearly
 * the same scale returns the cached texture without reloading. Each load that misses the cache
 * moves the cached texture to previousTexture and releases what was there, so a texture survives
 * one further load before release.
 */
package brush;

import app.util.PlacementHelper;

import app.platform.AppUtils;

import geometry.Size2;

import app.image.CpuImage;
import app.image.GpuTextureImage;
import app.image.PixelFormat;

import brush.tool.core.AppContext;

import android.content.res.AssetManager;

import java.io.File;

import altezo.image.io.CPUImageDecoderKt;
import altezo.image.ktx.ResizeKt;

import runtime.Checks;

import sizing.Sizes;

public final class TextureLoader {
	public PlacementHelper cachedTexture;
	/** The texture cached before cachedTexture: a pipeline's stamp texture stays while its stroke texture loads. */
	public GpuTextureImage previousTexture;

	/**
	 * Scales count as equal within 1e-5, so 0.500001 matches a cached 0.5.
	 */
	public final GpuTextureImage loadTexture(String name, float scale) {
		// Check if already cached
		if (cachedTexture != null &&
				Checks.areEqual(cachedTexture.name, name) &&
				!(Math.abs(((Number) cachedTexture.scale).floatValue() - scale) > 1.0E-5f)) {
			return (GpuTextureImage) cachedTexture.texture;
		}

		// Release the texture before the cached one (the cached one may be in use by the same pipeline)
		if (cachedTexture != null) {
			// After loading A then B, loading C releases A and keeps B as previousTexture.
			GpuTextureImage oldTexture = previousTexture;
			if (oldTexture != null) {
				oldTexture.release();
			}
			previousTexture = (GpuTextureImage) cachedTexture.texture;
			cachedTexture = null;
		}

		// Load new texture
		CpuImage cpuImage = null;
		File file = BrushTextureFiles.getTextureFile(name);

		if (file.exists()) {
			String filePath = file.getPath();
			long[] img = CPUImageDecoderKt.decodeFromFile(filePath);
			if (img.length == 3) {
				cpuImage = new CpuImage(img[0],
						new Size2((int) img[1], (int) img[2]),
						PixelFormat.RGBA8);
			}
			Checks.checkNotNull(cpuImage);
		} else if (BrushTextureFiles.listAssetTextures().contains(name)) {
			AssetManager assets = AppContext.get().getAssets();
			long[] img = CPUImageDecoderKt.decodeFromAssets(assets, "brushtool/textures/" + name + ".png");
			if (img.length == 3) {
				cpuImage = new CpuImage(img[0],
						new Size2((int) img[1], (int) img[2]),
						PixelFormat.RGBA8);
			}
			Checks.checkNotNull(cpuImage);
		}

		GpuTextureImage texture = null;
		if (cpuImage != null) {
			if (scale != 1.0) {
				CpuImage scaledImage = ResizeKt.resize(cpuImage, Sizes.scaledSize(scale, cpuImage.getSize()), false);
				cpuImage.release();
				cpuImage = scaledImage; // Update reference
				texture = AppUtils.toGpuImage(2, cpuImage);
			} else {
				texture = AppUtils.toGpuImage(2, cpuImage);
			}
		}

		// A name found nowhere returns null and leaves the cache empty, so the next call tries to
		// load again.
		if (texture == null) {
			return null;
		}

		cachedTexture = new PlacementHelper(name, scale, texture);
		return (GpuTextureImage) cachedTexture.texture;
	}
}
