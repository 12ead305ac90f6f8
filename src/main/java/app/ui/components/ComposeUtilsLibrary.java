/*
 * Collects standalone static helpers; the only state they share is the bitmap cache that
 * renderRoundedBitmap reads and replaces. Some build ComponentSpec registrations. Others reach web
 * view and autofill objects by API level, using reflection on older levels;
 * getWebViewProviderFactory loads its class through webViewClassLoader, and parseKeyset turns a
 * string into keyset data. The composable renderers nest: renderSidePanel picks a side for a
 * selection handle, remembers its semantics and calls renderMenuPopup, which remembers a placement
 * and opens a popup around the content. Each composable wraps its work in a restart group, skips
 * when its dirty bits show nothing changed, and stores a restart object holding its arguments.
 */
package app.ui.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.autofill.AutofillId;
import android.webkit.WebView;
import autofill.AutofillIds;
import autofillcompat.AutofillHandle;
import cache.BitmapCache;
import checks.NullChecks;
import clipping.Offsets;
import collections.ItemGroup;
import components.ComponentDependency;
import components.ComponentSpec;
import components.ComponentSpecBuilder;
import drawscope.DrawScopes;
import drawscope.DrawState;
import drawscope.ImageDrawScope;
import factories.ContextVersionFactory;
import foundation.Spacers;
import app.function.NullaryFunction;
import app.function.UnaryFunction;
import graphics.AndroidImage;
import graphics.ColorValue;
import graphics.DrawCanvas;
import graphics.GraphicsFactory;
import graphics.ImageCanvas;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.List;
import keyio.KeysetStream;
import keysets.KeysetData;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import lazyanim.ItemAnimator;
import lazylayout.LazyMeasureScope;
import lazylist.ItemProvider;
import lazylist.MeasuredItem;
import platform.PlatformLocals;
import platform.ViewSettings;
import popup.PopupRestart;
import popupwindow.PopupOptions;
import popupwindow.Popups;
import providers.ValueFactory;
import rendering.RenderTarget;
import runtime.ComposerConstants;
import runtime.RestartScope;
import runtime.UiComposer;
import selection.HandleContent;
import selection.HandleDrawing;
import selection.HandlePlacement;
import selection.HandleRestart;
import selection.HandleSemantics;
import selection.HandleShapeRestart;
import selection.HandleSizes;
import selection.OffsetProvider;
import app.semantics.SemanticsModifiers;
import sizes.Sizes;
import taskoptions.TaskOptions;
import tasks.NamedTask;
import textdir.ResolvedDirection;
import tooltip.TooltipApi26;
import tooltip.TooltipHelper;
import ui.AlignmentRule;
import ui.FixedAlignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierSupport;
import ui.VerticalAlignment;
import unit.DensityInfo;
import unit.LayoutDir;
import version.LibraryVersion;
import versions.VersionExtractor;
/**
 * The library copies R8 merged into ComposeUtils that nothing in the program calls (WebView support-library glue, Firebase
 * component registrations, a lazy list's measured item, autofill ids, a Tink keyset parse, AppCompat's tooltip, Compose's text
 * selection handles and their cached handle image), moved aside from ComposeUtils.java as they stood. Left out of the build.
 */
final class ComposeUtilsLibrary {
   public static NamedTask createCoroutineTask(String name, UnaryFunction block) {
      TaskOptions options = new TaskOptions(6);
      return new NamedTask(name, block, options, 0);
   }

