package app.brush.cache;

import core.UnitValue;

import lookup.ActionLookup;

import holders.ViewHolder;

import util.IntUtils;

import app.config.RewardedAdController;

import geometry.IntSize;

import paths.CacheEntryPath;

import layers.LayerEntryInfo;
import layers.LayerRegistry;

import results.PoolCreatedResult;
import results.SurfaceResult;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.lifecycle.G_2;

import app.function.UnaryFunction;

import debug.DebugFlags;

import crash.SwitchComponents;

import intrinsics.NullChecks;

import drawing.DrawingModel;

import pools.ObjectPoolPair;

import contexts.BaseContextInfo;

import skia.ContextInfo;
import skia.GrDirectContext;

import host.ContextHost;

import bitmaps.BitmapCache;

import restrictions.BrushRestrictions;

import brushes.BrushInfo;

import values.ValueHolder;

import extensions.ExtensionScope;

import sequences.SequenceSource;

import helpers.LayerUtils;

import com.bumptech.glide.d_2;
import com.dalnono.brushtool.data.BrushesStampsRepositoryKt;
import com.dalnono.lantalio.MyApplication;
import com.dalnono.lantalio.drawing.controllers.brushes.data.BasicBrush;

import events.RouteSelectionEvent;

import filltool.FillToolFlags;

import altezo.alwan.views.AlphaSliderView;
import altezo.alwan.views.ColorDiscView;

// Dispatches to one of several small function bodies chosen by kind.
public final class SkiaCacheLambda implements UnaryFunction {
    /**
     * Picks the branch that invoke runs. Kinds 0 to 27 have their own cases; any other value falls
     * through to the default branch, which expects a BrushInfo.
     */
    public final int kind;

