/*
 * Collects static helpers of three kinds: drawing on canvases through Skia paint handles, UI
 * builders driven by a UiComposer, and small string and list checks, next to an abstract instance
 * side with overridable defaults. Drawing helpers that borrow canvas.auxiliaryPaint reset that
 * shared paint before configuring it and leave it changed for whoever draws next. Each UI builder
 * opens a restart group, folds argument comparisons into a dirty bit set, skips when the compared
 * slots report unchanged, and otherwise emits nodes and remembered callbacks before closing the
 * group and giving the scope a restart object built from its arguments. renderDialog is the widest
 * path: it lays out an image with an overlay or renderItemSheet, then up to three
 * renderButtonGroup dialogs tied to result launchers, while renderCopyDialog and renderMoveDialog
 * both funnel into renderPositiveDialog. Vector icons are built once and kept in static fields.
 */
package app.ui.components;

import activity.BarStyle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.autofill.AutofillId;
import android.webkit.WebView;

import layout.FillElement;



import bitmapdialog.DialogRestart;
import bitmapdialog.LauncherAction;
import bitmapdialog.SheetRestart;
import bitmapdialog.StateAction;
import bitmapdialog.StateSetter;

import bitmapstate.DialogState;
import bitmapstate.ItemSource;
import bitmapstate.OverlayContent;
import bitmapstate.SelectedItem;

import buttons.ButtonPair;


import callbacks.StartStopListener;

import checks.NullChecks;

import clickables.CancelDialogContent;
import clickables.CancelDialogRestart;
import clickables.ConfigHolder;

import clipping.ClipModifiers;
import clipping.Offsets;


import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.play_billing.p0_2;
import com.dalnono.lantalio.MyApplication;
import com.dalnono.sketchbook.R;
import com.dalnono.skia.core.SkBlendMode;
import com.dalnono.skia.core.SkCanvasKt;
import com.dalnono.skia.core.SkPaintKt;


import contracts.ResultContract;

import dialogs.ButtonContents;
import dialogs.ButtonLabel;
import dialogs.ButtonRowRestart;
import dialogs.FolderRowRestart;
import dialogs.PositiveDialogContent;
import dialogs.PositiveDialogRestart;

import drawscope.DrawScopes;


import folders.Folder;

import foundation.Arrangements;
import foundation.Boxes;
import foundation.ColumnPolicy;
import foundation.Columns;
import foundation.RowPolicy;
import foundation.Rows;
import foundation.ScopeModifiers;
import foundation.Spacers;

import app.function.NullaryFunction;
import app.function.UnaryFunction;

import geometry.Location;
import geometry.IntOffset;
import geometry.IntSize;
import geometry.SizeCodec;

import graphics.AndroidImage;
import graphics.ColorValue;
import graphics.GraphicsFactory;
import graphics.SolidFill;

import hooks.CreatedHook;
import hooks.DefaultAction;

import icons.IconSpec;

import images.ImageViews;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;


import keys.KeyHashes;


import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import launcher.ResultLauncher;




import lifecycle.LifecycleCallbacks;
import lifecycle.LifecycleHook;

import material.Buttons;
import material.ContentColor;
import material.Icons;
import material.ShapeLocals;
import material.Shapes;
import material.TextStyleLocals;
import material.TextStyles;
import material.Texts;
import material.ThemeColorLocals;
import material.ThemeColors;

import measure.MeasureRule;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;

import noop.EmptyHook;

import overlays.OverlayViews;

import pickers.ItemPicker;

import platform.PlatformLocals;
import platform.ViewSettings;





import resources.StringResources;

import app.editor.actions.DispatchFunction2;

import results.SyncResult;

import runtime.ComposerConstants;
import runtime.ComposerEmptyKey;
import runtime.LocalsMap;
import runtime.MutableValue;
import runtime.RestartScope;
import runtime.RuntimeHelpers;
import runtime.UiComposer;

import scopes.ScopeHandle;



import sizes.Sizes;

import com.dalnono.skia.core.SkPaintStyle;
import skia.PoolCreatedResult;
import skia.wrapper.LinearSamplingHolder;
import skia.wrapper.Canvas2;
import skia.wrapper.Paint2;
import skia.wrapper.Path2;
import skia.wrapper.Image;

import strings.StringJoins;



import util.text.StringBuilders;

import textdir.ResolvedDirection;

import textures.TextureRef;


import ui.AlignmentRule;
import ui.Alignments;
import ui.FixedAlignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierSupport;
import ui.VerticalAlignment;

import unit.DensityInfo;
import unit.LayoutDir;

import util.IntUtils;

import appkit.UiResources;
import util.PanelUtil;

import vector.PathCommands;
import vector.VectorDefaults;
import vector.VectorIcon;
import vector.VectorIconBuilder;

import vectorpaths.PathStarts;



/**
 * Abstract, yet most members are static and need no instance; the instance side gives
 * null-returning or empty defaults for titles, dialog views and lifecycle, and leaves reflection,
 * window and intent work to subclasses.
 */
public abstract class ComposeUtils implements StartStopListener {
   // Cached rounded "done" icon, built on first use.
   public static VectorIcon doneIcon;
   public static VectorIcon secondaryIcon;
   public static MyApplication rasApp;
   public static boolean debugEnabled;
   public static Field webViewFactoryField;
   public static boolean webViewFactoryReady;
   public static Class webViewFactoryClass;
   public static boolean webViewFactoryClassReady;
   public static Field providerField;
   public static boolean providerReady;
   public static Field contextField;
   public static boolean contextReady;
   public static ScopeHandle primaryDialogScope;
   public static ScopeHandle secondaryDialogScope;

   /**
    * Draws two concentric circles around location, the larger radius first so the smaller one is
    * painted over it, then draws the icon image tinted through a color filter. The paint is
    * canvas.auxiliaryPaint, so its state is lost to any later caller.
    */
   public static void drawIconWithBorder(Canvas2 canvas, IconSpec icon, Location location) {
      NullChecks.checkParameter(canvas, "<this>");
      NullChecks.checkParameter(icon, "icon");
      NullChecks.checkParameter(location, "location");
      Paint2 paint = canvas.auxiliaryPaint;
      // Clears whatever an earlier helper left on the shared paint before it is set up for the
      // circles.
      SkPaintKt.reset(paint.handle);
      SkPaintStyle[] styles = SkPaintStyle.values();
      long handle = paint.handle;
      // Style 1 here; setStrokePaint uses 2 for its stroke.
      SkPaintKt.setStyle(1, handle);
      paint.enableAntiAlias();
      paint.enableDither();
      paint.setColor(-1);
      // Radii come from UiResources.dp, so they scale with the device density rather than being
      // raw pixels.
      canvas.drawCircle(location.getX(), location.getY(), UiResources.dp(14.0F), paint);
      paint.setColor(-13553359);
      canvas.drawCircle(location.getX(), location.getY(), UiResources.dp(13.0F), paint);
      // A second reset drops the circle color and style so only the color filter below applies to
      // the image.
      SkPaintKt.reset(handle);
      SkBlendMode mode = SkBlendMode.SrcIn;
      NullChecks.checkParameter(mode, "blendMode");
      // With SrcIn, the filter color is kept only where the image has coverage, so the icon keeps
      // its shape and alpha but takes the filter color.
      SkPaintKt.setColorFilter(-1, handle, mode.name());
      // The image's top-left sits 9 dp left of and above the center, so it is centered only when
      // the image is 18 dp square; with a 60 px center and dp(9) = 27 px, left is 33 px.
      float left = location.getX() - UiResources.dp(9.0F);
      float top = location.getY() - UiResources.dp(9.0F);
      // The cast needs icon.image to be an Image at run time, or a ClassCastException is thrown.
      canvas.drawImage((Image) icon.image, left, top, LinearSamplingHolder.instance, paint);
   }

