package viewmodels;

import androidx.lifecycle.G_2;

/** Whether the drawing page's tool bars show (isUiShown and isUiVisible are the same flag). */
public final class UiState {
    public final G_2 isUiShown;
    public final G_2 isUiVisible;

    public UiState(G_2 barsVisible) {
        this.isUiShown = barsVisible;
        this.isUiVisible = barsVisible;
    }
}
