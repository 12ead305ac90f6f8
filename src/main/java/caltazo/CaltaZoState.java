package caltazo;

/**
 * A holder of the drawing page's UI data (app.brush.state.BrushViewModel.settingsState), made with
 * it; missing from the first commit, which makes it and reads none of its members.
 */
public final class CaltaZoState {
}
