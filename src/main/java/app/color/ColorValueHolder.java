package app.color;

/** The argument type of app.editor.EnvironmentActions kind 14 (which only casts it); no member is called. */
public final class ColorValueHolder {
}
