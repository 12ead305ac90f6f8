/*
 * Turns a Uri or BrushName result into brush editor settings: kind 0 decodes a picked image, saves
 * it as a stamp under a fresh name and stores that name in the stamp settings; kind 1 stores a
 * chosen BrushName; kind 2 and every other kind import an image and store its name in the stamp
 * texture or stroke texture settings. A null Uri changes nothing, and a failed decode or import
 * shows an error toast instead.
 */
package app.sketch.editor;

import kotlin.text.StringsKt;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.widget.Toast;

import app.ui.components.ComposeUtils;

import app.brush3.BrushEditorState;
import brusheditor.BrushName;
import app.brush3.StampSettings;
import app.brush3.StampTextureSettings;
import app.brush3.StrokeTextureSettings;

import actions.CaltaZo;

import com.dalnono.brushtool.data.BrushesStampsRepositoryKt;
import com.dalnono.lantalio.MyApplication;
import com.dalnono.sketchbook.R;

import app.image.CpuImage;
import app.image.PixelFormat;

import geometry.Size2;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import altezo.image.io.CPUImageDecoderKt;

public final class UriResultHandler implements Function1 {
  public final int kind;
  public final BrushEditorState stateHolder;

  public UriResultHandler(BrushEditorState stateHolder, int kind) {
    this.kind = kind;
    this.stateHolder = stateHolder;
  }

  @Override
  public final Object invoke(Object argument) {
    int k = this.kind;
    Unit unit = Unit.INSTANCE;
    BrushEditorState editorState = this.stateHolder;
    switch (k) {
      case 0:
        // openFileDescriptor can throw FileNotFoundException; the catch passes any throwable
        // through sneaky, so it propagates unchanged although invoke declares no checked
        // exception.
        try {
          Uri uri = (Uri) argument;
          if (uri != null) {
            KProperty[] properties = StampSettings.delegatedProperties;
            Context context = ComposeUtils.rasApp;
            Intrinsics.checkNotNull(context);
            ParcelFileDescriptor open = context.getContentResolver().openFileDescriptor(uri, "r");
            String stampName = null;
            // A null descriptor skips decoding and leaves stampName null, which leads to the error
            // toast.
            if (open != null) {
              long[] decodeFromFd = CPUImageDecoderKt.decodeFromFd(open.getFd());
              CpuImage cpuImage;
              // A successful decode yields the native pointer, width and height (null when the file is no image).
              if (decodeFromFd != null && decodeFromFd.length == 3) {
                long nativePointer = decodeFromFd[0];
                int decodedWidth = (int) decodeFromFd[1];
                int decodedHeight = (int) decodeFromFd[2];
                // Width and height arrive as longs and are narrowed to int; the pixel format is
                // set to RGBA8 rather than read from the result.
                Size2 decodedSize = new Size2(decodedWidth, decodedHeight);
                PixelFormat pixelFormat = PixelFormat.RGBA8;
                cpuImage = new CpuImage(nativePointer, decodedSize, pixelFormat);
              } else {
                cpuImage = null;
              }
              // The descriptor is closed once decoding is done and before the stamp is encoded.
              open.close();
              if (cpuImage != null) {
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                // The random UUID string has 36 characters including four dashes; removing them
                // leaves a 32-character name.
                stampName = StringsKt.replace(uuid, "-", "", false);
                BrushesStampsRepositoryKt.encodeStamp(stampName, cpuImage);
              }
            }
            if (stampName != null) {
              StampSettings stampSettings = editorState.brushHolder.stampSettings;
              stampSettings.getClass();
              // The name is stored only after encodeStamp has returned.
              stampSettings.nameProperty.storeValue(stampName, StampSettings.delegatedProperties[0]);
            } else {
              MyApplication app = ComposeUtils.rasApp;
              Intrinsics.checkNotNull(app);
              Toast.makeText(app, R.string.an_error_happened, Toast.LENGTH_LONG).show();
            }
          }
          return unit;
        } catch (Throwable thrown) {
          throw sneaky(thrown);
        }
      case 1:
        BrushName it = (BrushName) argument;
        // A null BrushName throws here instead of reaching nameState.
        Intrinsics.checkNotNullParameter(it, "");
        editorState.nameState.setValue(it);
        return unit;
      case 2:
        Uri uri = (Uri) argument;
        if (uri != null) {
          // A null result from importImage leaves the stamp texture unchanged and shows the error
          // toast.
          String stringSafely = CaltaZo.importImage(uri);
          if (stringSafely != null) {
            StampTextureSettings textureSettings = editorState.brushHolder.stampTextureSettings;
            textureSettings.nameProperty.storeValue(stringSafely,
                StampTextureSettings.delegatedProperties[0]);
          } else {
            MyApplication application2 = ComposeUtils.rasApp;
            Intrinsics.checkNotNull(application2);
            Toast.makeText(application2, R.string.an_error_happened, Toast.LENGTH_LONG).show();
          }
        }
        return unit;
      default:
        // Same flow as kind 2, but the imported name goes to the stroke texture settings.
        Uri uri2 = (Uri) argument;
        if (uri2 != null) {
          String stringSafely1 = CaltaZo.importImage(uri2);
          if (stringSafely1 != null) {
            StrokeTextureSettings textureSettings1 = editorState.brushHolder.strokeTextureSettings;
            textureSettings1.nameProperty.storeValue(stringSafely1,
                StrokeTextureSettings.delegatedProperties[0]);
          } else {
            MyApplication application3 = ComposeUtils.rasApp;
            Intrinsics.checkNotNull(application3);
            Toast.makeText(application3, R.string.an_error_happened, Toast.LENGTH_LONG).show();
          }
        }
        return unit;
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
    // The unchecked cast is erased, so the original throwable is thrown as is, never wrapped; the
    // RuntimeException return type only lets the caller write throw sneaky(thrown), and the method
    // never returns normally.
    throw (T) thrown;
  }
}
