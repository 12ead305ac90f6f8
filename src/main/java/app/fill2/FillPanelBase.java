package app.fill2;

import altezo.fill.FillContent;

import app.colorpicker.target.FillColorTarget;

import app.drawing.RenderThreadHelpers;

import app.drawing.events.DrawingPageActivity;

import app.editor.ToolStateHolder;

import app.moreoptions.ActivityController;

import com.dalnono.lantalio.drawing.views.SliderItemView;
import com.dalnono.sketchbook.R;

import common.PanelBinding;

import drawing.environment.EnvironmentHandler;


/**
 * The fill tool's panel (the second mode the shrinker had merged into
 * app.moreoptions.MoreOptionsController, carried here while that class holds the menu alone):
 * wraps the panel's binding, observes what the open fill shows (the page's fill tool state) and binds
 * the done, type and preserve-alpha buttons and the flood slider. Its subclasses are the compact and
 * expanded fill panels (FillLinearGradientPanel / FillRadialGradientPanel).
 */
public abstract class FillPanelBase extends ActivityController {
   public final Object binding;
   /** The tints of an unselected and a selected icon (the merged class's field names). */
   public final Object imagePickerLauncher;
   public final Object cameraLauncher;

   public FillPanelBase(PanelBinding binding, DrawingPageActivity activity) {
      super(activity);
      this.binding = binding;
      this.imagePickerLauncher = com.bumptech.glide.d_2.B(activity);
      this.cameraLauncher = com.bumptech.glide.d_2.C(activity);
   }

   @Override
   public final void setupListeners() {
         DrawingPageActivity activity = this.activity;
         ToolStateHolder toolState = activity.getDrawingState().toolState;
         // All tool state observers use the activity as lifecycle owner.
         toolState.first.observe(activity, new FillPropertyObserver(this, 3));
         toolState.second.observe(activity, new FillPropertyObserver(this, 4));
         toolState.third.observe(activity, new FillPropertyObserver(this, 0));
         toolState.fourth.observe(activity, new FillPropertyObserver(this, 1));
         toolState.fifth.observe(activity, new FillPropertyObserver(this, 2));
         toolState.sixth.observe(activity, new FillDialogObserver(this, toolState, 0));
         toolState.seventh.observe(activity, new FillDialogObserver(this, toolState, 1));
         toolState.eighth.observe(activity, new FillDialogObserver(this, toolState, 2));
         toolState.ninth.observe(activity, new FillDialogObserver(this, toolState, 3));
         PanelBinding binding = (PanelBinding)this.binding;
         binding.linearIcon.setOnClickListener(new FillTypeClickListener(this, 0));
         binding.radialIcon.setOnClickListener(new FillTypeClickListener(this, 1));
         binding.colorView.setOnClickListener(new FillTypeClickListener(this, 2));
         binding.doneIcon.setOnClickListener(new FillTypeClickListener(this, 3));
         binding.iconView.setOnClickListener(new FillTypeClickListener(this, 4));
         SliderItemView floodSlider = binding.sliderView;
         String title = this.getResString(R.string.slider_title_flood);
         floodSlider.setTitle(title);
         // A step of 1/256 is 0.00390625, so one unit of slider value spans 256 steps.
         floodSlider.setStep(1.0F / 256.0F);
         floodSlider.setOnValueChangeFinished(new app.sketch.editor.ActionLambda(7, this, binding));
         // SliderFormatter 11: the threshold as a count of 0 to 255.
         floodSlider.setValueToString(value -> String.valueOf(Math.round(value * 255)));
   }

   /** FillUtils.applyFillType of the merged app.util3.FillUtils: actions.ActionDispatcher kind 9 on the render thread. */
   public static void applyFillType(EnvironmentHandler handler, FillContent.Type type) {
      handler.log("setFillContentType", type);
      RenderThreadHelpers.withRenderer(handler, new actions.ActionDispatcher(9, type));
   }

   public void requestUpdate() {
      // A new FillColorTarget is built from the current canvas state on each call.
      this.activity.getViewModel().showColorPicker(new FillColorTarget(this.getCanvasState()));
   }
}
