package action;

import brush.StampLoader;
import brush.TextureLoader;
import brush.tool.core.AppContext;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.brush2.BrushViewModel;
import preview.BrushPreviewsSynchronizer;

/**
 * The shrinker's lambda holder of the brush context values (caltazo.BrushPreviewsKt): each value's
 * factory ($this$contextProperty -> a new value) and its release (it -> the value's textures go).
 * Kinds 3/4 the stamps repository, 5/6 the textures repository, 7/8 the brush preview, 9/10 the
 * previews synchronizer.
 */
public final class ClickAction implements Function1 {
    public final int kind;

    public ClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 3: {
                Intrinsics.checkNotNullParameter(p1, "$this$contextProperty");
                // Large stamps (256 px) once the app has allowed them (app.gallery.navigation.AppPrefs).
                Context context = AppContext.get();
                return new StampLoader(context.getSharedPreferences(context.getPackageName() + "_preferences", 0).getBoolean("allow_large_stamp_size__jan_2026", false));
            }
            case 4: {
                StampLoader stampLoader = (StampLoader) p1;
                Intrinsics.checkNotNullParameter(stampLoader, "it");
                // The stamp texture and the baked stamp are released, then forgotten.
                stampLoader.currentStampName = null;
                if (stampLoader.currentStamp != null) {
                    stampLoader.currentStamp.release();
                }
                stampLoader.currentStamp = null;
                stampLoader.previousStampName = null;
                if (stampLoader.previousStamp != null) {
                    stampLoader.previousStamp.release();
                }
                stampLoader.previousStamp = null;
                return Unit.INSTANCE;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(p1, "$this$contextProperty");
                return new TextureLoader();
            }
            case 6: {
                TextureLoader textureLoader = (TextureLoader) p1;
                Intrinsics.checkNotNullParameter(textureLoader, "it");
                if (textureLoader.cachedTexture != null) {
                    ((app.image.GpuTextureImage) textureLoader.cachedTexture.texture).release();
                }
                textureLoader.cachedTexture = null;
                if (textureLoader.previousTexture != null) {
                    textureLoader.previousTexture.release();
                }
                textureLoader.previousTexture = null;
                return Unit.INSTANCE;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(p1, "$this$contextProperty");
                return new BrushViewModel();
            }
            case 8: {
                Intrinsics.checkNotNullParameter((BrushViewModel) p1, "it");
                // The preview renderer's images, stamps and textures go (the loader made it).
                ((BrushViewModel) p1).renderer.release();
                return Unit.INSTANCE;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(p1, "$this$contextProperty");
                return new BrushPreviewsSynchronizer();
            }
            default: {
                BrushPreviewsSynchronizer synchronizer = (BrushPreviewsSynchronizer) p1;
                Intrinsics.checkNotNullParameter(synchronizer, "it");
                // The synchronizer's renderer goes with the drawing (the loader made it); no further brush is rendered.
                synchronizer.pending.clear();
                synchronizer.renderer.release();
                return Unit.INSTANCE;
            }
        }
    }
}
