package texturecards

/** The card bodies of the brush editor (app.ui.editor.ComposeLambda3: kind 4 the stamp texture's card) under the name app/util/AppUtils.kt gives them. */
typealias TextureCardContent = app.ui.editor.ComposeLambda3
