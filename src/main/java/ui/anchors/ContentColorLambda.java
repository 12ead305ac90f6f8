/*
 * Restart callback for composables. It receives the composer and an int that it reads but ignores,
 * then calls ProvideContentColor in mode 0 or ProvidedContent.Provide in any other mode with the
 * captured arguments.
 */
package ui.anchors;

import app.core.Unit;
import app.functions.Function2;
import app.intrinsics.Lambda;
import app.sessions.coroutines.Composer;
import app.sessions.coroutines.ComposerKt;
import app.text.TextStyle;

public final class ContentColorLambda extends Lambda implements Function2 {
    public final long color;
    public final int changedFlags;
    public final Function2 content;
    public final int mode;
    public final TextStyle style;

    public ContentColorLambda(long color, TextStyle style, Function2 content, int changedFlags, int mode) {
        super(2);
        this.mode = mode;
        this.color = color;
        this.style = style;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 1 is ORed into the captured flags before updateChangedFlags, so the re-entry
                // passes the caller's original flags plus that bit rather than freshly computed
                // ones.
                ComposableHelpers.ProvideContentColor(this.color, this.style, this.content, composer, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ProvidedContent.Provide(this.color, this.style, this.content, composer2, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
