/*
 * Renders one text line giving how many artworks a captured set holds, using the n_artworks plural
 * resource. Both kinds draw the same text; kind only picks which method runs. Each call either
 * composes the text or skips the group, depending on the incoming flags and on the composer.
 */
package app.drawings.ui;

import material.Texts;

import app.sessions.coroutines.Composer;

import com.dalnono.sketchbook.R;

import java.util.Arrays;
import java.util.Set;

public final class ArtworkCountLabel implements functions.Function2 {
    public final int kind;
    public final Set artworks;

    public ArtworkCountLabel(Set artworks, int kind) {
        this.kind = kind;
        this.artworks = artworks;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: return invokeInternalDrawerLabel((Composer) p1, (Number) p2);
            default: return invokeLogoutDrawerLabel((Composer) p1, (Number) p2);
        }
    }

    private Object invokeInternalDrawerLabel(Composer composer, Number num) {
        // The group is skipped only when the low two flag bits equal 2 and the composer is
        // skipping. For example, num 2 can skip, while num 3 or num 0 always composes.
        if ((num.intValue() & 3) != 2 || !composer.getSkipping()) {
            Object[] formatArgs = new Object[1];
            int size = this.artworks.size();
            formatArgs[0] = this.artworks.size();
            // The set size is both the plural quantity and the only format argument. So a set of 3
            // artworks selects the plural form for 3 and fills it with 3.
            Texts.Text(extensions.ExtensionUtils.getResources(composer)
                .getQuantityString(R.plurals.n_artworks, size, Arrays.copyOf(formatArgs, 1)),
                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return base.Unit.INSTANCE;
    }

    private Object invokeLogoutDrawerLabel(Composer composer, Number num) {
        if ((num.intValue() & 3) != 2 || !composer.getSkipping()) {
            Object[] formatArgs = new Object[1];
            int size = this.artworks.size();
            formatArgs[0] = this.artworks.size();
            // Same text and quantity handling as kind 0, so both kinds show identical output for
            // the same set.
            Texts.Text(extensions.ExtensionUtils.getResources(composer)
                    .getQuantityString(R.plurals.n_artworks, size, Arrays.copyOf(formatArgs, 1)),
                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return base.Unit.INSTANCE;
    }
}
