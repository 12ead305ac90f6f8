package app.moreoptions;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.drawing.events.DrawingPageActivity;
import com.dalnono.lantalio.drawing.views.OptionView;
import com.dalnono.sketchbook.R;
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

   public MoreOptionsController(DrawingPageActivity activity) {
      super(activity);
      View view = LayoutInflater.from(activity).inflate(R.layout.controller_more_options, null, false);
      this.root = (LinearLayout) view;
      this.addTextItemView = find(view, R.id.addTextItemView);
      this.eyedropperItemView = find(view, R.id.eyedropperItemView);
      this.gridItemView = find(view, R.id.gridItemView);
      this.isometricItemView = find(view, R.id.isometricItemView);
      this.perspectiveItemView = find(view, R.id.perspectiveItemView);
      this.settingsItemView = find(view, R.id.settingsItemView);
      this.shapesItemView = find(view, R.id.shapesItemView);
      this.symmetryItemView = find(view, R.id.symmetryItemView);
   }

   private static OptionView find(View root, int id) {
      OptionView view = root.findViewById(id);
      if (view == null) {
         throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
      }
      return view;
   }

   @Override
   public void setupListeners() {
      DrawingPageActivity activity = this.activity;
      // The symmetry and perspective items are tinted with the theme's colorControlNormal.
      TypedValue value = new TypedValue();
      if (activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorControlNormal, value, true)) {
         int color = value.resourceId != 0 ? activity.getColor(value.resourceId) : value.data;
         symmetryItemView.setIconTitleColor(color);
         perspectiveItemView.setIconTitleColor(color);
      }
      activity.getFlags().moreOptionsVisible.observe(activity, visible -> setShown(Boolean.TRUE.equals(visible)));
      // Each item runs its ActionInvoker code: 0 perspective, 2 text, 3 eyedropper, 4 symmetry,
      // 5 shapes, 6 grid, 7 isometric, 9 settings.
      bindClick(addTextItemView, new ActionInvoker(this, 2));
      bindClick(eyedropperItemView, new ActionInvoker(this, 3));
      bindClick(symmetryItemView, new ActionInvoker(this, 4));
      bindClick(shapesItemView, new ActionInvoker(this, 5));
      bindClick(gridItemView, new ActionInvoker(this, 6));
      bindClick(isometricItemView, new ActionInvoker(this, 7));
      bindClick(perspectiveItemView, new ActionInvoker(this, 0));
      bindClick(settingsItemView, new ActionInvoker(this, 9));
   }

   /** The menu is hidden before the action runs, so every item closes the menu first. */
   public void bindClick(View view, Function0 onClick) {
      view.setOnClickListener(v -> {
         this.activity.getFlags().moreOptionsVisible.setValue(Boolean.FALSE);
         onClick.invoke();
      });
   }

   /** The menu was dismissed (touched outside / back): its flag goes off. */
   public final void dismiss() {
      this.activity.getFlags().moreOptionsVisible.setValue(Boolean.FALSE);
   }

   public abstract void setShown(boolean shown);
}
