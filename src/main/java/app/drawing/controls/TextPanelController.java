package app.drawing.controls;

import app.bindings.TextEditingBinding;
import app.drawing.events.DrawingPageActivity;
import app.moreoptions.ActivityController;
import app.ui.editor.ContentLambda;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.dalnono.sketchbook.R;

/**
 * The text panel: ComposeController's kind 1 (its constructor's case 1 and its setupListeners case 1) as a class of
 * its own, like SymmetryPanelController for kind 0. The panel shows while a text is edited
 * (DrawingState.paletteFlow, the text panel's UI data).
 */
public final class TextPanelController extends ActivityController {
    public final TextEditingBinding binding;

    public TextPanelController(DrawingPageActivity activity) {
        super(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // Text editing and premium access go to the secondary panel, and the other types
        // use the primary panel.
        ViewGroup panel = activity.getSecondaryPanel();
        View rootView = layoutInflater.inflate(R.layout.controller_text_editing, panel, false);
        panel.addView(rootView);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Here the layout root is itself the ComposeView, so it fills both binding slots.
        ComposeView composeView = (ComposeView) rootView;
        this.binding = new TextEditingBinding(composeView, composeView);
    }

    @Override
    public final void setupListeners() {
        DrawingPageActivity drawingPageActivity = this.activity;
        // VisibilityAndValueUpdater kind 1: the panel's root is shown while the flag holds.
        drawingPageActivity.getDrawingState().paletteFlow.getPanelVisible().observe(drawingPageActivity,
                shown -> this.binding.root.setVisibility(((Boolean) shown).booleanValue() ? View.VISIBLE : View.GONE));
        this.binding.composeView.setContent(new i0.a_2(397632054, new ContentLambda(this, 1), true));
    }
}
