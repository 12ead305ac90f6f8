package brushpanel;

import java.util.Map;
import java.util.WeakHashMap;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

/** Whether the brush settings panel of a drawing page shows (one flag per page view model). */
public final class BrushPanel {
    private BrushPanel() {
    }

    private static final Map<ViewModel, G_2> visibility = new WeakHashMap<>();

    public static synchronized G_2 getVisibility(ViewModel viewModel) {
        G_2 flag = visibility.get(viewModel);
        if (flag == null) {
            flag = new G_2(Boolean.FALSE);
            visibility.put(viewModel, flag);
        }
        return flag;
    }

    public static void hide(ViewModel viewModel) {
        getVisibility(viewModel).k(Boolean.FALSE);
    }
}
