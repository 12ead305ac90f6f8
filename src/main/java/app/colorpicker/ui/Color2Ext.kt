package app.colorpicker.ui

/** The picker's colour as a packed Android ARGB int. */
fun Color2.toArgbInt(): Int = ColorHelper.toArgb(this)
