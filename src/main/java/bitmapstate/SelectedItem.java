package bitmapstate;

/** The bitmap dialog's selected item (DialogState.selection; the item sheet shows it): found nowhere under another name, no member of it is called. */
public interface SelectedItem {
}