   /**
    * Draws a straight segment with the 2 dp stroke from setStrokePaint; a null alpha leaves
    * whatever alpha the color itself carries.
    */
   public static final void drawLineWithWidth(Canvas2 canvas, Location startPoint, Location endPoint, int color, Float alpha) {
      NullChecks.checkParameter(canvas, "<this>");
      NullChecks.checkParameter(startPoint, "startPoint");
      NullChecks.checkParameter(endPoint, "endPoint");
      setStrokePaint(canvas.auxiliaryPaint, color, alpha);
      canvas.drawLine(startPoint.getX(), startPoint.getY(), endPoint.getX(), endPoint.getY(), canvas.auxiliaryPaint);
   }

   /**
    * Fills in the default for color: when mask has bit value 4 set, the passed color is ignored
    * and -10453621, the same constant drawPath uses, is drawn instead. Alpha is always null here.
    */
   public static void drawDefaultLine$default(Canvas2 canvas, Location startPoint, Location endPoint, int color, int mask) {
      drawLineWithWidth(canvas, startPoint, endPoint, (mask & 4) != 0 ? -10453621 : color, null);
   }

   /**
    * Strokes the path with the fixed color -10453621 and the 2 dp width, through the same shared
    * paint as the line helpers.
    */
   public static void drawPath(Canvas2 canvas, Path2 path, Float alpha) {
      NullChecks.checkParameter(canvas, "<this>");
      NullChecks.checkParameter(path, "path");
      Paint2 paint = canvas.auxiliaryPaint;
      setStrokePaint(paint, -10453621, alpha);
      canvas.drawPath(path, paint);
   }

