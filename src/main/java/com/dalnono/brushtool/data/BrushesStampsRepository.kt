package com.dalnono.brushtool.data

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import brush.tool.core.AppContext

import brushtool.Scopus

import geometry.Size2 as IntSize

import java.io.File

import kotlin.math.min

import altezo.image.io.encodeToFile
import altezo.image.ktx.resize
import altezo.image.ktx.toAlphaMask

import app.image.CpuImage as TextureEntry

/**
 * Path of a saved stamp under the app files directory. The file may not exist yet.
 * AppContext.application must be set before this is called.
 */
fun getStampFile(
    name: String
): File {
    return File(
        AppContext.get()
            .filesDir,
        "brushes/stamps/$name.png"
    )
}

/**
 * If [onLargeBrushesMode] is true and [name] is one of the listed
 * AirBrush stamps, [name] is replaced with its large variant.
 *
 * @return Brush stamp name.
 */
fun resolveStampName(
    name: String,
    onLargeBrushesMode: Boolean
): String {
    // Names not in the list come back unchanged, even in large mode.
    return if (
        onLargeBrushesMode &&
        arrayOf("AirBrush 20", "AirBrush 50", "AirBrush 80", "AirBrush 90").contains(name)
    ) {
        "$name - large"
    } else {
        name
    }
}

/**
 * Saves [texture] as the stamp [name], scaled down to at most 256 x 256.
 */
fun encodeStamp(
    name: String,
    texture: TextureEntry,
) {
    // Resize
    val resizedTexture = if (texture.width > 256 || texture.height > 256) {
        // Using the smaller scale for both sides keeps the aspect ratio. For example, 512 x 256
        // gives min(0.5, 1.0) = 0.5, which is 256 x 128.
        val minimumScale = minOf(
            256f / texture.width,
            256f / texture.height
        )
        // toInt truncates, so a side can come out one pixel short, for example 255.9 becomes 255.
        val width = (minimumScale * texture.width).toInt()
        val height = (minimumScale * texture.height).toInt()
        val size = IntSize(width, height)
        texture.resize(size, true)
    } else {
        texture
    }

    // Always uses its alpha channel as opacity map
    resizedTexture.toAlphaMask()

    // Save
    resizedTexture.encodeToFile(
        file = getStampFile(name)
    )

    // Release memory
    resizedTexture.release()
}

/**
 * Names of saved stamps without the .png suffix. The list is empty when the directory is missing,
 * because File.list returns null then.
 */
fun listStampFiles(): List<String> {
    return File(AppContext.get().filesDir, "brushes/stamps/")
        .list()
        ?.map { it.removeSuffix(".png") } ?: emptyList()
}

/**
 * Loads the stamp [name], scaled down to at most 128 x 128,
 * or 256 x 256 in large brushes mode.
 */
fun loadStampBitmap(
    name: String
): Bitmap? {
    val largeBrushesMode = Scopus.withLargeIndustrialBrushesEnabled

    val stampName = resolveStampName(
        name = name,
        onLargeBrushesMode = largeBrushesMode.get()
    )
    val file = getStampFile(
        name = stampName
    )
    // The limit is 128, or 256 in large brushes mode. For example, a 300 x 150 stamp at 128 uses
    // scale 0.4267, which is 128 x 64.
    var maxSize = 128
    if (file.exists()) {
        var brush = BitmapFactory.decodeFile(file.path)
        if (largeBrushesMode.get()) {
            maxSize = 256
        }
        if (brush.width > maxSize || brush.height > maxSize) {
            val scale = min(
                maxSize / brush.width.toFloat(),
                maxSize / brush.height.toFloat()
            )
            val width = (scale * brush.width).toInt()
            val height = (scale * brush.height).toInt()
            brush = Bitmap.createScaledBitmap(brush, width, height, true)
        }
        return brush
    } else if (stampName in listAssetStamps()) {
        val inputStream = AppContext.get().assets.open("brushtool/stamps/$stampName.png")
        var brush = BitmapFactory.decodeStream(inputStream)
        if (largeBrushesMode.get()) {
            maxSize = 256
        }
        if (brush.width > maxSize || brush.height > maxSize) {
            val scale = min(
                maxSize / brush.width.toFloat(),
                maxSize / brush.height.toFloat()
            )
            val width = (scale * brush.width).toInt()
            val height = (scale * brush.height).toInt()
            brush = Bitmap.createScaledBitmap(brush, width, height, true)
        }
        inputStream.close()
        return brush
    }
    // Reached when neither a saved file nor a bundled asset has this name.
    return null
}

/**
 * Names of the bundled stamps, with .png removed.
 */
fun listAssetStamps(): ArrayList<String> {
    return AppContext.get()
        .assets
        .list("brushtool/stamps")!!
        .map { it.removeSuffix(".png") }
        .toCollection(ArrayList())
}
