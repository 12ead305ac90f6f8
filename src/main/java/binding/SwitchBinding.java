package binding;

import android.view.View;

/** Holds the switch of a SwitchItemView. */
public final class SwitchBinding {
    public View switchBinding;
}