   /**
    * Returns the static doneIcon when set; otherwise builds it on a 24 by 24 viewport and stores
    * it before returning, so later calls get the same instance. There is no locking, so two
    * threads that both find it null each build one.
    */
   public static final VectorIcon doneIconInstance() {
      VectorIcon icon = ComposeUtils.doneIcon;
      if (icon != null) {
         return icon;
      }
      VectorIconBuilder builder = new VectorIconBuilder("Rounded.Done", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int fillType = VectorDefaults.fillTypeDefault;
      SolidFill fill = new SolidFill(ColorValue.black);
      // The outline starts at (9, 16.2), runs down-left to the short arm's corner, rounds it with
      // the paired curves, climbs to (20.3, 7.7), rounds the far tip and returns to the start
      // before closing.
      PathCommands path = new PathCommands(0);
      path.moveTo(9.0F, 16.2F);
      path.relativeLineTo(-3.5F, -3.5F);
      path.relativeCurveTo(-0.39F, -0.39F, -1.01F, -0.39F, -1.4F, 0.0F);
      path.relativeCurveTo(-0.39F, 0.39F, -0.39F, 1.01F, 0.0F, 1.4F);
      path.relativeLineTo(4.19F, 4.19F);
      path.relativeCurveTo(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
      path.lineTo(20.3F, 7.7F);
      path.relativeCurveTo(0.39F, -0.39F, 0.39F, -1.01F, 0.0F, -1.4F);
      path.relativeCurveTo(-0.39F, -0.39F, -1.01F, -0.39F, -1.4F, 0.0F);
      path.lineTo(9.0F, 16.2F);
      path.close();
      // The path is filled with solid black; the color used when the icon is shown is decided
      // wherever it is drawn.
      VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
      return ComposeUtils.doneIcon = builder.build();
   }

   // Replaces each "%s" with the next argument; leftover arguments are appended in brackets.
   public static String formatMessage(String template, Object... args) {
      // argIndex outlives the placement loop: afterwards it tells how many arguments went into
      // placeholders, and so where the bracketed leftovers begin.
      int argIndex = 0;
      // First pass turns every argument into a String in place, so the caller's array is changed
      // by this call.
      for (int i = 0; i < args.length; i++) {
         Object arg = args[i];
         if (arg == null) {
            arg = "null";
         } else {
            // toString may throw; instead of failing the whole message, the argument becomes a
            // marker naming its class, identity hash and the exception class, and the exception is
            // logged at WARNING.
            try {
               arg = arg.toString();
            } catch (Exception e) {
               String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
               Logger.getLogger("com.google.common.base.Strings")
                     .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);
               arg = StringBuilders.builderOf("<", objectToString, " threw ").append(e.getClass().getName()).append(">").toString();
            }
         }
         args[i] = arg;
      }
      int length = template.length();
      // Capacity guesses 16 characters per argument on top of the template; it only sizes the
      // buffer, the builder still grows if needed.
      int capacity = args.length * 16 + length;
      StringBuilder builder = new StringBuilder(capacity);
      int templateStart = 0;
      for (; argIndex < args.length; argIndex++) {
         // Each search starts right after the previous placeholder, so a "%s" produced by an
         // inserted argument is never scanned again.
         int placeholderStart = template.indexOf("%s", templateStart);
         // Fewer placeholders than arguments stops the loop early; more placeholders than
         // arguments leaves the extra "%s" literally, so "x%s%s" with ["a"] gives "xa%s".
         if (placeholderStart == -1) {
            break;
         }
         builder.append(template, templateStart, placeholderStart);
         builder.append(args[argIndex]);
         templateStart = placeholderStart + 2;
      }
      // Copies the template tail after the last replaced placeholder, or the whole template when
      // none was found.
      builder.append(template, templateStart, template.length());
      // Example: template "a %s b" with arguments 1 and 2 gives "a 1 b" and then " [2]".
      if (argIndex < args.length) {
         builder.append(" [");
         builder.append(args[argIndex]);
         for (int i = argIndex + 1; i < args.length; i++) {
            builder.append(", ");
            builder.append(args[i]);
         }
         builder.append(']');
      }
      return builder.toString();
   }

   // Interleaves the characters of both strings; the first may be at most one character longer.
   public static String interleave(String first, String second) {
      // Only lengths equal or first one longer pass; "ab" with "abc" gives -1 and throws.
      int difference = first.length() - second.length();
      if (difference < 0 || difference > 1) {
         throw new IllegalArgumentException("Invalid input received");
      }
      int length = first.length();
      int capacity = second.length() + length;
      StringBuilder builder = new StringBuilder(capacity);
      // Walks first and adds second's character at the same index when present, so "abc" and "de"
      // give "adbec"; for equal lengths second supplies the last character.
      for (int i = 0; i < first.length(); i++) {
         builder.append(first.charAt(i));
         if (second.length() > i) {
            builder.append(second.charAt(i));
         }
      }
      return builder.toString();
   }

   /**
    * Registers one LifecycleCallbacks on the application; each set bit in mask (1 for created, 2
    * for started, 4 for stopped) swaps the matching hook for an EmptyHook, so mask 5 keeps only
    * onStarted. Registration has no matching removal here.
    */
   public static void registerActivityCallbacks(MyApplication application, CreatedHook onCreated, LifecycleHook onStarted,
         LifecycleHook onStopped, int mask) {
      UnaryFunction createdHook = (mask & 1) != 0 ? new EmptyHook(11) : onCreated;
      UnaryFunction startedHook = (mask & 2) != 0 ? new EmptyHook(12) : onStarted;
      UnaryFunction stoppedHook = (mask & 4) != 0 ? new EmptyHook(13) : onStopped;
      application.registerActivityLifecycleCallbacks(new LifecycleCallbacks(createdHook, startedHook, stoppedHook));
   }

   /**
    * Resets the shared paint and sets a 2 dp stroke with dither and anti-aliasing. Anything else
    * drawing with canvas.auxiliaryPaint afterwards must set it up again.
    */
   public static final void setStrokePaint(Paint2 paint, int color, Float alpha) {
      long handle = paint.handle;
      long styleHandle = paint.handle;
      // The reset also clears any color filter or fill style that drawIconWithBorder or
      // drawLocationMarker left on the same paint.
      SkPaintKt.reset(handle);
      paint.setStrokeWidth(UiResources.dp(2.0F));
      paint.setColor(color);
      // Alpha is applied after setColor so the color's own alpha does not overwrite it; with a
      // null alpha the color's alpha stays.
      if (alpha != null) {
         SkPaintKt.setAlpha(styleHandle, alpha);
      }
      SkPaintStyle[] styles = SkPaintStyle.values();
      SkPaintKt.setStyle(2, styleHandle);
      paint.enableDither();
      paint.enableAntiAlias();
   }

   // UTF-8 continuation bytes lie in [-128, -65].
   public static boolean isNotContinuationByte(byte value) {
      // Examples: 0x80 (-128) and 0xBF (-65) give false, 0xC0 (-64) and ASCII 65 give true.
      return value > -65;
   }

   /**
    * Lays out the bitmap, either the overlay or the item sheet, and the three optional launcher
    * dialogs, all bound to one DialogState. title, getBitmap and onCloseClick drive skipping and
    * the bitmap cache; modifier is never compared.
    */
   public static final void renderDialog(String title, NullaryFunction getBitmap, DialogState state, Modifier modifier,
         NullaryFunction onCloseClick, UiComposer composer, int changed) {
      NullChecks.checkParameter(getBitmap, "getBitmap");
      NullChecks.checkParameter(state, "state");
      NullChecks.checkParameter(onCloseClick, "onCloseClick");
      composer.startRestartGroup(-1432262977);
      // Three bits per parameter from bit 1 up: title 4 or 2, getBitmap 32 or 16, state 256 or
      // 128, onCloseClick 16384 or 8192, each the changed or unchanged value. The modifier slot at
      // 1024 and 2048 is taken from changed alone.
      int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(getBitmap) ? 32 : 16)
            | (composer.changed(state) ? 256 : 128) | (composer.changedInstance(onCloseClick) ? 16384 : 8192);
      // 0x2493 keeps bit 0 and the low bit of each of five slots; the result must equal 9362,
      // every slot at its unchanged value, bit 0 clear. So skipping also needs the caller to have
      // put 1024 into changed for modifier.
      if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ResultContract firstContract = new ResultContract(1);
         composer.startReplaceGroup(-1821880059);
         // Equals 256 exactly when the state slot says changed, which is the signal every
         // remembered state callback below uses to rebuild itself.
         int stateBits = dirty & 0x380;
         int firstInvalid = stateBits != 256 ? 0 : 1;
         Object firstRemembered = composer.rememberedValue();
         ComposerEmptyKey empty = ComposerConstants.empty;
         // The setter is rebuilt on first composition or when state changed, so it never keeps a
         // reference to an old DialogState.
         if (firstInvalid != 0 || firstRemembered == empty) {
            firstRemembered = new StateSetter(state, 0);
            composer.updateRememberedValue(firstRemembered);
         }
         UnaryFunction firstResult = (UnaryFunction) firstRemembered;
         composer.endGroup(false);
         // The remembered setter and a fresh ResultContract(1) go to c_2.u0; the returned launcher
         // is later wrapped by the first dialog's LauncherAction.
         ResultLauncher firstLauncher = com.bumptech.glide.c_2.u0(firstContract, firstResult, composer);
         ResultContract secondContract = new ResultContract(1);
         composer.startReplaceGroup(-1821867212);
         int secondInvalid = stateBits != 256 ? 0 : 1;
         Object secondRemembered = composer.rememberedValue();
         if (secondInvalid != 0 || secondRemembered == empty) {
            secondRemembered = new StateSetter(state, 2);
            composer.updateRememberedValue(secondRemembered);
         }
         UnaryFunction secondResult = (UnaryFunction) secondRemembered;
         composer.endGroup(false);
         ResultLauncher secondLauncher = com.bumptech.glide.c_2.u0(secondContract, secondResult, composer);
         ResultContract thirdContract = new ResultContract(1);
         composer.startReplaceGroup(-1821853867);
         int thirdInvalid = stateBits != 256 ? 0 : 1;
         Object thirdRemembered = composer.rememberedValue();
         if (thirdInvalid != 0 || thirdRemembered == empty) {
            thirdRemembered = new StateSetter(state, 3);
            composer.updateRememberedValue(thirdRemembered);
         }
         UnaryFunction thirdResult = (UnaryFunction) thirdRemembered;
         composer.endGroup(false);
         ResultLauncher thirdLauncher = com.bumptech.glide.c_2.u0(thirdContract, thirdResult, composer);
         // Read before layout so the box below can choose between overlay and item sheet.
         OverlayContent overlay = (OverlayContent) state.overlay.getValue();
         // Moves onCloseClick's slot from bits 13-15 down to bits 4-6, which the 0x70 mask at the
         // renderItemSheet call picks up as that function's slot 1.
         int shiftedDirty = dirty >> 9;
         ColumnPolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
         int columnKeyHash = composer.compoundKeyHash;
         LocalsMap columnLocals = composer.currentLocals();
         Modifier columnModifier = ModifierSupport.materialize(composer, modifier);
         UiNode.Companion.getClass();
         NodeFactory nodeFactory = NodeSetters.constructor;
         // Node setup runs in a fixed order: reusable node start, create or reuse, measure policy,
         // locals, key hash, modifier; it is closed by the endGroup(true) that matches it further
         // down.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
         RuntimeHelpers.set(setMeasurePolicy, composer, columnPolicy);
         NodeSetter setLocalMap = NodeSetters.setLocalMap;
         RuntimeHelpers.set(setLocalMap, composer, columnLocals);
         NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
         // The key hash is written only on insert or when the remembered value differs, avoiding a
         // needless update on every recomposition.
         if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), columnKeyHash)) {
            KeyHashes.update(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }
         NodeSetter setModifier = NodeSetters.setModifier;
         RuntimeHelpers.set(setModifier, composer, columnModifier);
         composer.startReplaceGroup(259944622);
         // The bitmap cache is keyed on title, not getBitmap: with the same title and a new
         // getBitmap (slot value 32) the stored bitmap is reused and getBitmap is not called.
         int titleInvalid = (dirty & 0xe) == 4 ? 1 : 0;
         Object rememberedBitmap = composer.rememberedValue();
         if (titleInvalid != 0 || rememberedBitmap == empty) {
            // getBitmap must return a Bitmap; the cast throws otherwise, and a null result goes
            // straight into AndroidImage.
            rememberedBitmap = (Bitmap) getBitmap.invoke();
            composer.updateRememberedValue(rememberedBitmap);
         }
         Bitmap bitmap = (Bitmap) rememberedBitmap;
         composer.endGroup(false);
         AndroidImage image = new AndroidImage(bitmap);
         Modifier paddedModifier = androidx.compose.foundation.layout.a_2.c(ModifierCompanion.instance, 3.2F);
         FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
         ImageViews.image(image, paddedModifier.then(fillElement), null, composer, 432, 248);
         Modifier boxModifier = ScopeModifiers.applyScope(fillElement);
         MeasureRule boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
         int boxKeyHash = composer.compoundKeyHash;
         LocalsMap boxLocals = composer.currentLocals();
         Modifier materializedBoxModifier = ModifierSupport.materialize(composer, boxModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         RuntimeHelpers.set(setMeasurePolicy, composer, boxPolicy);
         RuntimeHelpers.set(setLocalMap, composer, boxLocals);
         if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), boxKeyHash)) {
            KeyHashes.update(boxKeyHash, composer, boxKeyHash, setKeyHash);
         }
         RuntimeHelpers.set(setModifier, composer, materializedBoxModifier);
         // Overlay and item sheet sit in separate replace groups with distinct keys, so switching
         // between them does not reuse the other branch's remembered slots.
         if (overlay != null) {
            composer.startReplaceGroup(179287889);
            OverlayViews.overlay(overlay, state.source, androidx.compose.foundation.layout.c_2.c, composer, 448);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(179535579);
            composer.startReplaceGroup(837079796);
            // The three sheet actions follow the same rule as the setters above, each rebuilt only
            // when state changed.
            int primaryInvalid = stateBits != 256 ? 0 : 1;
            Object primaryRemembered = composer.rememberedValue();
            if (primaryInvalid != 0 || primaryRemembered == empty) {
               primaryRemembered = new StateAction(state, 9);
               composer.updateRememberedValue(primaryRemembered);
            }
            NullaryFunction primaryAction = (NullaryFunction) primaryRemembered;
            composer.endGroup(false);
            composer.startReplaceGroup(837083707);
            int secondaryInvalid = stateBits != 256 ? 0 : 1;
            Object secondaryRemembered = composer.rememberedValue();
            if (secondaryInvalid != 0 || secondaryRemembered == empty) {
               secondaryRemembered = new StateAction(state, 0);
               composer.updateRememberedValue(secondaryRemembered);
            }
            NullaryFunction secondaryAction = (NullaryFunction) secondaryRemembered;
            composer.endGroup(false);
            composer.startReplaceGroup(837087868);
            int tertiaryInvalid = stateBits != 256 ? 0 : 1;
            Object tertiaryRemembered = composer.rememberedValue();
            if (tertiaryInvalid != 0 || tertiaryRemembered == empty) {
               tertiaryRemembered = new StateAction(state, 1);
               composer.updateRememberedValue(tertiaryRemembered);
            }
            NullaryFunction tertiaryAction = (NullaryFunction) tertiaryRemembered;
            composer.endGroup(false);
            // Flags: dirty >> 6 & 0xe moves state to slot 0, 0x30000 marks the modifier slot as
            // decided so it is not compared, 8 sets bit 3, which renderItemSheet reads when
            // state's slot bits are zero, and the 0x70 part carries onCloseClick into slot 1.
            renderItemSheet(state, onCloseClick, primaryAction, secondaryAction, tertiaryAction,
                  (Modifier) (Object) androidx.compose.foundation.layout.c_2.c, composer, dirty >> 6 & 0xe | 0x30008 | shiftedDirty & 0x70);
            composer.endGroup(false);
         }
         // The first endGroup(true) closes the box node, the second the column node, in the
         // reverse of their opening order.
         composer.endGroup(true);
         composer.endGroup(true);
         composer.startReplaceGroup(-1821799247);
         // The three visibility flags are read independently, so more than one button group can be
         // shown in the same pass.
         if ((Boolean) state.firstDialogVisible.getValue()) {
            composer.startReplaceGroup(-1821796806);
            int dismissInvalid = stateBits != 256 ? 0 : 1;
            Object dismissRemembered = composer.rememberedValue();
            if (dismissInvalid != 0 || dismissRemembered == empty) {
               dismissRemembered = new StateAction(state, 2);
               composer.updateRememberedValue(dismissRemembered);
            }
            NullaryFunction dismissAction = (NullaryFunction) dismissRemembered;
            composer.endGroup(false);
            composer.startReplaceGroup(-1821791267);
            // The non-short-circuit | evaluates both sides, so changedInstance on the launcher
            // runs every time, whatever the state bits.
            boolean launchInvalid = stateBits == 256 | composer.changedInstance(firstLauncher);
            Object launchRemembered = composer.rememberedValue();
            if (launchInvalid || launchRemembered == empty) {
               // Pairs the first launcher with state; the trailing 0, 1 and 2 across the three
               // dialogs keep their LauncherActions apart.
               launchRemembered = new LauncherAction(state, firstLauncher, 0);
               composer.updateRememberedValue(launchRemembered);
            }
            NullaryFunction launchAction = (NullaryFunction) launchRemembered;
            composer.endGroup(false);
            composer.startReplaceGroup(-1821786585);
            int closeInvalid = stateBits != 256 ? 0 : 1;
            Object closeRemembered = composer.rememberedValue();
            if (closeInvalid != 0 || closeRemembered == empty) {
               closeRemembered = new StateAction(state, 3);
               composer.updateRememberedValue(closeRemembered);
            }
            NullaryFunction closeAction = (NullaryFunction) closeRemembered;
            composer.endGroup(false);
            renderButtonGroup(dismissAction, launchAction, closeAction, composer, 0);
         }
         composer.endGroup(false);
         composer.startReplaceGroup(-1821783461);
         if ((Boolean) state.secondDialogVisible.getValue()) {
            composer.startReplaceGroup(-1821780824);
            int dismissInvalid = stateBits != 256 ? 0 : 1;
            Object dismissRemembered = composer.rememberedValue();
            if (dismissInvalid != 0 || dismissRemembered == empty) {
               dismissRemembered = new StateAction(state, 4);
               composer.updateRememberedValue(dismissRemembered);
            }
            NullaryFunction dismissAction = (NullaryFunction) dismissRemembered;
            composer.endGroup(false);
            composer.startReplaceGroup(-1821774837);
            boolean launchInvalid = stateBits == 256 | composer.changedInstance(secondLauncher);
            Object launchRemembered = composer.rememberedValue();
            if (launchInvalid || launchRemembered == empty) {
               launchRemembered = new LauncherAction(state, secondLauncher, 1);
               composer.updateRememberedValue(launchRemembered);
            }
            NullaryFunction launchAction = (NullaryFunction) launchRemembered;
            composer.endGroup(false);
            composer.startReplaceGroup(-1821769714);
            int closeInvalid = stateBits != 256 ? 0 : 1;
            Object closeRemembered = composer.rememberedValue();
            if (closeInvalid != 0 || closeRemembered == empty) {
               closeRemembered = new StateAction(state, 6);
               composer.updateRememberedValue(closeRemembered);
            }
            NullaryFunction closeAction = (NullaryFunction) closeRemembered;
            composer.endGroup(false);
            renderButtonGroup(dismissAction, launchAction, closeAction, composer, 0);
         }
         composer.endGroup(false);
         if ((Boolean) state.thirdDialogVisible.getValue()) {
            composer.startReplaceGroup(-1821763702);
            int dismissInvalid = stateBits != 256 ? 0 : 1;
            Object dismissRemembered = composer.rememberedValue();
            if (dismissInvalid != 0 || dismissRemembered == empty) {
               dismissRemembered = new StateAction(state, 7);
               composer.updateRememberedValue(dismissRemembered);
            }
            NullaryFunction dismissAction = (NullaryFunction) dismissRemembered;
            composer.endGroup(false);
            composer.startReplaceGroup(-1821757651);
            boolean launchInvalid = stateBits == 256 | composer.changedInstance(thirdLauncher);
            Object launchRemembered = composer.rememberedValue();
            if (launchInvalid || launchRemembered == empty) {
               launchRemembered = new LauncherAction(state, thirdLauncher, 2);
               composer.updateRememberedValue(launchRemembered);
            }
            NullaryFunction launchAction = (NullaryFunction) launchRemembered;
            composer.endGroup(false);
            composer.startReplaceGroup(-1821752465);
            int closeInvalid = stateBits != 256 ? 0 : 1;
            Object closeRemembered = composer.rememberedValue();
            if (closeInvalid != 0 || closeRemembered == empty) {
               closeRemembered = new StateAction(state, 8);
               composer.updateRememberedValue(closeRemembered);
            }
            NullaryFunction closeAction = (NullaryFunction) closeRemembered;
            composer.endGroup(false);
            renderButtonGroup(dismissAction, launchAction, closeAction, composer, 0);
         }
      }
      // endRestartGroup returns null when there is nothing to restart; otherwise DialogRestart
      // stores the original changed value, not the computed dirty bits.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope = new DialogRestart(title, getBitmap, state, modifier, onCloseClick, changed);
      }
   }

   /**
    * Lays out a full-width, end-aligned row holding a cancel text button, a 12 spacer and a
    * confirm button showing label that honours enabled.
    */
   public static final void renderColorRow(String label, boolean enabled, NullaryFunction onConfirm, NullaryFunction onCancel,
         UiComposer composer, int changed) {
      composer.startRestartGroup(1728117688);
      // Slots: label 4 or 2, enabled 32 or 16, onConfirm 256 or 128, onCancel 2048 or 1024. 0x493
      // checks bit 0 and those four low bits, and 1170 means all four unchanged.
      int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedFlag(enabled) ? 32 : 16)
            | (composer.changedInstance(onConfirm) ? 256 : 128) | (composer.changedInstance(onCancel) ? 2048 : 1024);
      if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
         RowPolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.end, Alignments.top, composer, 6);
         int rowKeyHash = composer.compoundKeyHash;
         LocalsMap rowLocals = composer.currentLocals();
         Modifier rowModifier = ModifierSupport.materialize(composer, fillElement);
         UiNode.Companion.getClass();
         NodeFactory nodeFactory = NodeSetters.constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         RuntimeHelpers.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
         RuntimeHelpers.set(NodeSetters.setLocalMap, composer, rowLocals);
         NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
         if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), rowKeyHash)) {
            KeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }
         RuntimeHelpers.set(NodeSetters.setModifier, composer, rowModifier);
         // dirty >> 9 & 0xe moves onCancel's slot from bits 10-12 to slot 0, the onClick position
         // of textButton.
         Buttons.textButton(onCancel, null, false, null, null, null, ButtonContents.secondaryContent, composer,
               dirty >> 9 & 0xe | 0x30000000, 510);
         Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.m(ModifierCompanion.instance, 12));
         Buttons.textButton(onConfirm, null, enabled, null, null, null,
               ComposableLambdas.create(-1536427744, new ButtonLabel(label, 1), composer), composer,
               dirty >> 6 & 0xe | 0x30000000 | dirty << 3 & 0x380, 506);
         composer.endGroup(true);
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope = new ButtonRowRestart(label, enabled, onConfirm, onCancel, changed, 1);
      }
   }

   /**
    * Shows renderPositiveDialog with the copy string as the positive button title; onCopyClicked
    * becomes the positive callback.
    */
   public static final void renderCopyDialog(List items, UnaryFunction onCopyClicked, NullaryFunction onDismissRequest,
         UiComposer composer, int changed) {
      NullChecks.checkParameter(onCopyClicked, "onCopyClicked");
      NullChecks.checkParameter(onDismissRequest, "onDismissRequest");
      composer.startRestartGroup(-1621784279);
      int dirty = (composer.changedInstance(items) ? 4 : 2) | changed | (composer.changedInstance(onCopyClicked) ? 32 : 16);
      // 0x93 covers bit 0 and three slots, but only items and onCopyClicked are compared, so bit 7
      // for the third slot must already be set in changed for a skip.
      if ((dirty & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // dirty << 3 & 0x380 moves onCopyClicked into slot 2 of renderPositiveDialog, dirty & 0xe
         // keeps items in slot 0, and 0xc00 fills slot 3 so onDismissRequest is not compared again
         // there.
         renderPositiveDialog(items, StringResources.stringResource(R.string.button_copy, composer), onCopyClicked, onDismissRequest,
               composer, dirty << 3 & 0x380 | dirty & 0xe | 0xc00);
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope = new DispatchFunction2(items, onCopyClicked, onDismissRequest, changed, 5);
      }
   }

   /**
    * Draws one folder as a clickable padded row with a tinted icon, a spacer and the name, with a
    * highlighted background when selected.
    */
   public static final void renderFolderRow(Folder folder, boolean selected, NullaryFunction onClick, Modifier modifier,
         UiComposer composer, int changed) {
      composer.startRestartGroup(-2145284046);
      // Only folder, selected and onClick are compared; the 0x493 check also reads bit 10, which
      // only changed can supply for modifier.
      if (((changed | (composer.changedInstance(folder) ? 4 : 2) | (composer.changedFlag(selected) ? 32 : 16)
            | (composer.changedInstance(onClick) ? 256 : 128)) & 0x493) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Clipping comes before the background and click handling so both are confined to the
         // medium shape.
         Modifier clippedModifier = ClipModifiers.clip(modifier, ((Shapes) composer.consume(ShapeLocals.shapes)).medium);
         composer.startReplaceGroup(-1212492776);
         // A selected row gets the theme highlight copied with 0.12F as the first component;
         // otherwise the background is transparent.
         long background = selected
               ? ColorValue.copy(((ThemeColors) composer.consume(ThemeColorLocals.colors)).highlight, 0.12F, 0.0F, 0.0F, 0.0F, 14)
               : ColorValue.transparent;
         composer.endGroup(false);
         Modifier clickableModifier = ConfigHolder.clickable(
               androidx.compose.foundation.a_2.a(clippedModifier, background, GraphicsFactory.rectangleShape), onClick);
         float padding = 6;
         Modifier paddedModifier = androidx.compose.foundation.layout.a_2.i(clickableModifier, padding, padding);
         VerticalAlignment centerVertically = Alignments.centerVertically;
         RowPolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
         int rowKeyHash = composer.compoundKeyHash;
         LocalsMap rowLocals = composer.currentLocals();
         Modifier rowModifier = ModifierSupport.materialize(composer, paddedModifier);
         UiNode.Companion.getClass();
         NodeFactory nodeFactory = NodeSetters.constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         RuntimeHelpers.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
         RuntimeHelpers.set(NodeSetters.setLocalMap, composer, rowLocals);
         NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
         if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), rowKeyHash)) {
            KeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }
         RuntimeHelpers.set(NodeSetters.setModifier, composer, rowModifier);
         long tint;
         // The tint is read from the theme's primary color when selected and from the current
         // content color otherwise, each in its own replace group.
         if (selected) {
            composer.startReplaceGroup(-1379707759);
            tint = ((ThemeColors) composer.consume(ThemeColorLocals.colors)).primary;
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1379645511);
            tint = ((ColorValue) composer.consume(ContentColor.local)).value;
            composer.endGroup(false);
         }
         // Builds and caches the rounded folder icon on first use.
         VectorIcon icon = PanelUtil.folderIcon;
         // PanelUtil.folderIcon is a static field outside this class, so whatever else reads or
         // sets it shares this one instance.
         if (icon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Rounded.Folder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillTypeDefault;
            SolidFill fill = new SolidFill(ColorValue.black);
            PathCommands path = PathStarts.startAt(10.59F, 4.59F);
            path.curveTo(10.21F, 4.21F, 9.7F, 4.0F, 9.17F, 4.0F);
            path.horizontalLineTo(4.0F);
            path.relativeCurveTo(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
            path.lineTo(2.0F, 18.0F);
            path.relativeCurveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.relativeHorizontalLineTo(16.0F);
            path.relativeCurveTo(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.verticalLineTo(8.0F);
            path.relativeCurveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.relativeHorizontalLineTo(-8.0F);
            path.relativeLineTo(-1.41F, -1.41F);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
            icon = builder.build();
            PanelUtil.folderIcon = icon;
         }
         float iconSize = 48;
         ModifierCompanion companion = ModifierCompanion.instance;
         // The icon area is 48 square and padded by 6 on every side.
         Icons.icon(icon, null,
               androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.i(companion, iconSize), padding), tint,
               composer, 432, 0);
         Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.m(companion, 12));
         composer.startReplaceGroup(-1152871974);
         // Only a folder named exactly "root" shows the localized home name; a null folder.name
         // would throw here.
         String name = folder.name.equals("root") ? StringResources.stringResource(R.string.folder_name_home, composer) : folder.name;
         composer.endGroup(false);
         Texts.text(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
               ((TextStyles) composer.consume(TextStyleLocals.textStyles)).body, composer, 0, 0, 65534);
         composer.endGroup(true);
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope = new FolderRowRestart(folder, selected, onClick, modifier, changed, 0);
      }
   }

   /**
    * Hosts the dialog content through J1_2.a with a selection holder that is remembered once and
    * not keyed on any argument, so it survives recomposition until this call leaves the
    * composition.
    */
   public static final void renderPositiveDialog(List items, String positiveButtonTitle, UnaryFunction onPositiveButtonClicked,
         NullaryFunction onDismissRequest, UiComposer composer, int changed) {
      NullChecks.checkParameter(positiveButtonTitle, "positiveButtonTitle");
      NullChecks.checkParameter(onPositiveButtonClicked, "onPositiveButtonClicked");
      NullChecks.checkParameter(onDismissRequest, "onDismissRequest");
      composer.startRestartGroup(292467104);
      // items and positiveButtonTitle are always compared; the two callbacks are compared only
      // when the caller left their slot bits at zero.
      int dirty = (composer.changedInstance(items) ? 4 : 2) | changed | (composer.changed(positiveButtonTitle) ? 32 : 16);
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onPositiveButtonClicked) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onDismissRequest) ? 2048 : 1024;
      }
      if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceGroup(-1509699200);
         Object remembered = composer.rememberedValue();
         // Created only on first composition; a new items list does not reset the selection it
         // holds.
         if (remembered == ComposerConstants.empty) {
            remembered = RuntimeHelpers.mutableStateOf(null, ComposerEmptyKey.defaultPolicy);
            composer.updateRememberedValue(remembered);
         }
         MutableValue selection = (MutableValue) remembered;
         composer.endGroup(false);
         // dirty >> 9 & 0xe moves onDismissRequest from slot 3 into slot 0, where it is passed
         // first.
         J1_2.a(onDismissRequest, null, 0.0F,
               ComposableLambdas.create(-1311746239,
                     new PositiveDialogContent(positiveButtonTitle, onPositiveButtonClicked, onDismissRequest, items, selection), composer),
               composer, dirty >> 9 & 0xe | 0xc00);
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope = new PositiveDialogRestart(items, positiveButtonTitle, onPositiveButtonClicked, onDismissRequest, changed);
      }
   }

   /**
    * Same as renderCopyDialog but with the move string, and the parameters come in a different
    * order, changed first and items last.
    */
   public static final void renderMoveDialog(int changed, NullaryFunction onDismissRequest, UnaryFunction onMoveClicked,
         UiComposer composer, ArrayList items) {
      NullChecks.checkParameter(onMoveClicked, "onMoveClicked");
      NullChecks.checkParameter(onDismissRequest, "onDismissRequest");
      composer.startRestartGroup(-99186355);
      int dirty = (composer.changedInstance(items) ? 4 : 2) | changed | (composer.changedInstance(onMoveClicked) ? 32 : 16);
      if ((dirty & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Uses the same flag layout as renderCopyDialog: onMoveClicked into slot 2, items in slot
         // 0, slot 3 filled.
         renderPositiveDialog(items, StringResources.stringResource(R.string.button_move, composer), onMoveClicked, onDismissRequest,
               composer, dirty << 3 & 0x380 | dirty & 0xe | 0xc00);
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope = new DispatchFunction2(items, onMoveClicked, onDismissRequest, changed, 4);
      }
   }

   /**
    * Shows ItemPicker while state has no selection, and p0_2.a for the selected item otherwise,
    * passing the three actions through.
    */
   public static final void renderItemSheet(DialogState state, NullaryFunction onCloseClick, NullaryFunction primaryAction,
         NullaryFunction secondaryAction, NullaryFunction tertiaryAction, Modifier modifier, UiComposer composer, int changed) {
      composer.startRestartGroup(-461760786);
      int dirty;
      // When the caller left state's slot at zero, bit 3 selects identity comparison with
      // changedInstance over changed; renderDialog sets that bit.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onCloseClick) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(primaryAction) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(secondaryAction) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(tertiaryAction) ? 16384 : 8192;
      }
      // Every slot follows the same rule: a nonzero caller slot is trusted as is, a zero slot is
      // compared here.
      if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(modifier) ? 131072 : 65536;
      }
      // 0x12493 takes bit 0 and the low bit of six slots; 74898 means all six unchanged with bit 0
      // clear.
      if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         SelectedItem selected = (SelectedItem) state.selection.getValue();
         ComposerEmptyKey empty = ComposerConstants.empty;
         if (selected == null) {
            composer.startReplaceGroup(735624580);
            composer.startReplaceGroup(993563587);
            // The callback is rebuilt when state's slot says changed, or when bit 3 is set and
            // state is a new instance.
            int stateInvalid = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1;
            Object remembered = composer.rememberedValue();
            if (stateInvalid != 0 || remembered == empty) {
               remembered = new StateSetter(state, 1);
               composer.updateRememberedValue(remembered);
            }
            UnaryFunction onPicked = (UnaryFunction) remembered;
            composer.endGroup(false);
            ItemPicker.picker(onPicked, onCloseClick, modifier.then(androidx.compose.foundation.layout.c_2.c), composer,
                  dirty << 3 & 0x380 | 6);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(735886034);
            // The selection is read again and checked non-null, which holds because this branch is
            // only entered when the first read was not null.
            SelectedItem current = (SelectedItem) state.selection.getValue();
            NullChecks.checkNotNull(current);
            ItemSource source = state.source;
            Modifier sheetModifier = (Modifier) modifier.then(androidx.compose.foundation.layout.c_2.c);
            composer.startReplaceGroup(993575013);
            int stateInvalid = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1;
            Object remembered = composer.rememberedValue();
            if (stateInvalid != 0 || remembered == empty) {
               remembered = new StateAction(state, 5);
               composer.updateRememberedValue(remembered);
            }
            NullaryFunction clearSelection = (NullaryFunction) remembered;
            composer.endGroup(false);
            // Shifting by six moves primaryAction, secondaryAction and tertiaryAction from bits
            // 7-15 to bits 13-21, their slots 4 to 6 in the call to p0_2.a.
            int shiftedDirty = dirty << 6;
            p0_2.a(current, source, sheetModifier, clearSelection, primaryAction, secondaryAction, tertiaryAction, composer,
                  shiftedDirty & 0x380000 | (0xe000 & shiftedDirty | 0x40 | 0x70000 & shiftedDirty));
            composer.endGroup(false);
         }
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope = new SheetRestart(state, onCloseClick, primaryAction, secondaryAction, tertiaryAction, modifier, changed);
      }
   }

   /**
    * Shows the cancel dialog through J1_2.c, with content built from message, progress, cancelable
    * and onCancelClick.
    */
   public static final void renderCancelDialog(Float progress, NullaryFunction onCancelClick, String message, NullaryFunction onDismiss,
         boolean cancelable, UiComposer composer, int changed) {
      NullChecks.checkParameter(onCancelClick, "onCancelClick");
      composer.startRestartGroup(-166049324);
      // 0xc00 is always added to onDismiss's slot, so onDismiss is never compared and only the
      // other four slots can cause recomposition.
      if ((((composer.changed(progress) ? 4 : 2) | changed | (composer.changedInstance(onCancelClick) ? 32 : 16)
            | (composer.changed(message) ? 256 : 128) | 0xc00 | (composer.changedFlag(cancelable) ? 16384 : 8192)) & 0x2493) == 9362
            && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         // With bit 0 of changed set and defaults still valid, the passed onDismiss is kept as is.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         } else {
            composer.startReplaceGroup(-212726785);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.empty) {
               remembered = new DefaultAction(25);
               composer.updateRememberedValue(remembered);
            }
            // Outside that case onDismiss becomes the remembered DefaultAction(25), created once;
            // this is the value J1_2.c receives and the restart object captures.
            onDismiss = (NullaryFunction) remembered;
            composer.endGroup(false);
         }
         NullaryFunction dismissAction = onDismiss;
         composer.endDefaults();
         J1_2.c(dismissAction, null,
               ComposableLambdas.create(-1632824675, new CancelDialogContent(message, progress, cancelable, onCancelClick), composer),
               composer, 390, 2);
         onDismiss = dismissAction;
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope = new CancelDialogRestart(progress, onCancelClick, message, onDismiss, cancelable, changed);
      }
   }

   /**
    * Shows the pair of buttons for firstAction and secondAction through J1_2.c, which receives
    * onDismiss.
    */
   public static final void renderButtonGroup(NullaryFunction firstAction, NullaryFunction secondAction, NullaryFunction onDismiss,
         UiComposer composer, int changed) {
      composer.startRestartGroup(612834866);
      int dirty = (composer.changedInstance(firstAction) ? 4 : 2) | changed | (composer.changedInstance(secondAction) ? 32 : 16)
            | (composer.changedInstance(onDismiss) ? 256 : 128);
      if ((dirty & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // dirty >> 6 & 0xe moves onDismiss from slot 2 into slot 0, and 0x180 fills slot 2.
         J1_2.c(onDismiss, null, ComposableLambdas.create(-1050156919, new ButtonPair(4, firstAction, secondAction), composer),
               composer, dirty >> 6 & 0xe | 0x180, 2);
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope = new DispatchFunction2(firstAction, secondAction, onDismiss, changed, 10);
      }
   }

   /**
    * Valid indexes run from 0 to size - 1; for a three-element list, 3 and -1 both throw.
    */
   public static final void checkListBounds(int index, List list) {
      int size = list.size();
      if (index < 0 || index >= size) {
         throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
      }
   }

   public static final void checkRangeBounds(List list, int fromIndex, int toIndex) {
      int size = list.size();
      // Order is checked first, so from 5 and to -1 throws IllegalArgumentException before either
      // bound is looked at.
      if (fromIndex > toIndex) {
         throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex
               + ") is greater than toIndex (" + toIndex + ").");
      }
      if (fromIndex < 0) {
         throw new IndexOutOfBoundsException(StringJoins.surround(fromIndex, "fromIndex (", ") is less than 0."));
      }
      // toIndex may equal size, so an empty range at the end, such as from 3 to 3 on three
      // elements, passes.
      if (toIndex > size) {
         throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")");
      }
   }

   /**
    * Wraps the texture handle in a surface, fills the rectangle at offset with size in color, then
    * closes the paint and releases the surface; the order matters because the paint and surface
    * are not used after that.
    */
   public static final void drawBitmapOnCanvas(TextureRef texture, int color, IntOffset offset, IntSize size) {
      NullChecks.checkParameter(texture, "<this>");
      PoolCreatedResult surface = new PoolCreatedResult(com.bumptech.glide.d_2.o0(), texture.handle);
      RectF rect = IntUtils.toRectF(IntUtils.rectOf(size, offset));
      Paint2 paint = new Paint2();
      // Src writes the paint color as is, alpha included, replacing what the rectangle held
      // instead of blending over it.
      paint.setBlendMode(SkBlendMode.Src);
      SkPaintStyle[] styles = SkPaintStyle.values();
      SkPaintKt.setStyle(1, paint.handle);
      paint.setColor(color);
      Canvas2 canvas = surface.getCanvas();
      canvas.getClass();
      float left = rect.left;
      float top = rect.top;
      float right = rect.right;
      float bottom = rect.bottom;
      SkCanvasKt.drawRect(canvas.handle, left, top, right, bottom, paint.handle);
      paint.close();
      IntUtils.release(surface);
   }

   public static void drawDefaultBitmap$default(int mask, TextureRef texture) {
      // Covers the whole texture from SizeCodec.origin; mask bit 1 swaps the color -1 for 0.
      drawBitmapOnCanvas(texture, (mask & 1) != 0 ? 0 : -1, SizeCodec.origin, (IntSize) texture.size());
   }

   /**
    * Checks only the upper bound, so toIndex equal to size passes and negative values are not
    * rejected.
    */
   public static final void checkToIndex(int toIndex, int size) {
      if (toIndex > size) {
         throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
      }
   }

   /**
    * Paints three concentric circles of radius 10, 9 and 8 dp, largest first, so color is drawn
    * last, on top of the two fixed colors.
    */
   public static final void drawLocationMarker(Canvas2 canvas, Location location, int color) {
      NullChecks.checkParameter(canvas, "<this>");
      NullChecks.checkParameter(location, "location");
      Paint2 paint = canvas.auxiliaryPaint;
      SkPaintKt.reset(paint.handle);
      SkPaintStyle[] styles = SkPaintStyle.values();
      SkPaintKt.setStyle(1, paint.handle);
      paint.enableAntiAlias();
      paint.enableDither();
      paint.setColor(-10453621);
      canvas.drawCircle(location.getX(), location.getY(), UiResources.dp(10.0F), paint);
      paint.setColor(-1);
      canvas.drawCircle(location.getX(), location.getY(), UiResources.dp(9.0F), paint);
      paint.setColor(color);
      canvas.drawCircle(location.getX(), location.getY(), UiResources.dp(8.0F), paint);
   }

   public static void drawLocationMarker$default(Canvas2 canvas, Location location, int color, int mask) {
      // With mask bit value 4 set, color is replaced by -14575885.
      drawLocationMarker(canvas, location, (mask & 4) != 0 ? -14575885 : color);
   }

   /**
    * Returns null unless a subclass overrides it, so callers must accept a missing subtitle.
    */
   public String getSubtitle() {
      return null;
   }

   public String getTitle() {
      return null;
   }

   /**
    * The default creates no view and returns null.
    */
   public SyncResult createDialogView(Context context, Object input) {
      return null;
   }

   @Override
   public void onStart() {}

   @Override
   public void onStop() {}

   /**
    * Leaves the window untouched by default.
    */
   public void adjustWindow(Window window) {}

   public abstract Method findInvocationMethod(Class type, Field field);

   public abstract Constructor findConstructor(Class type);

   public abstract String[] getFieldNames(Class type);

   public abstract boolean isFeatureSupported(Class type);

   public abstract Object createWindowIntentInstance(Intent intent, int resultCode);

   public abstract void applyWindowFlags(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
         boolean statusBarIsDark, boolean navigationBarIsDark);

   public abstract Intent buildIntent(Context context, Object input);

   /** drawDefaultBitmap$default on an image, as altezo/image/ktx/Copy.kt calls it (7 clears it). */
   public static void drawDefaultBitmap(int mask, app.image.GpuTextureImage texture) {
      // Casting through Object compiles whatever the two types are; at run time texture must
      // really be a TextureRef or a ClassCastException is thrown.
      drawDefaultBitmap$default(mask, (TextureRef) (Object) texture);
   }
}
