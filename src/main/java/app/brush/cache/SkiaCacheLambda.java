/*
 * Packs many unrelated one-argument functions into one UnaryFunction class. The kind fixed at
 * construction picks a switch branch in invoke, and that branch casts the argument to the type it
 * expects. Several branches work in pairs. Kind 0 builds a ReferenceCache from kinds 2 and 3, and
 * SkiaPoolKeys builds another from kinds 4 and 5; kind 1 clears either cache. Kinds 6 and 7 create
 * and tear down a LayerBitmapCache. Kind 28 and the default branch answer whether a brush is
 * locked, using the premium and cooldown states.
 */
package app.brush.cache;

import core.UnitValue;

import lookup.ActionLookup;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.config.RewardedAdController;

import geometry.Size2;

import okio.internal.ZipEntry;

import skia.wrapper.Image;
import skia.wrapper.TextureSurface;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.lifecycle.G_2;

import app.function.UnaryFunction;

import app.billing2.PremiumPurchasesKt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import intrinsics.NullChecks;

import drawing.Drawing;

import app.cache.ReferenceCache;

import refcount.ReferenceHandle;

import gpu.BackendTexture;
import gpu.GrDirectContext;

import context.RasmContext;

import app.render.layer.LayerBitmapCache;

import brush2.BrushAccess;

import app.brushes2.BrushItem;

import values.ValueHolder;

import viewmodels.DrawingViewModel;

import sequences.SequenceSource;

import helpers.LayerUtils;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.play_billing.EnvironmentAccessors;
import com.dalnono.brushtool.data.BrushesStampsRepositoryKt;
import com.dalnono.lantalio.drawing.controllers.brushes.data.BasicBrush;

import events.RouteSelectionEvent;

import filltool.FillToolFlags;

// Dispatches to one of several small function bodies chosen by kind.
public final class SkiaCacheLambda implements UnaryFunction {
    /**
     * Fixed for the life of the instance. Values 0 to 28 select their own case; every other value,
     * including 29 and any negative number, falls through to the default brush-item check.
     */
    public final int kind;

