/*
 * Static composable and layout helpers. ProvideContentColor supplies a content color and a merged
 * text style to a content lambda and registers itself to restart. The other methods read parent
 * data, load a string resource and subtract with a floor of zero.
 */
package ui.anchors;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.functions.Function2;
import app.graphics.Color;
import app.material.CompositionLocals;
import app.material.Providers;
import app.node.Measurable;
import app.node.ParentDataHolder;
import app.sessions.coroutines.Composer;
import app.sessions.coroutines.ComposerKt;
import app.runtime.ProvidableLocal;
import app.runtime.ProvidedValue;
import app.runtime.RecomposeScope;
import app.text.TextStyle;

public abstract class ComposableHelpers {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public static final void ProvideContentColor(long color, TextStyle style, Function2 content, Composer $composer, int $changed) {
        $composer.startRestartGroup(-716124955);
        int dirty;
        // Each argument takes its bits from $changed when the caller already supplies them,
        // otherwise from a comparison: 4 or 2 for color, 32 or 16 for style, 256 or 128 for
        // content.
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(color) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.changed(style) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer.changedInstance(content) ? 256 : 128;
        }
        // If nothing changed the mask is 2 | 16 | 128 = 146, and 146 & 147 = 146, so the body is
        // skipped; a changed color gives 148 & 147 = 144, which forces the body to run.
        if ((dirty & 147) == 146 && $composer.skipping()) {
            $composer.skipToGroupEnd();
        } else {
            ProvidedValue[] values = new ProvidedValue[2];
            ProvidableLocal localTextStyle = CompositionLocals.LOCAL_TEXT_STYLE;
            TextStyle mergedStyle = ((TextStyle) $composer.consume(localTextStyle)).merge(style);
            values[0] = Providers.LOCAL_CONTENT_COLOR.provides(new Color(color));
            values[1] = localTextStyle.provides(mergedStyle);
            // dirty >> 3 & 112 keeps only the content bits, moved from 256 or 128 down to 32 or
            // 16; the style bits land at 4 or 2 and are masked out.
            ComposerKt.provideValues(values, content, $composer, dirty >> 3 & 112 | 8);
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-enters this method with the same arguments through
            // ContentColorLambda in mode 0.
            endRestartGroup.updateBlock = new ContentColorLambda(color, style, content, $changed, 0);
        }
    }

    public static final Object findRememberedResult(Measurable measurable) {
        ParentDataHolder holder;
        Object obj = measurable.getParentData();
        if (obj instanceof ParentDataHolder) {
            holder = (ParentDataHolder) obj;
        } else {
            holder = null;
        }
        if (holder != null) {
            return holder.data;
        }
        return null;
    }

    public static final String getStringResource(int id, Composer $composer) {
        $composer.consume(AndroidCompositionLocals_androidKt.a);
        return ((Context) $composer.consume(AndroidCompositionLocals_androidKt.b)).getResources().getString(id);
    }

    public static final int subtractClamped(int value, int amount) {
        // An unbounded value stays unbounded.
        if (value == Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        // Example: (10, 3) gives 7, while (2, 5) gives 0 instead of a negative size.
        int result = value - amount;
        if (result < 0) {
            return 0;
        }
        return result;
    }
}
