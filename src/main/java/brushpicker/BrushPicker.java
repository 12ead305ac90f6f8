package brushpicker;

import java.util.Map;
import java.util.WeakHashMap;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

/**
 * The brush picker of a drawing page (one per page view model): whether it shows, and its search
 * query and category filter.
 */
public final class BrushPicker {
    private BrushPicker() {
    }

    private static final Map<ViewModel, G_2[]> states = new WeakHashMap<>();

    private static synchronized G_2[] state(ViewModel viewModel) {
        G_2[] state = states.get(viewModel);
        if (state == null) {
            state = new G_2[]{new G_2(Boolean.FALSE), new G_2(""), new G_2("")};
            states.put(viewModel, state);
        }
        return state;
    }

    /** brush2.BrushSelectionState's showBrushes: the brushes panel (app.brushes.BrushPickerSheet) shows while it is true. */
    public static G_2 getVisibility(ViewModel viewModel) {
        return (G_2) brush2.BrushSelectionState.getShowBrushes((viewmodels.DrawingViewModel) viewModel);
    }

    public static void hide(ViewModel viewModel) {
        getVisibility(viewModel).k(Boolean.FALSE);
    }

    public static G_2 getSearchQuery(ViewModel viewModel) {
        return state(viewModel)[1];
    }

    public static void setSearchQuery(ViewModel viewModel, String query) {
        getSearchQuery(viewModel).k(query);
    }

    public static G_2 getCategory(ViewModel viewModel) {
        return state(viewModel)[2];
    }

    public static void setCategory(ViewModel viewModel, String category) {
        getCategory(viewModel).k(category);
    }
}
