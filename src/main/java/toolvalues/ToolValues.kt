package toolvalues

import app.util.SymmetrySettings
import drawing.environment.ConfigStore

/**
 * The int that app.editor.ActionHandler kind 0 sets from its message (EditorActionThunk's
 * symmetry colour kind sends it): the symmetry's colour, SymmetrySettings' "symmetry/color".
 */
var ConfigStore.brushActionValue: Int
    get() = SymmetrySettings.getColor(this)
    set(value) = SymmetrySettings.colorDelegate.t(this, SymmetrySettings.delegates[5], value)
