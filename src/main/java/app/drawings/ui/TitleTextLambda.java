/*
 * Two-argument composable lambda that draws one text chosen by caseIndex. Cases 0 and 1 show the
 * stored text, but replace the exact value "root" with the trash or gallery title resource. Any
 * other index shows the text unchanged, with a modifier built from a padding of 12. Each case
 * skips its body when the change mask and the composer allow it.
 */
package app.drawings.ui;

import app.sessions.coroutines.Composer;

import base.Unit;

import com.dalnono.sketchbook.R;

import material.TextComponents;

import modifiers.Modifier;
import modifiers.ModifierCompanion;

import resources.StringResources;

import runtime.Intrinsics;

public final class TitleTextLambda implements functions.Function2 {
    public final int caseIndex;
    public final String text;

    public TitleTextLambda(String text, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer)composerObj;
                int mask = ((Number)intObj).intValue();
                // (mask & 3) == 2 together with getSkipping means the inputs have not changed and
                // no redraw is forced, so the previous text is kept.
                if ((mask & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The lookup sits in a replace group because stringResource is called only on
                    // the "root" branch; the group keeps slot positions stable whichever branch
                    // runs.
                    composer.startReplaceGroup(-1656549697);
                    String title = text;
                    // Example: "root" shows the trash title, while "Root" or "root " fail the
                    // exact match and are shown as given.
                    if (Intrinsics.areEqual(title, "root")) {
                        title = StringResources.stringResource(R.string.title_trash, composer);
                    }
                    composer.endGroup(false);
                    TextComponents.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                Composer galleryComposer = (Composer)composerObj;
                int galleryMask = ((Number)intObj).intValue();
                if ((galleryMask & 3) == 2 && galleryComposer.getSkipping()) {
                    galleryComposer.skipToGroupEnd();
                } else {
                    galleryComposer.startReplaceGroup(426550805);
                    String galleryTitle = text;
                    // Same rule as case 0, but "root" maps to the gallery title.
                    if (Intrinsics.areEqual(galleryTitle, "root")) {
                        galleryTitle = StringResources.stringResource(R.string.title_gallery, galleryComposer);
                    }
                    galleryComposer.endGroup(false);
                    TextComponents.text(galleryTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, galleryComposer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                Composer selectedComposer = (Composer)composerObj;
                int selectedMask = ((Number)intObj).intValue();
                if ((selectedMask & 3) == 2 && selectedComposer.getSkipping()) {
                    selectedComposer.skipToGroupEnd();
                } else {
                    float padding = 12;
                    // Unlike cases 0 and 1, this case makes no "root" check, so even "root" is
                    // shown as given, and it is the only case that passes a modifier.
                    Modifier titleModifier = androidx.compose.foundation.layout.a_2.j(ModifierCompanion.INSTANCE, padding, 0.0f, 2);
                    TextComponents.text(text, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, selectedComposer, 48, 0, 131068);
                }
                return Unit.INSTANCE;
        }
    }

}
