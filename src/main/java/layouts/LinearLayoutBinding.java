package layouts;

import android.view.View;
import android.widget.LinearLayout;

/**
 * View binding of a colour-picker page whose root is a LinearLayout holding two views: kind 16 the
 * colour space page (first: the alpha slider, second: the colour disc), kind 17 the Material
 * palette page (first: the shades strip, second: the colours grid).
 */
public final class LinearLayoutBinding {
    public final LinearLayout primary;
    public final View first;
    public final View second;
    public final int kind;

    public LinearLayoutBinding(LinearLayout primary, View first, View second, int kind) {
        this.primary = primary;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
