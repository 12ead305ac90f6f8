package bitmapstate;

/** What the bitmap dialog shows over its sheet (DialogState.overlay): found nowhere under another name, no member of it is called. */
public interface OverlayContent {
}
