package app.ui.adjust

/** The stamp texture's setting cards: the built first version app.sketch.editor.EffectCardContent (this package's ParamCardContent.java is its second version, left out). */
typealias ParamCardContent = app.sketch.editor.EffectCardContent
