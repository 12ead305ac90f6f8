package app.moreoptions;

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

/**
 * Mode 0 inflates the options menu and registers the image launchers and dialog result listeners.
 * Mode 1 wraps a binding it is given and observes fill tool state. The binding field's runtime
 * type depends on the mode, and setupListeners casts it accordingly.
 */
public abstract class MoreOptionsController extends ActivityController {
   public final int mode;
   public final Object binding;
   public final Object imagePickerLauncher;
   public final Object cameraLauncher;

   public MoreOptionsController(DrawingPageActivity activity) {
      super(activity);
      this.mode = 0;
      View view = activity.getLayoutInflater().inflate(R.layout.controller_more_options, null, false);
      // missingId is set to each id just before that id is looked up. A null lookup therefore
      // reports exactly the view that was absent, so this order must follow the lookups.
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
                              // The binding's fields a to i follow this argument order: a root, b
                              // text, c eyedropper, d grid, e isometric, f perspective, g
                              // settings, h_2 shapes, i symmetry. setupListeners depends on that
                              // order.
                              this.binding = new com.google.android.gms.internal.consent_sdk.c_2((LinearLayout)view, addTextItemView, eyedropperItemView, gridItemView, isometricItemView, perspectiveItemView, settingsItemView, shapesItemView, symmetryItemView);
                              E_2 pickerContract = new E_2(1);
                              // Gallery results go to a mode 0 listener and camera results to a
                              // mode 1 listener, each wrapped by its own E_2 code.
                              this.imagePickerLauncher = activity.p(new ImagePickerListener(activity, this, 0), pickerContract);
                              E_2 cameraContract = new E_2(7);
                              this.cameraLauncher = activity.p(new ImagePickerListener(activity, this, 1), cameraContract);
                              // Results keyed "ImageImportDialog" reach the mode 2 listener, which
                              // starts the gallery or camera launcher.
                              this.getFragmentManager().V("ImageImportDialog", activity, new ImagePickerListener(this, activity));
                              this.getFragmentManager().V("ShapeGuidesDialog", activity, new Logger2(16, this));
                              return;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // This is reached only when one of the lookups above returned null.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public MoreOptionsController(e1_2 binding, DrawingPageActivity activity) {
      super(activity);
      this.mode = 1;
      this.binding = binding;
      this.imagePickerLauncher = com.bumptech.glide.d_2.B(activity);
      this.cameraLauncher = com.bumptech.glide.d_2.C(activity);
      this.getFragmentManager().V("FillToolNodeDialog", activity, new Logger2(21, this));
   }

   @Override
   public final void setupListeners() {
      switch(this.mode) {
      case 0: {
         com.google.android.gms.internal.consent_sdk.c_2 binding = (com.google.android.gms.internal.consent_sdk.c_2)this.binding;
         DrawingPageActivity activity = this.activity;
         Resources.Theme theme = activity.getTheme();
         // The symmetry (i) and perspective (f) items are tinted with the theme's
         // colorControlNormal.
         Integer color = J1_2.e0(theme, R.attr.colorControlNormal);
         ((OptionView)binding.i).setIconTitleColor(color);
         OptionView perspectiveItemView = (OptionView)binding.f;
         perspectiveItemView.setIconTitleColor(color);
         G_2 moreOptionsVisible = (G_2)activity.getViewModel().panelState.moreOptionsVisible;
         SwitchLambda visibilityCallback = new SwitchLambda(23, this);
         // The observer is tied to the activity, so visibility changes are delivered only while
         // the activity is its lifecycle owner.
         moreOptionsVisible.e(activity, new CallbackObserver(visibilityCallback, 3));
         // Each action code maps onto the item at the binding position listed at the constructor,
         // for example 2 to text on b.
         this.bindClick((OptionView)binding.b, new ActionInvoker(this, 2));
         this.bindClick((OptionView)binding.c, new ActionInvoker(this, 3));
         this.bindClick((OptionView)binding.i, new ActionInvoker(this, 4));
         this.bindClick((OptionView)binding.h_2, new ActionInvoker(this, 5));
         this.bindClick((OptionView)binding.d, new ActionInvoker(this, 6));
         this.bindClick((OptionView)binding.e, new ActionInvoker(this, 7));
         this.bindClick(perspectiveItemView, new ActionInvoker(this, 0));
         // Settings is the only item not driven by ActionInvoker.
         this.bindClick((OptionView)binding.g, new ProviderFactory(10));
         break;
      }
      default: {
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
         break;
      }
      }

   }

   /**
    * ClickListener mode 0 hides the options menu before invoking the action, so every action bound
    * here closes the menu first.
    */
   public void bindClick(View view, a_2 onClick) {
      view.setOnClickListener(new ClickListener(0, this, onClick));
   }

   public void requestUpdate() {
      // A new FillColorTarget is built from the current canvas state on each call.
      this.activity.getViewModel().setColorTarget(new FillColorTarget(this.getCanvasState()));
   }

   public abstract void setShown(boolean shown);
}
