package viewmodels;

import androidx.lifecycle.MutableLiveData;

/**
 * The drawing page's own UI flags (the merged view-model holder the page read as jobQueue / eState /
 * drawerState).
 */
public final class PageFlags {
    /** The tool bars are shown (hide/show UI buttons). */
    public final MutableLiveData<Boolean> barsVisible = new MutableLiveData<>(Boolean.TRUE);
    /** The layers bar is shown. */
    public final MutableLiveData<Boolean> layersBarVisible = new MutableLiveData<>(Boolean.FALSE);
    /** The more-options menu shows (set by its button, cleared when it closes). */
    public final MutableLiveData<Boolean> moreOptionsVisible = new MutableLiveData<>(Boolean.FALSE);
    /** A tool needs a drawing layer: the page asks to convert the selected layer. */
    public final MutableLiveData<Boolean> convertToDrawingLayerRequested = new MutableLiveData<>(Boolean.FALSE);
    /** The drawing's history allows undo / redo (the buttons' enabled state). */
    public final MutableLiveData<Boolean> undoAvailable = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> redoAvailable = new MutableLiveData<>(Boolean.FALSE);
    /** A long job (an image being added...) is running: tool buttons wait. */
    public final MutableLiveData<Boolean> busy = new MutableLiveData<>(Boolean.FALSE);
}