    public SkiaCacheLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj to its own expected type, so passing the wrong type for a kind
        // throws ClassCastException before any work is done.
        int selected = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        boolean result = false;
        switch (selected) {
            case 0:
                NullChecks.checkNotNullParameter((GrDirectContext) obj, "$this$grDirectContextProperty");
                // Kind 0 creates this pair and kind 1 closes it; SkiaPoolKeys uses them together
                // as the create and dispose functions of surfacesPool.
                return new ObjectPoolPair(new SkiaCacheLambda(2), new SkiaCacheLambda(3));
            case 1:
                ObjectPoolPair objectPoolPair = (ObjectPoolPair) obj;
                NullChecks.checkNotNullParameter(objectPoolPair, "it");
                objectPoolPair.close();
                return unitValue;
            case 2:
                BaseContextInfo baseContextInfo = (ContextInfo) obj;
                NullChecks.checkNotNullParameter(baseContextInfo, "it");
                return baseContextInfo.context;
            case 3:
                ContextInfo contextInfo = (ContextInfo) obj;
                NullChecks.checkNotNullParameter(contextInfo, "it");
                return new PoolCreatedResult(d_2.o0(), contextInfo);
            case 4:
                BaseContextInfo surfaceBaseContextInfo = (ContextInfo) obj;
                NullChecks.checkNotNullParameter(surfaceBaseContextInfo, "it");
                return surfaceBaseContextInfo.context;
            case 5:
                ContextInfo surfaceContextInfo = (ContextInfo) obj;
                NullChecks.checkNotNullParameter(surfaceContextInfo, "it");
                return new SurfaceResult(d_2.o0(), surfaceContextInfo);
            case 6:
                ContextHost contextHost = (ContextHost) obj;
                NullChecks.checkNotNullParameter(contextHost, "$this$contextProperty");
                DrawingModel model = contextHost.model;
                // The cache is square, with each side being the scaled value of 84.
                int scaled = IntUtils.scaled(84);
                return new BitmapCache(model, new IntSize(scaled, scaled));
            case 7:
                BitmapCache bitmapCache = (BitmapCache) obj;
                NullChecks.checkNotNullParameter(bitmapCache, "it");
                // Undoes what kind 6 builds: the surface is released, every cached bitmap is
                // recycled, then the pool is cleared. Recycled bitmaps can no longer be drawn, so
                // the cache must not be used after this.
                bitmapCache.surface.release();
                for (Bitmap bitmap : bitmapCache.bitmaps.values()) {
                    bitmap.recycle();
                }
                bitmapCache.pool.clear();
                return unitValue;
            case 8:
                LayerEntryInfo layerEntryInfo = (LayerEntryInfo) obj;
                NullChecks.checkNotNullParameter(layerEntryInfo, "entry");
                CacheEntryPath path = LayerRegistry.path;
                return LayerUtils.toIds(layerEntryInfo.layerId);
            case 9:
                NullChecks.checkNotNullParameter((LayerEntryInfo) obj, "it");
                // Accepts every non-null entry.
                return Boolean.TRUE;
            case 10:
                Exception exc = (Exception) obj;
                int appDefaultCount = MyApplication.defaultCount;
                NullChecks.checkNotNullParameter(exc, "it");
                // The exception is recorded and not rethrown; the caller gets the unit value.
                SwitchComponents.getCrashlytics().recordException(exc);
                return unitValue;
            case 11:
                NullChecks.checkNotNullParameter((Activity) obj, "it");
                return unitValue;
            case 12:
                NullChecks.checkNotNullParameter((Activity) obj, "it");
                return unitValue;
            case 13:
                NullChecks.checkNotNullParameter((Activity) obj, "it");
                return unitValue;
            case 14:
                // Returns the argument unchanged after checking its type. Kind 26 does the same
                // without a type check.
                return (RouteSelectionEvent) obj;
            case 15:
                ViewHolder viewHolder = (ViewHolder) obj;
                return unitValue;
            case 16:
                NullChecks.checkNotNullParameter((ExtensionScope) obj, "$this$extensionVal");
                // Kinds 16 and 19 behave the same; every call returns a new holder that starts at
                // false.
                return new G_2(Boolean.FALSE);
            case 17:
                ((Integer) obj).intValue();
                int sliderDefault = AlphaSliderView.defaultValue;
                return unitValue;
            case 18:
                ((Integer) obj).intValue();
                int discDefault = ColorDiscView.defaultValue;
                return unitValue;
            case 19:
                NullChecks.checkNotNullParameter((ExtensionScope) obj, "$this$extensionVal");
                return new G_2(Boolean.FALSE);
            case 20:
                NullChecks.checkNotNullParameter((ExtensionScope) obj, "$this$extensionVar");
                return new ValueHolder();
            case 21:
                NullChecks.checkNotNullParameter(obj, "it");
                return unitValue;
            case 22:
                String str = (String) obj;
                NullChecks.checkNotNullParameter(str, "it");
                return BrushesStampsRepositoryKt.loadStampBitmap(str);
            case 23:
                return ActionLookup.find((String) obj);
            case 24:
                return ActionLookup.find((String) obj);
            case 25:
                SequenceSource sequenceSource = (SequenceSource) obj;
                NullChecks.checkNotNullParameter(sequenceSource, "it");
                return sequenceSource.iterator();
            case 26:
                return obj;
            case 27:
                // True only for a null argument.
                return Boolean.valueOf(obj == null);
            case 28:
                BasicBrush basicBrush = (BasicBrush) obj;
                NullChecks.checkNotNullParameter(basicBrush, "brush");
                // The FillTool id skips the debug and cooldown checks; its answer comes only from
                // FillToolFlags.
                if (NullChecks.areEqual((Object) basicBrush.getId(), (Object) "FillTool")) {
                    return Boolean.valueOf(FillToolFlags.isEnabled());
                }
                // checkNotNull throws if the flag has no value yet, so the flag must be
                // initialised before this runs.
                Object debugValue = DebugFlags.getInstance().getValue();
                NullChecks.checkNotNull(debugValue);
                if (!((Boolean) debugValue).booleanValue()) {
                    Object cooldownValue = RewardedAdController.getCooldownState().getValue();
                    NullChecks.checkNotNull(cooldownValue);
                    // True only when the debug flag is off, the cooldown is off, and the id is
                    // restricted. If either flag is on, the result is false.
                    if (!((Boolean) cooldownValue).booleanValue() && BrushRestrictions.isRestricted(basicBrush.getId())) {
                        result = true;
                    }
                }
                return Boolean.valueOf(result);
            default:
                // Applies the same rule as kind 28, but to BrushInfo.id and without the FillTool
                // special case.
                BrushInfo brushInfo = (BrushInfo) obj;
                NullChecks.checkNotNullParameter(brushInfo, "brush");
                Object brushDebugValue = DebugFlags.getInstance().getValue();
                NullChecks.checkNotNull(brushDebugValue);
                if (!((Boolean) brushDebugValue).booleanValue()) {
                    Object brushCooldownValue = RewardedAdController.getCooldownState().getValue();
                    NullChecks.checkNotNull(brushCooldownValue);
                    if (!((Boolean) brushCooldownValue).booleanValue() && BrushRestrictions.isRestricted(brushInfo.id)) {
                        result = true;
                    }
                }
                return Boolean.valueOf(result);
        }
    }
}
