/*
 * Handles two layer menu clicks, chosen by kind. Kind 0 finds the BlendMode whose id matches the
 * editing layer's blend mode and opens a dialog listing all modes. The current mode goes to the
 * adapter, and picks are routed to LayerPropertyAction kind 1. Any other kind only finishes the
 * editing session, and LayerPanelObserver wires that to the action button with kind 1.
 */
package ui.layers;

import kotlin.jvm.internal.Intrinsics;
import w8.LayerMenuController;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnono.sketchbook.R;

import java.util.Iterator;

import app.sketch.editor.BlendMode;
import w8.ActionFunction;
import w8.BlendModeAdapter;
import app.drawing.events.DrawingPageActivity;
import session.EditingSession;

public final class LayerBlendModeClickListener implements View.OnClickListener {
    public final int kind;
    public final LayerMenuController owner;

    public LayerBlendModeClickListener(LayerMenuController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LayerMenuController owner = this.owner;
                DrawingPageActivity activity = owner.activity;
                // find the blend mode of the layer being edited
                Iterator it = BlendMode.all.iterator();
                Object obj;
                do {
                    // Running out of modes leaves obj null, so checkNotNull below throws a
                    // NullPointerException when the editing blend mode id matches no entry in
                    // BlendMode.all.
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                } while (!((BlendMode) obj).id.equals(activity.getDrawingState().editing.blendMode.u()));
                Intrinsics.checkNotNull(obj);
                BlendMode blendMode = (BlendMode) obj;
                LayerPropertyAction onBlendModeSelected = new LayerPropertyAction(owner, 1);
                View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_layer_blend_mode, null);
                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.blendModesRecyclerView);
                p5.b_2 dialogBuilder = new p5.b_2(activity);
                ((j.b_2) dialogBuilder.c).n = inflate;
                Dialog dialog = dialogBuilder.g();
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.setAdapter(new BlendModeAdapter(blendMode, new ActionFunction(0, onBlendModeSelected, dialog)));
                dialog.show();
                return;
            default:
                EditingSession.finish(this.owner.getCanvasState());
                return;
        }
    }
}
