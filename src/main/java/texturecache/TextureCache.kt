package texturecache

/** The shared cache of images by texture (app.cache.ReferenceCache) under the name app/util/AppUtils.kt gives it. */
typealias TextureCache = app.cache.ReferenceCache
