package app.panels;

/**
 * The panel chosen in a settings screen, held in a state (ActionTask kind 8 sets it). The first
 * commit only casts to it: no member is called.
 */
public interface PanelSelection {
}
