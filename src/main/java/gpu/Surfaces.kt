package gpu

import skia.wrapper.TextureSurface

/** A surface drawing into the texture (TextureSurface.wrapTexture), under the name FindDistances.kt gives it. */
fun makeSurface(texture: BackendTexture): TextureSurface = TextureSurface.wrapTexture(texture)

/** Releases the surface and flushes what was drawn on it (TextureSurface.releaseAndFlush). */
fun releaseSurface(surface: TextureSurface) = TextureSurface.releaseAndFlush(surface)
