/*
 * Drives one of two option panels of the drawing page, chosen by constructor. Mode 0 inflates the
 * more-options menu layout and checks each item view. It registers the gallery and camera
 * launchers and the add-image and shape-guide result listeners, and its setup binds each menu item
 * to an ActionInvoker case through ClickListener, which hides the menu before running it. Mode 1
 * wraps a PanelBinding for the fill tool, listens for FillToolNodeDialog results, and on setup
 * observes nine tool-state values and wires the panel's buttons and flood slider. Launchers and
 * result listeners are made in the constructors; setupListeners runs later from the base class's
 * initialization callbacks.
 */
package app.moreoptions;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.G_2;

import app.colorpicker.target.FillColorTarget;

import app.actions.CallbackObserver;
import app.callbacks.SwitchLambda;
import app.drawing.events.DrawingPageActivity;

import app.drawing.tasks.ProviderFactory;

import app.editor.ToolStateHolder;

import app.fill2.FillDialogObserver;
import app.fill2.FillPropertyObserver;
import app.fill2.FillTypeClickListener;

import app.listeners.Logger2;

import app.sketch.editor.ActionLambda;

import app.sliders.SliderFormatter;

import com.google.android.gms.internal.measurement.J1_2;
import com.dalnono.lantalio.drawing.views.OptionView;
import com.dalnono.lantalio.drawing.views.SliderItemView;
import com.dalnono.sketchbook.R;
import androidx.activity.result.contract.ActivityResultContracts;

import common.PanelBinding;

import kotlin.jvm.functions.Function0;

public abstract class MoreOptionsController extends ActivityController {
   /**
    * 0 for the more-options menu, 1 for the fill panel; setupListeners uses it to decide how
    * binding is cast.
    */
   public final int mode;
   /**
    * A c_2 holding the menu's root and item views in mode 0, a PanelBinding in mode 1.
    */
   public final Object binding;
   /** Mode 0: the add-image dialog's sources (ImageImportDialog), the gallery picker and the camera; mode 1: the unselected and selected icon tints. */
   public final Object imagePickerLauncher;
   public final Object cameraLauncher;