    public SkiaCacheLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts obj to its own type, so an argument of any other type throws
     * ClassCastException. Most branches then reject null through checkNotNullParameter, and
     * branches with no other result return the shared UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        int selected = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Only kind 28 and the default branch can set this to true; every other branch ignores it.
        boolean result = false;
        switch (selected) {
            case 0:
                NullChecks.checkNotNullParameter((GrDirectContext) obj, "$this$grDirectContextProperty");
                // The cache's two functions are kind 2, which reads a handle's token, and kind 3,
                // which wraps a BackendTexture in a TextureSurface. SkiaPoolKeys uses this branch
                // to create surfacesPool.
                return new ReferenceCache(new SkiaCacheLambda(2), new SkiaCacheLambda(3));
            case 1:
                ReferenceCache objectPoolPair = (ReferenceCache) obj;
                NullChecks.checkNotNullParameter(objectPoolPair, "it");
                // SkiaPoolKeys uses this branch as the dispose function of both imagesPool and
                // surfacesPool, so it empties the cache it is given in place.
                objectPoolPair.clear();
                return unitValue;
            case 2:
                ReferenceHandle baseContextInfo = (BackendTexture) obj;
                NullChecks.checkNotNullParameter(baseContextInfo, "it");
                // Serves as the first function of the cache built in kind 0; kind 4 does the same
                // for the image cache.
                return baseContextInfo.token;
            case 3:
                BackendTexture contextInfo = (BackendTexture) obj;
                NullChecks.checkNotNullParameter(contextInfo, "it");
                // The GPU context is fetched from EnvironmentAccessors on every call, so each
                // surface uses whatever context that call returns at that moment.
                return new TextureSurface(EnvironmentAccessors.gpuContext(), contextInfo);
            case 4:
                ReferenceHandle surfaceBaseContextInfo = (BackendTexture) obj;
                NullChecks.checkNotNullParameter(surfaceBaseContextInfo, "it");
                return surfaceBaseContextInfo.token;
            case 5:
                BackendTexture surfaceContextInfo = (BackendTexture) obj;
                NullChecks.checkNotNullParameter(surfaceContextInfo, "it");
                // Works like kind 3 but yields an Image; kinds 4 and 5 are the pair that
                // SkiaPoolKeys gives the imagesPool cache.
                return new Image(EnvironmentAccessors.gpuContext(), surfaceContextInfo);
            case 6:
                RasmContext contextHost = (RasmContext) obj;
                NullChecks.checkNotNullParameter(contextHost, "$this$contextProperty");
                Drawing model = contextHost.drawing;
                // 84.0f goes through B1_2.t and is rounded to the nearest int; that single value
                // is used for both sides of a square Size2.
                int scaled = Math.round(B1_2.t(84.0f));
                return new LayerBitmapCache(model, new Size2(scaled, scaled));
            case 7:
                LayerBitmapCache bitmapCache = (LayerBitmapCache) obj;
                NullChecks.checkNotNullParameter(bitmapCache, "it");
                // The target is released first, then each cached Bitmap is recycled and the map is
                // emptied, so no recycled bitmap stays reachable through the cache.
                bitmapCache.target.release();
                for (Bitmap bitmap : (java.util.Collection<Bitmap>) bitmapCache.bitmaps.values()) {
                    bitmap.recycle();
                }
                bitmapCache.bitmaps.clear();
                return unitValue;
            case 8:
                ZipEntry layerEntryInfo = (ZipEntry) obj;
                NullChecks.checkNotNullParameter(layerEntryInfo, "entry");
                return LayerUtils.toIds(layerEntryInfo.getCanonicalPath());
            case 9:
                NullChecks.checkNotNullParameter((ZipEntry) obj, "it");
                // Accepts every non-null entry.
                return Boolean.TRUE;
            case 10:
                Exception exc = (Exception) obj;
                NullChecks.checkNotNullParameter(exc, "it");
                // The exception is recorded in Crashlytics and unit is returned; this branch does
                // not rethrow it.
                FirebaseCrashlytics.getInstance().recordException(exc);
                return unitValue;
            case 11:
                // Kinds 11 to 13 only check that the activity is non-null and do nothing else.
                NullChecks.checkNotNullParameter((Activity) obj, "it");
                return unitValue;
            case 12:
                NullChecks.checkNotNullParameter((Activity) obj, "it");
                return unitValue;
            case 13:
                NullChecks.checkNotNullParameter((Activity) obj, "it");
                return unitValue;
            case 14:
                // Returns the argument after the cast. No null check runs here, so null passes
                // through.
                return (RouteSelectionEvent) obj;
            case 15:
                // Only casts; null is accepted and nothing else happens.
                ViewHolder viewHolder = (ViewHolder) obj;
                return unitValue;
            case 16:
                NullChecks.checkNotNullParameter((DrawingViewModel) obj, "$this$extensionVal");
                // Kinds 16 and 19 each build a new G_2 wrapping Boolean.FALSE, so every call
                // yields a separate instance.
                return new G_2(Boolean.FALSE);
            case 17:
                ((Integer) obj).intValue();
                // Kinds 17 and 18 unbox the Integer and discard it, which throws
                // NullPointerException if the argument is null.
                return unitValue;
            case 18:
                ((Integer) obj).intValue();
                return unitValue;
            case 19:
                NullChecks.checkNotNullParameter((DrawingViewModel) obj, "$this$extensionVal");
                return new G_2(Boolean.FALSE);
            case 20:
                NullChecks.checkNotNullParameter((DrawingViewModel) obj, "$this$extensionVar");
                // Returns a fresh ValueHolder on every call.
                return new ValueHolder();
            case 21:
                // Accepts any non-null object without casting it.
                NullChecks.checkNotNullParameter(obj, "it");
                return unitValue;
            case 22:
                String str = (String) obj;
                NullChecks.checkNotNullParameter(str, "it");
                return BrushesStampsRepositoryKt.loadStampBitmap(str);
            case 23:
                // Kinds 23 and 24 both pass the string to ActionLookup.find with no null check
                // beforehand.
                return ActionLookup.find((String) obj);
            case 24:
                return ActionLookup.find((String) obj);
            case 25:
                SequenceSource sequenceSource = (SequenceSource) obj;
                NullChecks.checkNotNullParameter(sequenceSource, "it");
                // A new iterator comes from the source on each call.
                return sequenceSource.iterator();
            case 26:
                // Identity function; null is allowed.
                return obj;
            case 27:
                // True only when the argument is null.
                return Boolean.valueOf(obj == null);
            case 28:
                BasicBrush basicBrush = (BasicBrush) obj;
                NullChecks.checkNotNullParameter(basicBrush, "brush");
                // The FillTool id skips the premium and cooldown checks; its answer comes only from
                // FillToolFlags.
                if (NullChecks.areEqual((Object) basicBrush.getId(), (Object) "FillTool")) {
                    return Boolean.valueOf(FillToolFlags.isEnabled());
                }
                // Worked example: for a non-FillTool id with premium false, cooldown false and
                // isBrushLocked true, result becomes true. With premium true, the cooldown and
                // lock checks are skipped and the result is false. A null premium value throws in
                // checkNotNull.
                Object debugValue = PremiumPurchasesKt.getPremiumState().getValue();
                NullChecks.checkNotNull(debugValue);
                if (!((Boolean) debugValue).booleanValue()) {
                    // The cooldown state is read only when premium is false, so a null cooldown
                    // value throws only on that path.
                    Object cooldownValue = RewardedAdController.getCooldownState().getValue();
                    NullChecks.checkNotNull(cooldownValue);
                    // True only when premium is off, the cooldown is off, and the id is
                    // restricted. If either flag is on, the result is false.
                    if (!((Boolean) cooldownValue).booleanValue() && BrushAccess.isBrushLocked(basicBrush.getId())) {
                        result = true;
                    }
                }
                return Boolean.valueOf(result);
            default:
                // Applies the same rule as kind 28, but to BrushItem.brushId and without the FillTool
                // special case.
                BrushItem brushInfo = (BrushItem) obj;
                NullChecks.checkNotNullParameter(brushInfo, "brush");
                Object brushDebugValue = PremiumPurchasesKt.getPremiumState().getValue();
                NullChecks.checkNotNull(brushDebugValue);
                if (!((Boolean) brushDebugValue).booleanValue()) {
                    Object brushCooldownValue = RewardedAdController.getCooldownState().getValue();
                    NullChecks.checkNotNull(brushCooldownValue);
                    if (!((Boolean) brushCooldownValue).booleanValue() && BrushAccess.isBrushLocked(brushInfo.brushId)) {
                        result = true;
                    }
                }
                return Boolean.valueOf(result);
        }
    }
}
