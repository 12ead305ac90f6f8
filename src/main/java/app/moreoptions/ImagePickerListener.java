/*
 * Handles the add-image flow for the more-options menu in three modes. Mode 2, made by the
 * two-argument constructor, receives the add-image dialog's fragment result in a() and starts
 * either the gallery picker or the camera through launchers held by the controller. Modes 0 and 1
 * receive those launchers' results in f(): a picked Uri is imported as a task, and a successful
 * capture schedules ActionInvoker case 1 to add the photo as a layer.
 */
package app.moreoptions;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.U;

import app.drawing.events.DrawingPageActivity;
import app.imports.ImageImportTask;

import c2.P_2;

import com.google.android.gms.internal.measurement.B1_2;
import com.dalnono.sketchbook.R;

import drawing.viewmodel.AuxiliaryFiles;

import g.a_2;
import g.b_2;
import g.g_2;

import ob.E_2;

public final class ImagePickerListener implements b_2, P_2 {
   public final int mode;
   public final DrawingPageActivity activity;
   public final MoreOptionsController controller;

   public ImagePickerListener(DrawingPageActivity activity, MoreOptionsController controller, int mode) {
      this.mode = mode;
      this.activity = activity;
      this.controller = controller;
   }

   public ImagePickerListener(MoreOptionsController controller, DrawingPageActivity activity) {
      this.mode = 2;
      this.controller = controller;
      this.activity = activity;
   }

   @Override
   public void a(String requestKey, Bundle bundle) {
      Integer option;
      // A missing selected_option key becomes null rather than the default 0, so it reaches the
      // throw below.
      if(bundle.containsKey("selected_option")) {
         option = bundle.getInt("selected_option", 0);
      } else {
         option = null;
      }

      MoreOptionsController controller = this.controller;
      // Option 1 picks from the gallery, option 2 takes a picture; anything else is unexpected.
      if(option == null || option.intValue() != 1) {
         if(option == null || option.intValue() != 2) {
            // Any option other than 1 or 2, including a missing one, throws a plain checked
            // Exception without a declared throws clause, by way of sneakyThrow.
            throw sneakyThrow(new Exception());
         }

         controller.logEvent("add_image_from_camera_click");
         Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
         // The camera writes its image to this Uri. ActionInvoker case 1 later reads the same
         // primaryResource value, so both must keep resolving to the same Uri.
         intent.putExtra("output", (Uri)AuxiliaryFiles.primaryResource.getValue());
         // Flag 2 is Intent.FLAG_GRANT_WRITE_URI_PERMISSION, which lets the camera app write to
         // the output Uri.
         intent.addFlags(2);
         try {
            ((g_2)controller.cameraLauncher).S(intent);
            return;
         } catch (ActivityNotFoundException e) {
            Toast.makeText(this.activity, R.string.toast_message_no_camera_app, 1).show();
            return;
         }
      }

      controller.logEvent("add_image_from_gallery_click");
      ((g_2)controller.imagePickerLauncher).S("image/*");
   }

   @Override
   public void f(Object result) {
      switch(this.mode) {
      case 0:
         Uri uri = (Uri)result;
         String message = "OnResult - imageImport, (uri == null) is " + (uri == null);
         B1_2.D().log(message);
         // GetContent yields null when the user backs out of the picker; in that case only the log
         // line above runs.
         if(uri != null) {
            DrawingPageActivity activity = this.activity;
            ContentResolver contentResolver = activity.getContentResolver();
            E_2.y(U.i(activity), null, null, new ImageImportTask(activity, contentResolver, uri, this.controller, null), 3);
         }
         break;
      default:
         a_2 activityResult = (a_2)result;
         B1_2.D().log("OnResult - take picture");
         // -1 is Activity.RESULT_OK; any other result code, such as a cancelled capture, adds no
         // layer.
         if(activityResult.a == -1) {
            ActionInvoker action = new ActionInvoker(this.controller, 1);
            this.activity.runWhenLoaded(action);
         }
         break;
      }

   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
