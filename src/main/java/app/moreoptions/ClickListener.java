package app.moreoptions;

import android.view.View;

import androidx.lifecycle.G_2;

import app.brushes.BrushIconHolder;
import app.brushes.MelveTiaHolder;
import app.brushes2.MelveTiaItem;
import app.sketch.editor.BlendMode;

import com.dalnono.lantalio.drawing.controllers.brushes.data.BrushIcon;

import T9.a_2;

import w8.BlendModeAdapter;

/**
 * The mode decides how owner and onClick are cast. 0 is a controller plus a no-argument action, 1
 * a brush icon holder, 2 a brush set holder, and any other value a blend-mode adapter. A mismatched pair
 * fails with ClassCastException on click.
 */
public final class ClickListener implements View.OnClickListener {
   public final int mode;
   public final Object owner;
   public final Object onClick;

   public ClickListener(int mode, Object owner, Object onClick) {
      this.mode = mode;
      this.owner = owner;
      this.onClick = onClick;
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      case 0: {
         ActivityController controller = (MoreOptionsController)this.owner;
         a_2 action = (a_2)this.onClick;
         // Hide the options menu before running the chosen action.
         ((G_2)controller.activity.getViewModel().jobQueue.moreOptionsVisible).k(Boolean.FALSE);
         action.invoke();
         return;
      }
      case 1: {
         BrushIconHolder holder = (BrushIconHolder)this.owner;
         BrushIcon icon = (BrushIcon)this.onClick;
         // Each holder's callback receives the item bound with this listener, not one looked up
         // from the view.
         holder.extraBinding.invoke(icon);
         return;
      }
      case 2: {
         MelveTiaHolder holder = (MelveTiaHolder)this.owner;
         MelveTiaItem item = (MelveTiaItem)this.onClick;
         holder.listener.invoke(item);
         return;
      }
      default: {
         BlendModeAdapter holder = (BlendModeAdapter)this.owner;
         BlendMode item = (BlendMode)this.onClick;
         holder.onSelect.invoke(item);
         return;
      }
      }
   }
}
