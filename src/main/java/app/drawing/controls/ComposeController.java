/*
 * Builds one drawing-tool panel for a DrawingPageActivity and fills it with Compose content. The
 * constructor inflates the layout for the given type, adds it to the activity's primary or
 * secondary panel and wraps the views in a binding whose class depends on the type. setupListeners
 * runs later, registers observers on the activity's state and sets the Compose content on the view
 * held by that binding, casting it back to the class the constructor chose, so both switches must
 * agree for each type. For the premium panel, updateVisibility turns the gate and premium values
 * into the view's visibility.
 */
package app.drawing.controls;

import app.bindings.FrameBinding;
import app.bindings.TextEditingBinding;
import app.billing2.PremiumPurchasesKt;
import app.dispatch.DispatchHolder;
import app.drawing.events.DrawingPageActivity;
import app.drawing.events.FunctionObserver;
import app.gate.DrawingGate;
import app.moreoptions.ActivityController;
import app.premium.PremiumAccessBinding;
import app.rewardads.PremiumContent;
import app.rewardads.PremiumObserver;
import app.ui.editor.ContentLambda;
import app.ui.grid.GridContent;
import app.ui.perspective.WrapperLambda;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.G_2;

import com.dalnono.sketchbook.R;

/**
 * Hosts the Compose UI of one drawing controller, chosen by the type
 * passed to the constructor: symmetry (0 and any unknown type), text
 * editing (1), grid (2), perspective (3) or premium access (4). The
 * controller layout is inflated into the activity's primary or secondary
 * panel, and its content is set in {@link #setupListeners()}.
 */
public final class ComposeController extends ActivityController {
    /**
     * Picks the layout, panel and binding class in the constructor, and the observers and content
     * in setupListeners; the constructor treats any value other than 1 to 4 like symmetry.
     */
    public final int type;
    /**
     * Holds a FrameBinding for types 0 and 2 (and unknown types), a TextEditingBinding for 1, a
     * DispatchHolder for 3 and a PremiumAccessBinding for 4; every reader casts it to the class
     * for its type.
     */
    public final Object binding;

