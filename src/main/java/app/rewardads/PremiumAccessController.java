package app.rewardads;

import app.billing2.PremiumPurchasesKt;
import app.drawing.events.DrawingPageActivity;
import app.drawing.events.FunctionObserver;
import app.gate.DrawingGate;
import app.moreoptions.ActivityController;
import app.premium.PremiumAccessBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.G_2;

import com.dalnono.sketchbook.R;

/**
 * The drawing page's premium-access banner, in the activity's secondary panel. This is type 4 of
 * the merged app.drawing.controls.ComposeController, whose other types (the symmetry, text
 * editing, grid and perspective panels) keep it out of the build.
 */
public final class PremiumAccessController extends ActivityController {
    public final Object binding;

    /**
     * Shows the view only when the gate is open and premium is not owned, using 0 for View.VISIBLE
     * and 8 for View.GONE. Both states must hold a Boolean, since unboxing null throws.
     */
    public void updateVisibility() {
        View rootView = (ComposeView) ((PremiumAccessBinding) binding).composeView;
        Object gateOpen = DrawingGate.getGateState(this.activity.getViewModel()).d();
        int visibility;
        if ((Boolean) gateOpen) {
            Object premium = PremiumPurchasesKt.getPremiumState().d();
            if (!(Boolean) premium) {
                visibility = 0;
            } else {
                visibility = 8;
            }
        } else {
            visibility = 8;
        }
        rootView.setVisibility(visibility);
    }

    /**
     * Inflates without attaching, so the call returns the layout root rather than the panel. The
     * root is then added to the panel.
     */
    public PremiumAccessController(DrawingPageActivity activity) {
        super(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        ViewGroup panel = activity.getSecondaryPanel();
        View rootView = layoutInflater.inflate(R.layout.controller_premium_access, panel, false);
        panel.addView(rootView);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        this.binding = new PremiumAccessBinding((ComposeView) rootView);
    }

    @Override
    public final void setupListeners() {
        DrawingPageActivity drawingPageActivity = this.activity;
        G_2 gateState = DrawingGate.getGateState(drawingPageActivity.getViewModel());
        // Observes both values that updateVisibility reads, with the activity as owner.
        gateState.e(drawingPageActivity, new FunctionObserver(new PremiumObserver(this, 0), 7));
        G_2 premiumState = PremiumPurchasesKt.getPremiumState();
        premiumState.e(drawingPageActivity, new FunctionObserver(new PremiumObserver(this, 1), 7));
        ((ComposeView) ((PremiumAccessBinding) this.binding).composeView).setContent(new i0.a_2(729752348, new PremiumContent(this, 2), true));
    }
}
