package app.premium;

import androidx.compose.ui.platform.ComposeView;

/** The view binding of controller_premium_access: its root is the banner's ComposeView. */
public final class PremiumAccessBinding {
    public final ComposeView composeView;

    public PremiumAccessBinding(ComposeView composeView) {
        this.composeView = composeView;
    }
}
