/*
 * Maps a DrawingPath to an OutputStream for an encoded image whose format is fixed by mode: 0 is
 * PNG, 1 is JPEG and any other value is WebP. The drawing's name and format go to c_2.s; the Uri
 * half of the returned pair goes to uriCallback, and the stream half is returned.
 */
package app.drawings;

import app.drawing.actions.ActionLambda;

import android.net.Uri;

import drawing.DrawingPath;

import java.io.OutputStream;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import altezo.image.io.EncodedImageFormat;

public final class ImageExportMapper implements Function1 {
   public final int mode;
   public final ActionLambda uriCallback;

   public ImageExportMapper(ActionLambda uriCallback, int mode) {
      this.mode = mode;
      this.uriCallback = uriCallback;
   }

   @Override
   public final Object invoke(Object value) {
      DrawingPath drawingPath = (DrawingPath)value;
      // Branches differ only in the format argument; the Uri is reported before the stream is
      // returned, so the callback has it even if writing the stream later fails.
      switch(this.mode) {
         case 0: {
            Pair<Uri, OutputStream> pair = com.bumptech.glide.c_2.s(drawingPath.name, EncodedImageFormat.Png);
            Uri uri = pair.component1();
            OutputStream outputStream = pair.component2();
            this.uriCallback.invoke(uri);
            return outputStream;
         }
         case 1: {
            Pair<Uri, OutputStream> pair = com.bumptech.glide.c_2.s(drawingPath.name, EncodedImageFormat.Jpeg);
            Uri uri = pair.component1();
            OutputStream outputStream = pair.component2();
            this.uriCallback.invoke(uri);
            return outputStream;
         }
         default: {
            Pair<Uri, OutputStream> pair = com.bumptech.glide.c_2.s(drawingPath.name, EncodedImageFormat.WebP);
            Uri uri = pair.component1();
            OutputStream outputStream = pair.component2();
            this.uriCallback.invoke(uri);
            return outputStream;
         }
      }
   }
}
