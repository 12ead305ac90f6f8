package app.sketch.editor;

/** The item of a row that app.moreoptions.ClickListener's default kind hands to its holder (ui.layers.LayerHolder). */
public final class LayerItem {
}
