package app.sketchbook.ui

import app.brush3.PressureSettings
import app.brush3.SpeedSettings
import app.ui.DynamicsSections

/**
 * Kinds 4 and 5 of the R8-merged app.sketchbook.ui.ComposeDelegate (app/sketchbook/ui/ComposeDelegate.java stays out: its
 * other kinds replay section composables missing from the first commit): the restarts of the editor's speed (4) and
 * pressure (5) sections, with the arguments they were first called with. When ComposeDelegate.java compiles, this file goes.
 */
class ComposeDelegate(
    @JvmField val second: Any?,
    @JvmField val first: Any?,
    @JvmField val third: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as app.sessions.coroutines.p_2
        if (kind == 4) {
            DynamicsSections.speedSection(second as SpeedSettings, first as n0.r_2?, third as T9.a_2?, composer, a0.d_2.W(changedFlags or 1))
        } else {
            DynamicsSections.pressureSection(second as PressureSettings, first as n0.r_2?, third as T9.a_2?, composer, a0.d_2.W(changedFlags or 1))
        }
        return Unit
    }
}
