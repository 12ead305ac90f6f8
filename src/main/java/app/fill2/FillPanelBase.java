package app.fill2;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.G_2;

import app.actions.CallbackObserver;

import app.callbacks.SwitchLambda;

import app.colorpicker.target.FillColorTarget;

import app.drawing.events.DrawingPageActivity;

import app.drawing.tasks.ProviderFactory;

import app.editor.ToolStateHolder;

import app.fill2.FillDialogObserver;
import app.fill2.FillPropertyObserver;
import app.fill2.FillTypeClickListener;

import app.listeners.Logger2;

import app.sketch.editor.ActionLambda;

import app.sliders.SliderFormatter;

import c2.E_2;

import com.google.android.gms.internal.measurement.J1_2;
import com.dalnono.lantalio.drawing.views.ColorView;
import com.dalnono.lantalio.drawing.views.OptionView;
import com.dalnono.lantalio.drawing.views.SliderItemView;
import com.dalnono.sketchbook.R;

import p.e1_2;

import T9.a_2;

import app.moreoptions.ActivityController;

/**
 * The fill tool's panel (the second mode the shrinker had merged into
 * app.moreoptions.MoreOptionsController): wraps the panel's binding, observes the fill tool's
 * state and binds the type buttons and the flood slider. Its subclasses are the compact and
 * expanded fill panels (FillLinearGradientPanel / FillRadialGradientPanel). Left to the FILL part:
 * the names below are the first commit's.
 */
public abstract class FillPanelBase extends ActivityController {
   public final Object binding;
   public final Object imagePickerLauncher;
   public final Object cameraLauncher;

   public FillPanelBase(e1_2 binding, DrawingPageActivity activity) {
      super(activity);
      this.binding = binding;
      this.imagePickerLauncher = com.bumptech.glide.d_2.B(activity);
      this.cameraLauncher = com.bumptech.glide.d_2.C(activity);
      this.getFragmentManager().V("FillToolNodeDialog", activity, new Logger2(21, this));
   }

   @Override
   public final void setupListeners() {
         DrawingPageActivity activity = this.activity;
         ToolStateHolder toolState = activity.getDrawingState().toolState;
         // All tool state observers use the activity as lifecycle owner.
         toolState.fillEnabled.w(activity, new FillPropertyObserver(this, 3));
         toolState.contentType.w(activity, new FillPropertyObserver(this, 4));
         toolState.segmentCount.w(activity, new FillPropertyObserver(this, 0));
         toolState.rotationalCount.w(activity, new FillPropertyObserver(this, 1));
         toolState.mirrorEnabled.w(activity, new FillPropertyObserver(this, 2));
         toolState.previewEnabled.w(activity, new FillDialogObserver(this, toolState, 0));
         toolState.selectedNodeIndex.w(activity, new FillDialogObserver(this, toolState, 1));
         toolState.gridEnabled.w(activity, new FillDialogObserver(this, toolState, 2));
         toolState.symmetryEnabled.w(activity, new FillDialogObserver(this, toolState, 3));
         e1_2 binding = (e1_2)this.binding;
         ((ImageView)binding.d).setOnClickListener(new FillTypeClickListener(this, 0));
         ((ImageView)binding.e).setOnClickListener(new FillTypeClickListener(this, 1));
         ((ColorView)binding.c).setOnClickListener(new FillTypeClickListener(this, 2));
         ((ImageView)binding.f).setOnClickListener(new FillTypeClickListener(this, 3));
         ((ImageView)binding.g).setOnClickListener(new FillTypeClickListener(this, 4));
         SliderItemView floodSlider = (SliderItemView)binding.h_2;
         String title = this.getResString(R.string.slider_title_flood);
         floodSlider.setTitle(title);
         // A step of 1/256 is 0.00390625, so one unit of slider value spans 256 steps.
         floodSlider.setStep(1.0F / 256.0F);
         floodSlider.setOnValueChangeFinished(new ActionLambda(7, this, binding));
         floodSlider.setValueToString(new SliderFormatter(11, this));
   }

   public void requestUpdate() {
      // A new FillColorTarget is built from the current canvas state on each call.
      this.activity.getViewModel().setColorTarget(new FillColorTarget(this.getCanvasState()));
   }

   public abstract void setShown(boolean shown);
}