    /**
     * Only valid for type 4, because the cast below throws ClassCastException for any other
     * binding class.
     */
    public void updateVisibility() {
        View rootView = (ComposeView) ((PremiumAccessBinding) binding).composeView;
        Object gateOpen = DrawingGate.getGateState(this.activity.getViewModel()).d();
        int visibility;
        // The view is VISIBLE (0) only when the gate value is true and the premium value is false.
        // For example, gate true and premium true gives GONE (8). A null value would throw on
        // unboxing.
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
     * Each branch inflates with attachToRoot false and then adds the view itself, so inflate
     * returns the layout root rather than the panel, and that root is what the binding wraps.
     */
    public ComposeController(DrawingPageActivity activity, int type) {
        super(activity);
        this.type = type;
        switch (type) {
            // Text editing goes to the secondary panel, and its layout root is itself the
            // ComposeView, so the same view is passed as both root and content view of the
            // binding.
            case 1: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                ViewGroup panel = activity.getSecondaryPanel();
                View rootView = layoutInflater.inflate(R.layout.controller_text_editing, panel, false);
                panel.addView(rootView);
                if (rootView == null) {
                    throw new NullPointerException("rootView");
                }
                ComposeView composeView = (ComposeView) rootView;
                this.binding = new TextEditingBinding(composeView, composeView);
                return;
            }
            // The grid, perspective and symmetry roots are FrameLayouts with a child whose id is
            // composeView; if the lookup yields null, the exception message names that resource.
            case 2: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                ViewGroup panel = activity.getPrimaryPanel();
                View rootView = layoutInflater.inflate(R.layout.controller_grid, panel, false);
                panel.addView(rootView);
                ComposeView composeView = (ComposeView) com.bumptech.glide.d_2.M(rootView, R.id.composeView);
                if (composeView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.composeView)));
                }
                this.binding = new FrameBinding((FrameLayout) rootView, composeView);
                return;
            }
            case 3: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                ViewGroup panel = activity.getPrimaryPanel();
                View rootView = layoutInflater.inflate(R.layout.controller_perspective, panel, false);
                panel.addView(rootView);
                ComposeView composeView = (ComposeView) com.bumptech.glide.d_2.M(rootView, R.id.composeView);
                if (composeView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.composeView)));
                }
                // The ComposeView becomes DispatchHolder's secondary view, which setupListeners
                // reads for type 3.
                this.binding = new DispatchHolder(1, (FrameLayout) rootView, composeView);
                return;
            }
            // Premium access also uses the secondary panel, and its root is the ComposeView held
            // by PremiumAccessBinding.
            case 4: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                ViewGroup panel = activity.getSecondaryPanel();
                View rootView = layoutInflater.inflate(R.layout.controller_premium_access, panel, false);
                panel.addView(rootView);
                if (rootView == null) {
                    throw new NullPointerException("rootView");
                }
                this.binding = new PremiumAccessBinding((ComposeView) rootView);
                return;
            }
            // Type 0 and every unknown type get the symmetry layout in the primary panel.
            default: {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                ViewGroup panel = activity.getPrimaryPanel();
                View rootView = layoutInflater.inflate(R.layout.controller_symmetry, panel, false);
                panel.addView(rootView);
                ComposeView composeView = (ComposeView) com.bumptech.glide.d_2.M(rootView, R.id.composeView);
                if (composeView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.composeView)));
                }
                this.binding = new FrameBinding((FrameLayout) rootView, composeView);
                return;
            }
        }
    }

    /**
     * Must run after the constructor, since each branch casts binding to the class built for its
     * type before setting content; cases 1 to 3 observe a LiveData with the activity as lifecycle
     * owner.
     */
    @Override
    public final void setupListeners() {
        // Unlike the constructor, type 0 has its own case here, and the default branch is the
        // premium one.
        switch (this.type) {
            case 0: {
                DrawingPageActivity drawingPageActivity = this.activity;
                drawingPageActivity.getDrawingState().visibilityFlow.source.observe(drawingPageActivity, new VisibilityAndValueUpdater(0, this));
                ((FrameBinding) this.binding).composeView.setContent(new i0.a_2(1561412559, new PanelContent(this, 1), true));
                return;
            }
            case 1: {
                DrawingPageActivity drawingPageActivity = this.activity;
                ((androidx.lifecycle.LiveData) drawingPageActivity.getDrawingState().paletteFlow.liveData).observe(drawingPageActivity, new VisibilityAndValueUpdater(1, this));
                ((TextEditingBinding) this.binding).composeView.setContent(new i0.a_2(397632054, new ContentLambda(this, 1), true));
                return;
            }
            case 2: {
                DrawingPageActivity drawingPageActivity = this.activity;
                ((androidx.lifecycle.LiveData) drawingPageActivity.getDrawingState().canvasFlow.state).observe(drawingPageActivity, new VisibilityAndValueUpdater(11, this));
                ((FrameBinding) this.binding).composeView.setContent(new i0.a_2(125949746, new GridContent(this, 1), true));
                return;
            }
            case 3: {
                // Perspective watches panelFlow and draws into DispatchHolder's secondary view,
                // the ComposeView stored by the constructor.
                DrawingPageActivity drawingPageActivity = this.activity;
                ((androidx.lifecycle.LiveData) drawingPageActivity.getDrawingState().panelFlow.liveData).observe(drawingPageActivity, new VisibilityAndValueUpdater(12, this));
                ((ComposeView) ((DispatchHolder) this.binding).secondary).setContent(new i0.a_2(1532925188, new WrapperLambda(this, 1), true));
                return;
            }
            default: {
                DrawingPageActivity drawingPageActivity = this.activity;
                // Observes the same two values updateVisibility reads: PremiumObserver 0 on the
                // gate state and PremiumObserver 1 on the premium state.
                G_2 gateState = DrawingGate.getGateState(drawingPageActivity.getViewModel());
                gateState.e(drawingPageActivity, new FunctionObserver(new PremiumObserver(this, 0), 7));
                G_2 premiumState = PremiumPurchasesKt.getPremiumState();
                premiumState.e(drawingPageActivity, new FunctionObserver(new PremiumObserver(this, 1), 7));
                ((ComposeView) ((PremiumAccessBinding) this.binding).composeView).setContent(new i0.a_2(729752348, new PremiumContent(this, 2), true));
                return;
            }
        }
    }
}
