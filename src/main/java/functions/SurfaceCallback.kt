package functions

/** Kind 25: what an image runs once its texture is unlocked, by default nothing (app.editor.InitTask 26, as skia.wrapper.Image's own default). */
fun SurfaceCallback(kind: Int): () -> Any = app.editor.InitTask(26)
