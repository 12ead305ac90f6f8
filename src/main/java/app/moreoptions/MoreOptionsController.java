package app.moreoptions;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import app.actions.CallbackObserver;
import app.callbacks.SwitchLambda;
import app.drawing.events.DrawingPageActivity;

import app.listeners.Logger2;

import com.google.android.gms.internal.measurement.J1_2;
import com.dalnono.lantalio.drawing.views.OptionView;
import com.dalnono.sketchbook.R;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The drawing page's more-options menu: inflates controller_more_options and binds its items
 * (text, eyedropper, grid, isometric grid, perspective, settings, shapes, symmetry) to their
 * ActionInvoker codes; it shows while the page's moreOptionsVisible flag is on. A click hides the
 * menu before it runs the item's action. Subclasses choose how it is shown (dialog or popup).
 * (The shrinker had merged the fill tool's panel into this class as a second mode: that panel is
 * the fill part's own controller now.)
 */
public abstract class MoreOptionsController extends ActivityController {
   public final LinearLayout root;
   public final OptionView addTextItemView;
   public final OptionView eyedropperItemView;
   public final OptionView gridItemView;
   public final OptionView isometricItemView;
   public final OptionView perspectiveItemView;
   public final OptionView settingsItemView;
   public final OptionView shapesItemView;
   public final OptionView symmetryItemView;
   /** The add-image dialog's sources (ImageImportDialog): the gallery picker and the camera. */
   public final ActivityResultLauncher<String> imagePickerLauncher;
   public final ActivityResultLauncher<Intent> cameraLauncher;

   public MoreOptionsController(DrawingPageActivity activity) {
      super(activity);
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
                              this.root = (LinearLayout)view;
                              this.addTextItemView = addTextItemView;
                              this.eyedropperItemView = eyedropperItemView;
                              this.gridItemView = gridItemView;
                              this.isometricItemView = isometricItemView;
                              this.perspectiveItemView = perspectiveItemView;
                              this.settingsItemView = settingsItemView;
                              this.shapesItemView = shapesItemView;
                              this.symmetryItemView = symmetryItemView;
                              // Gallery results go to a mode 0 listener and camera results to a
                              // mode 1 listener (made with the page, before it starts, as result launchers must be).
                              this.imagePickerLauncher = activity.registerForActivityResult(new ActivityResultContracts.GetContent(), new ImagePickerListener(activity, this, 0));
                              this.cameraLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImagePickerListener(activity, this, 1));
                              // Results keyed "ImageImportDialog" reach the mode 2 listener, which
                              // starts the gallery or camera launcher.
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

      // This is reached only when one of the lookups above returned null.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void setupListeners() {
      DrawingPageActivity activity = this.activity;
      Resources.Theme theme = activity.getTheme();
      // The symmetry (i) and perspective (f) items are tinted with the theme's
      // colorControlNormal.
      Integer color = J1_2.e0(theme, R.attr.colorControlNormal);
      symmetryItemView.setIconTitleColor(color);
      perspectiveItemView.setIconTitleColor(color);
      activity.getViewModel().jobQueue.moreOptionsVisible.observe(activity, new CallbackObserver(new SwitchLambda(23, this), 3));
      // Each item runs its ActionInvoker code: 0 perspective, 2 text, 3 eyedropper, 4 symmetry,
      // 5 shapes, 6 grid, 7 isometric.
      bindClick(addTextItemView, new ActionInvoker(this, 2));
      bindClick(eyedropperItemView, new ActionInvoker(this, 3));
      bindClick(symmetryItemView, new ActionInvoker(this, 4));
      bindClick(shapesItemView, new ActionInvoker(this, 5));
      bindClick(gridItemView, new ActionInvoker(this, 6));
      bindClick(isometricItemView, new ActionInvoker(this, 7));
      bindClick(perspectiveItemView, new ActionInvoker(this, 0));
      // Settings is the only item not driven by ActionInvoker. The first commit's is
      // ProviderFactory(10), whose kind 10 throws NotImplementedError (no settings screen
      // exists): the item only closes the menu.
      bindClick(settingsItemView, () -> Unit.INSTANCE);
   }

   /**
    * ClickListener mode 0 hides the options menu before invoking the action, so every action bound
    * here closes the menu first.
    */
   public void bindClick(View view, Function0 onClick) {
      view.setOnClickListener(new ClickListener(0, this, onClick));
   }

   /** The menu was dismissed (touched outside / back): its flag goes off. */
   public final void dismiss() {
      this.activity.getViewModel().jobQueue.moreOptionsVisible.setValue(Boolean.FALSE);
   }

   public abstract void setShown(boolean shown);
}