   /**
    * Any reflection failure, including a missing class or method, reaches the caller as a checked
    * exception.
    */
   public static InvocationHandler getWebViewProviderFactory() throws ClassNotFoundException, IllegalAccessException,
         NoSuchMethodException, InvocationTargetException {
      // The class is loaded without running its static initializer, and the method is static and
      // takes no arguments, so the receiver and the argument array are both null.
      return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, webViewClassLoader())
            .getDeclaredMethod("createWebViewProviderFactory", null).invoke(null, null);
   }

   /**
    * Unlike createWindowIntent, which hands out a fixed LibraryVersion, this spec requires a
    * Context, and its factory gets the version from the given extractor.
    */
   public static ComponentSpec createSupportLibRule(String name, VersionExtractor extractor) {
      ComponentSpecBuilder builder = ComponentSpec.builder(LibraryVersion.class);
      builder.type = 1;
      builder.add(ComponentDependency.required(Context.class));
      builder.factory = new ContextVersionFactory(11, name, extractor);
      return builder.build();
   }

   public static final MeasuredItem createMeasuredItem(LazyMeasureScope scope, int index, long constraints, ItemProvider provider,
         long offset, ItemAnimator animator, HorizontalAlignment horizontalAlignment, VerticalAlignment verticalAlignment,
         LayoutDir layoutDirection, boolean reverseLayout, int span) {
      // The key is read before measuring, and the MeasuredItem keeps the same index for both the
      // key and the placeables.
      Object key = provider.getKey(index);
      List placeables = scope.measure(index, constraints);
      return new MeasuredItem(index, span, placeables, offset, key, animator, horizontalAlignment, verticalAlignment,
            layoutDirection, reverseLayout);
   }

   public static final int countItems(ItemGroup group) {
      NullChecks.checkParameter(group, "<this>");
      return group.items().size();
   }

   /**
    * Below API 26 this returns null, so callers must handle the missing id on older devices.
    */
   public static AutofillHandle getAutofillId(View view) {
      if (Build.VERSION.SDK_INT >= 26) {
         AutofillId id = AutofillIds.of(view);
         return new AutofillHandle(1, id);
      }
      return null;
   }

   public static ClassLoader webViewClassLoader() {
      // API 28 and later expose the loader publicly; older levels fall back to the hidden static
      // getFactory and take the class loader of the object it returns.
      if (Build.VERSION.SDK_INT >= 28) {
         return WebView.getWebViewClassLoader();
      }
      Object factory;
      try {
         Method declaredMethod = WebView.class.getDeclaredMethod("getFactory", null);
         declaredMethod.setAccessible(true);
         factory = declaredMethod.invoke(null, null);
      } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
         // Reflection failures are wrapped in an unchecked exception, so callers of this method
         // need no throws clause.
         throw new RuntimeException(e);
      }
      return factory.getClass().getClassLoader();
   }

   public static KeysetData parseKeyset(String serializedKeyset) throws GeneralSecurityException {
      try {
         // The string is converted to bytes with the stream's own charset, so a round trip must
         // use that same charset.
         return KeysetData.parse(new KeysetStream(new ByteArrayInputStream(serializedKeyset.getBytes(KeysetStream.charset))));
      } catch (IOException e) {
         // Callers see only this fixed message; the IOException is not attached as the cause.
         throw new GeneralSecurityException("Parse keyset failed");
      }
   }

   public static void setTooltipText(View view, CharSequence text) {
      if (Build.VERSION.SDK_INT >= 26) {
         TooltipApi26.setTooltipText(view, text);
         return;
      }
      // A pending tooltip anchored to this view is cancelled first, whether the new text is empty
      // or not, so it cannot appear with outdated text.
      TooltipHelper pending = TooltipHelper.pendingHandler;
      if (pending != null && pending.anchorView == view) {
         TooltipHelper.setPendingHandler(null);
      }
      // TextUtils.isEmpty is also true for null text; either way the tooltip is shown only if it
      // is already active on this view, and the long-click and hover hooks are cleared.
      if (TextUtils.isEmpty(text)) {
         TooltipHelper active = TooltipHelper.activeHandler;
         if (active != null && active.anchorView == view) {
            active.hide();
         }
         view.setOnLongClickListener(null);
         view.setLongClickable(false);
         view.setOnHoverListener(null);
         return;
      }
      // The helper object is not kept in this method.
      new TooltipHelper(view, text);
   }

   public static final void renderMenuPopup(OffsetProvider offsetProvider, AlignmentRule alignment, ComposableLambda content,
         UiComposer composer, int changed) {
      composer.startRestartGroup(476043083);
      int dirty;
      // Each parameter has its own 3-bit slot in dirty: 4 means changed and 2 means unchanged. The
      // composer is asked only when the caller left the slot empty, and the 8 bit chooses the
      // instance comparison.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(offsetProvider) : composer.changedInstance(offsetProvider)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(alignment) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(content) ? 256 : 128;
      }
      // 146 is 2|16|128, the unchanged value for all three slots, so the popup is skipped only
      // when nothing changed and the composer allows skipping.
      if ((dirty & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         int alignmentInvalid = (dirty & 0x70) == 32 ? 1 : 0;
         int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changed(offsetProvider)) ? 0 : 1) | alignmentInvalid;
         Object placement = composer.rememberedValue();
         // The remembered placement is rebuilt when alignment changed or the offset provider
         // changed (slot value 4, or the 8 bit set and the composer reports a change), and on the
         // first composition.
         if (invalid != 0 || placement == ComposerConstants.empty) {
            placement = new HandlePlacement(alignment, offsetProvider);
            composer.updateRememberedValue(placement);
         }
         // Shifting dirty left by 3 moves the content slot (0x180) into the 0x1c00 slot of the
         // popup's parameter list. For example, 0x100 becomes 0x800.
         Popups.popup((HandlePlacement) placement, null, new PopupOptions(1, false, false), content, composer,
               dirty << 3 & 0x1c00 | 0x180, 2);
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart object receives the original changed mask, not dirty, so a rerun recomputes
         // the comparisons itself.
         scope.updateScope = new PopupRestart(offsetProvider, alignment, content, changed, 4);
      }
   }

   public static final void renderSidePanel(OffsetProvider offsetProvider, boolean isStartHandle, ResolvedDirection direction,
         boolean handlesCrossed, long handleSize, Modifier modifier, UiComposer composer, int changed) {
      composer.startRestartGroup(-843755800);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(offsetProvider) : composer.changedInstance(offsetProvider)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedFlag(isStartHandle) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(direction) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedFlag(handlesCrossed) ? 2048 : 1024;
      }
      // The handleSize slot is never compared; it is marked unchanged and then cleared with mask
      // 0xe000 below, whichever defaults branch runs.
      if ((changed & 0x6000) == 0) {
         dirty |= 0x2000;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(modifier) ? 131072 : 65536;
      }
      // 74898 is 0x12492, the unchanged value in all six slots, with the 1 bit clear.
      if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         int resolvedDirty;
         // With the 1 bit set and valid defaults, the defaults group is skipped. Otherwise
         // handleSize is overwritten with the constant, which replaces the value the caller passed
         // in.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            resolvedDirty = dirty & ~0xe000;
         } else {
            resolvedDirty = dirty & ~0xe000;
            handleSize = 9205357640488583168L;
         }
         composer.endDefaults();
         ResolvedDirection rtl = ResolvedDirection.Rtl;
         ResolvedDirection ltr = ResolvedDirection.Ltr;
         boolean isLeft;
         // For the start handle, isLeft is true when Ltr is uncrossed or Rtl is crossed, and the
         // end handle inverts this. Example: start handle, Ltr, not crossed gives isLeft true and
         // the topRight alignment.
         if (isStartHandle) {
            float handleWidth = HandleSizes.width;
            if ((direction != ltr || handlesCrossed) && (direction != rtl || !handlesCrossed)) {
               isLeft = false;
            } else {
               isLeft = true;
            }
         } else {
            float handleWidth = HandleSizes.width;
            if ((direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed ? 1 : 0) != 0) {
               isLeft = false;
            } else {
               isLeft = true;
            }
         }
         FixedAlignment alignment = isLeft ? ModifierSupport.topRight : ModifierSupport.topLeft;
         int providerBits = resolvedDirty & 0xe;
         // Non-short-circuit | makes composer.changedFlag(isLeft) run on every pass, so the
         // composer's comparison for isLeft happens whether or not an earlier test already forced
         // a rebuild.
         boolean invalid = (resolvedDirty & 0x70) == 32
               | (providerBits == 4 || (resolvedDirty & 8) != 0 && composer.changedInstance(offsetProvider))
               | composer.changedFlag(isLeft);
         Object semantics = composer.rememberedValue();
         if (invalid || semantics == ComposerConstants.empty) {
            semantics = new HandleSemantics(offsetProvider, isStartHandle, isLeft);
            composer.updateRememberedValue(semantics);
         }
         Modifier handleModifier = SemanticsModifiers.appendSemantics(modifier, false, (UnaryFunction) semantics);
         ViewSettings viewSettings = (ViewSettings) composer.consume(PlatformLocals.viewSettings);
         // Only the provider's slot bits are passed down, and the content slot is set to 0x180.
         // renderMenuPopup therefore compares alignment itself but never compares the newly built
         // content lambda.
         renderMenuPopup(offsetProvider, alignment,
               ComposableLambdas.create(280174801, new HandleContent(viewSettings, handleSize, isLeft, handleModifier, offsetProvider),
                     composer),
               composer, providerBits | 0x180);
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope = new HandleRestart(offsetProvider, isStartHandle, direction, handlesCrossed, handleSize, modifier, changed);
      }
   }

   public static final void renderClickableRow(Modifier modifier, NullaryFunction onClick, boolean enabled, UiComposer composer,
         int changed) {
      composer.startRestartGroup(2111672474);
      // Only the modifier slot honours bits supplied by the caller; onClick and enabled are always
      // compared, and 0x93 == 146 again means all three are unchanged.
      if (((((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed)
            | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changedFlag(enabled) ? 256 : 128)) & 0x93) == 146
            && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Spacers.spacer(composer, ModifierSupport.composed(
               androidx.compose.foundation.layout.c_2.j(modifier, HandleSizes.width, HandleSizes.height),
               new HandleDrawing(onClick, enabled)));
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope = new HandleShapeRestart(modifier, onClick, enabled, changed);
      }
   }

   public static ComponentSpec createWindowIntent(String name, String version) {
      LibraryVersion libraryVersion = new LibraryVersion(name, version);
      ComponentSpecBuilder builder = ComponentSpec.builder(LibraryVersion.class);
      builder.type = 1;
      builder.factory = new ValueFactory(20, libraryVersion);
      return builder.build();
   }

   // Draws a black square with a circular cutout into a shared cached image, growing the cache when too small.
   public static final AndroidImage renderRoundedBitmap(RenderTarget target, float radius) {
      // The cast binds before the multiplication, so radius 10.3 rounds up to 11 and gives a
      // 22-pixel side.
      int imageSize = (int) (float) Math.ceil(radius) * 2;
      AndroidImage image = BitmapCache.image;
      ImageCanvas canvas = BitmapCache.canvas;
      ImageDrawScope drawScope = BitmapCache.drawScope;
      reuse: {
         if (image != null && canvas != null) {
            Bitmap cached = image.bitmap;
            // A cached image at least imageSize wide and high is reused, so it may be larger than
            // needed; a new one is created at exactly imageSize and replaces the cache.
            if (imageSize <= cached.getWidth() && imageSize <= cached.getHeight()) {
               break reuse;
            }
         }
         image = GraphicsFactory.createImage(imageSize, imageSize, 1);
         BitmapCache.image = image;
         canvas = GraphicsFactory.canvasFor(image);
         BitmapCache.canvas = canvas;
      }
      if (drawScope == null) {
         drawScope = new ImageDrawScope();
         BitmapCache.drawScope = drawScope;
      }
      DrawState drawState = drawScope.params;
      LayoutDir layoutDirection = target.owner.getLayoutDirection();
      Bitmap bitmap = image.bitmap;
      long bitmapSize = Sizes.pack(bitmap.getWidth(), bitmap.getHeight());
      // The shared draw scope's density, direction, canvas and size are saved here and put back
      // after drawing, so the scope is left as it was found.
      DensityInfo previousDensity = drawState.density;
      LayoutDir previousDirection = drawState.layoutDirection;
      DrawCanvas previousCanvas = drawState.canvas;
      long previousSize = drawState.size;
      drawState.density = target;
      drawState.layoutDirection = layoutDirection;
      drawState.canvas = canvas;
      drawState.size = bitmapSize;
      canvas.save();
      DrawScopes.drawRect(drawScope, ColorValue.black, 0L, drawScope.getSize(), 0.0F, 58);
      // After the full black fill, the color built from the literal covers the top-left
      // radius-by-radius square and a circle of the given radius centered at (radius, radius).
      DrawScopes.drawRect(drawScope, GraphicsFactory.color(4278190080L), 0L, Sizes.pack(radius, radius), 0.0F, 120);
      DrawScopes.drawCircle(drawScope, GraphicsFactory.color(4278190080L), radius, Offsets.pack(radius, radius), null, 120);
      canvas.restore();
      drawState.density = previousDensity;
      drawState.layoutDirection = previousDirection;
      drawState.canvas = previousCanvas;
      drawState.size = previousSize;
      return image;
   }
}
