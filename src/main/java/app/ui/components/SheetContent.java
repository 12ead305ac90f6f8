/*
 * Renders a sheet surface around the given content. It reads the sheet shape from ShapeThemeLocal
 * and the screen size from LocalConfiguration, and bounds the sheet's height and width from them.
 * SurfaceComponent.show then gets that modifier, the shape and the content wrapped in a
 * MainContent with variant 2.
 */
package app.ui.components;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.common.Unit;
import app.compose.ComposableContent;
import app.compose.ComposableLambdas;
import app.functions.Function2;
import app.gallery.navigation.MainContent;
import app.material.ShapeTheme;
import app.material.ShapeThemeLocal;
import app.material.SurfaceComponent;
import app.material.SurfaceStyle;
import app.modifier.EmptyModifier;
import app.modifier.Modifier;
import app.sessions.coroutines.Composer;
import app.shape.CornerShape;
import app.unit.Dimension;

public final class SheetContent implements Function2 {

    public final float maxWidth;
    public final ComposableContent content;

    public SheetContent(float maxWidth, ComposableContent content) {
        this.maxWidth = maxWidth;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Drawing is skipped only when the low two bits of changed equal 2 and
        // composer.isSkipping() is true. Any other combination draws.
        if ((changed & 3) != 2 || !composer.isSkipping()) {
            CornerShape sheetShape = ((ShapeTheme) composer.consume(ShapeThemeLocal.LOCAL)).sheetShape;
            float screenHeight = (float) ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).screenHeightDp;
            // Sheet height is capped at 90% of the screen height or 600, whichever is smaller.
            Dimension sheetHeight = new Dimension(0.9f * screenHeight);
            Dimension sheetHeight2 = new Dimension(600);
            // A screen 800 high gives 720, which is replaced by 600. A screen 600 high gives 540,
            // which is kept.
            if (sheetHeight.compareTo(sheetHeight2) > 0) {
                sheetHeight = sheetHeight2;
            }
            Modifier fillHeight = SizeKt.heightIn(EmptyModifier.INSTANCE, 0.0f, sheetHeight.value, 1);
            // The width is the smaller of maxWidth and the screen width minus 24. A 400-wide
            // screen with maxWidth 560 gives 376.
            float screenWidth = (float) ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).screenWidthDp - 24;
            Modifier fillHeight2 = fillHeight;
            SurfaceComponent.show(SizeKt.wrapContentHeight(SizeKt.width(fillHeight2, Math.min(this.maxWidth, screenWidth))), sheetShape, 0L, 0L, SurfaceStyle.DEFAULT, 0.0f, ComposableLambdas.remember(1996005563, new MainContent(2, this.content), composer), composer, 12582912, 108);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
