/*
 * Dispatches flow emissions to FolderTrashViewModel by mode. Mode 0 reloads items and saves the
 * GalleryItemsOrder name under "gallery_items_order"; mode 1 reloads items on a List. Modes 2, 3
 * and any other value pass the number to setAlpha as a Float, and every branch returns Unit at
 * once.
 */
package app.drawings;

import android.content.SharedPreferences;

import app.gallery.navigation.AppPrefs;

import com.dalnono.lantalio.gallery.model.GalleryItemsOrder;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class GalleryPrefsCollector implements FlowCollector {
   public final int mode;
   public final FolderTrashViewModel viewModel;

   public GalleryPrefsCollector(FolderTrashViewModel viewModel, int mode) {
      this.mode = mode;
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch (this.mode) {
         case 0: {
            GalleryItemsOrder order = (GalleryItemsOrder) value;
            // Items are reloaded before the new order is written, and apply only queues the write
            // to storage.
            FolderTrashViewModel.reloadItems(this.viewModel);
            SharedPreferences preferences = AppPrefs.prefs;
            SharedPreferences.Editor editor = preferences.edit();
            // A null order stores null, which SharedPreferences treats as removing the key.
            editor.putString("gallery_items_order", order != null ? order.name() : null);
            editor.apply();
            return Unit.INSTANCE;
         }
         case 1: {
            List items = (List) value;
            FolderTrashViewModel.reloadItems(this.viewModel);
            return Unit.INSTANCE;
         }
         case 2:
            // Modes 2, 3 and the default behave alike; a non-Number value fails the cast.
            this.viewModel.setAlpha(new Float(((Number) value).floatValue()));
            return Unit.INSTANCE;
         case 3:
            this.viewModel.setAlpha(new Float(((Number) value).floatValue()));
            return Unit.INSTANCE;
         default:
            this.viewModel.setAlpha(new Float(((Number) value).floatValue()));
            return Unit.INSTANCE;
      }
   }
}
