package dynamics

/** The stamp texture's settings (app.brush3.StampTextureSettings) under the name app/util/AppUtils.kt gives them. */
typealias DynamicsSettings = app.brush3.StampTextureSettings