   public MoreOptionsController(DrawingPageActivity activity) {
      super(activity);
      this.mode = 0;
      View view = activity.getLayoutInflater().inflate(R.layout.controller_more_options, null, false);
      // missingId holds the ID of the view about to be looked up, so if a lookup returns null, the
      // error after the nested checks names that view. For example, if the grid item is absent,
      // the chain stops with missingId set to R.id.gridItemView, and the message ends with that
      // view's resource name.
      int missingId = R.id.addTextItemView;
      OptionView addTextItemView = (OptionView)com.bumptech.glide.d_2.M(view, R.id.addTextItemView);
      if(addTextItemView != null) {
         missingId = R.id.eyedropperItemView;
         OptionView eyedropperItemView = (OptionView)com.bumptech.glide.d_2.M(view, R.id.eyedropperItemView);
         if(eyedropperItemView != null) {
            missingId = R.id.gridItemView;
            OptionView gridItemView = (OptionView)com.bumptech.glide.d_2.M(view, R.id.gridItemView);
            if(gridItemView != null) {
               missingId = R.id.isometricItemView;
               OptionView isometricItemView = (OptionView)com.bumptech.glide.d_2.M(view, R.id.isometricItemView);
               if(isometricItemView != null) {
                  missingId = R.id.perspectiveItemView;
                  OptionView perspectiveItemView = (OptionView)com.bumptech.glide.d_2.M(view, R.id.perspectiveItemView);
                  if(perspectiveItemView != null) {
                     missingId = R.id.settingsItemView;
                     OptionView settingsItemView = (OptionView)com.bumptech.glide.d_2.M(view, R.id.settingsItemView);
                     if(settingsItemView != null) {
                        missingId = R.id.shapesItemView;
                        OptionView shapesItemView = (OptionView)com.bumptech.glide.d_2.M(view, R.id.shapesItemView);
                        if(shapesItemView != null) {
                           missingId = R.id.symmetryItemView;
                           OptionView symmetryItemView = (OptionView)com.bumptech.glide.d_2.M(view, R.id.symmetryItemView);
                           if(symmetryItemView != null) {
                              this.binding = new com.google.android.gms.internal.consent_sdk.c_2((LinearLayout)view, addTextItemView, eyedropperItemView, gridItemView, isometricItemView, perspectiveItemView, settingsItemView, shapesItemView, symmetryItemView);
                              // Gallery results go to a mode 0 listener and camera results to a
                              // mode 1 listener (made with the page, before it starts, as result launchers must be).
                              this.imagePickerLauncher = activity.registerForActivityResult(new ActivityResultContracts.GetContent(), new ImagePickerListener(activity, this, 0));
                              this.cameraLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImagePickerListener(activity, this, 1));
                              // The add-image dialog's choice arrives in ImagePickerListener mode
                              // 2, which starts one of the two launchers above, so they must exist
                              // before this listener can fire.
                              getFragmentManager().setFragmentResultListener("ImageImportDialog", activity, new ImagePickerListener(this, activity));
                              // The shapes dialog's choice: the line, oval or curve guide (first commit: FragmentManager.V(..., new Logger2(16, this))).
                              getFragmentManager().setFragmentResultListener("ShapeGuidesDialog", activity, new Logger2(16, this));
                              return;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when one of the eight lookups returns null.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public MoreOptionsController(PanelBinding binding, DrawingPageActivity activity) {
      super(activity);
      this.mode = 1;
      this.binding = binding;
      this.imagePickerLauncher = com.bumptech.glide.d_2.B(activity);
      this.cameraLauncher = com.bumptech.glide.d_2.C(activity);
      this.getFragmentManager().setFragmentResultListener("FillToolNodeDialog", activity, new Logger2(21, this));
   }

   @Override
   public final void setupListeners() {
      switch(this.mode) {
      case 0: {
         com.google.android.gms.internal.consent_sdk.c_2 binding = (com.google.android.gms.internal.consent_sdk.c_2)this.binding;
         DrawingPageActivity activity = this.activity;
         Resources.Theme theme = activity.getTheme();
         // The symmetry (binding.i) and perspective icons get the theme's colorControlNormal tint;
         // the other items keep their inflated colors.
         Integer color = J1_2.e0(theme, R.attr.colorControlNormal);
         ((OptionView)binding.i).setIconTitleColor(color);
         OptionView perspectiveItemView = (OptionView)binding.f;
         perspectiveItemView.setIconTitleColor(color);
         G_2 moreOptionsVisible = (G_2)activity.getViewModel().jobQueue.moreOptionsVisible;
         SwitchLambda visibilityCallback = new SwitchLambda(23, this);
         // Observes the menu-visibility value with the activity as lifecycle owner; ClickListener
         // sets that same value to false before each menu action.
         moreOptionsVisible.e(activity, new CallbackObserver(visibilityCallback, 3));
         // binding.b runs case 2 (text layer), c runs case 3 (eyedropper), i case 4 (symmetry),
         // h_2 case 5 (shapes dialog), d case 6 (grid), e case 7 (isometric grid), and the
         // perspective view runs case 0.
         this.bindClick((OptionView)binding.b, new ActionInvoker(this, 2));
         this.bindClick((OptionView)binding.c, new ActionInvoker(this, 3));
         this.bindClick((OptionView)binding.i, new ActionInvoker(this, 4));
         this.bindClick((OptionView)binding.h_2, new ActionInvoker(this, 5));
         this.bindClick((OptionView)binding.d, new ActionInvoker(this, 6));
         this.bindClick((OptionView)binding.e, new ActionInvoker(this, 7));
         this.bindClick(perspectiveItemView, new ActionInvoker(this, 0));
         // Settings is the only item not driven by ActionInvoker (ProviderFactory kind 10 throws
         // NotImplementedError: there is no settings screen, and the layout keeps the item gone).
         this.bindClick((OptionView)binding.g, new ProviderFactory(10));
         break;
      }
      default: {
         DrawingPageActivity activity = this.activity;
         // Fill mode observes nine tool-state values with the activity as lifecycle owner. The
         // first five go through FillPropertyObserver kinds 3, 4, 0, 1 and 2, and the last four
         // through FillDialogObserver kinds 0 to 3, which also receive the holder.
         ToolStateHolder toolState = activity.getDrawingState().toolState;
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
         // The five panel buttons share FillTypeClickListener and are told apart by kinds 0 to 4.
         binding.linearIcon.setOnClickListener(new FillTypeClickListener(this, 0));
         binding.radialIcon.setOnClickListener(new FillTypeClickListener(this, 1));
         binding.colorView.setOnClickListener(new FillTypeClickListener(this, 2));
         binding.doneIcon.setOnClickListener(new FillTypeClickListener(this, 3));
         binding.iconView.setOnClickListener(new FillTypeClickListener(this, 4));
         SliderItemView floodSlider = binding.sliderView;
         String title = this.getResString(R.string.slider_title_flood);
         floodSlider.setTitle(title);
         // Each slider increment changes the flood value by 1/256, about 0.0039. ActionLambda 7
         // receives the value only once a change finishes, and SliderFormatter 11 turns it into
         // the displayed text.
         floodSlider.setStep(1.0F / 256.0F);
         floodSlider.setOnValueChangeFinished(new ActionLambda(7, this, binding));
         floodSlider.setValueToString(new SliderFormatter(11, this));
         break;
      }
      }

   }

   public void bindClick(View view, Function0 onClick) {
      // ClickListener mode 0 casts owner to MoreOptionsController and onClick to the callback,
      // hides the menu by setting moreOptionsVisible to false, then invokes the callback.
      view.setOnClickListener(new ClickListener(0, this, onClick));
   }

   public void requestUpdate() {
      // Opens the color picker with a FillColorTarget built on the current canvas environment.
      this.activity.getViewModel().showColorPicker(new FillColorTarget(this.getCanvasState()));
   }

   /** Mode 0 only: the menu's subclasses show it in their dialog or popup. */
   public void setShown(boolean shown) {
   }
}
