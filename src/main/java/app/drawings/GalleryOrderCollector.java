/*
 * Refreshes DrawingsViewModel's lists on each flow emission. In mode 0 the value is a
 * GalleryItemsOrder whose name is also saved under "gallery_items_order" in AppPrefs.prefs; any
 * other mode receives a List that is only cast.
 */
package app.drawings;

import android.content.SharedPreferences;

import app.gallery.navigation.AppPrefs;

import com.dalnono.lantalio.gallery.model.GalleryItemsOrder;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class GalleryOrderCollector implements FlowCollector {
   public final int mode;
   public final DrawingsViewModel viewModel;

   public GalleryOrderCollector(DrawingsViewModel viewModel, int mode) {
      this.mode = mode;
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch (this.mode) {
         case 0: {
            GalleryItemsOrder order = (GalleryItemsOrder) value;
            // Lists are refreshed before the order is saved, and apply queues the write
            // asynchronously.
            DrawingsViewModel.refreshLists(this.viewModel);
            SharedPreferences preferences = AppPrefs.prefs;
            SharedPreferences.Editor editor = preferences.edit();
            // A null order stores null, which SharedPreferences treats as removing the key.
            editor.putString("gallery_items_order", order != null ? order.name() : null);
            editor.apply();
            return Unit.INSTANCE;
         }
         default: {
            List items = (List) value;
            DrawingsViewModel.refreshLists(this.viewModel);
            return Unit.INSTANCE;
         }
      }
   }
}
