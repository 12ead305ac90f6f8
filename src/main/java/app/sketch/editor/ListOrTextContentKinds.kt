package app.sketch.editor

import app.ui.DynamicsSections

/**
 * Kind 0 of app.sketch.editor.ListOrTextContent (app/sketch/editor/ListOrTextContent.java stays out: its kind 1 replays
 * ListUtils.ListSection, missing from the first commit): the restart of DynamicsSections.percentSlider with the arguments it
 * was first called with (its changed flags are not kept: it passes 384 | 1, as the first commit's kind 0 does). When
 * ListOrTextContent.java compiles, this file goes.
 */
class ListOrTextContent(
    @JvmField val content: String,
    @JvmField val value: Float,
    @JvmField val modifier: n0.r_2?,
    @JvmField val onChange: T9.k?,
    changed: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        DynamicsSections.percentSlider(content, value, modifier, onChange, p0 as app.sessions.coroutines.p_2, a0.d_2.W(384 or 1))
        return Unit
    }
}
