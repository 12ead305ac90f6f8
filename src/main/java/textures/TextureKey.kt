package textures

/** A GPU texture (gpu.BackendTexture) under the name app/util/AppUtils.kt gives it. */
typealias TextureKey = gpu.BackendTexture
