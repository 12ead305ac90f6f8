package cache

/** The shared cache of images by texture (app.cache.ReferenceCache) under the name app/util/AppUtils.kt gives it. */
typealias AppCache = app.cache.ReferenceCache
