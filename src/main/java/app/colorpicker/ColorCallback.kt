package app.colorpicker

import altezo.alwan.views.AlphaSliderView

/** The alpha slider's gesture start (kind 0) and end (kind 1): the thumb shows as held meanwhile. */
internal class ColorCallback(private val view: AlphaSliderView, private val kind: Int) : lerp.LinearLerp {
    override fun invoke() {
        view.thumbActive = kind == 0
        view.invalidate()
    }
}
