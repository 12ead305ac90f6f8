package uc

import app.color.ARGBColor

/** Centre of one cell of a ColorsGridView and the colour drawn there (null: an empty slot). */
class ColorPosition(val x: Float, val y: Float, val color: ARGBColor?)
