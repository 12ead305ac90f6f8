package common;

import app.brush3.BrushEditorState;
import app.sketch.editor.ColorSectionContent;
import app.sketch.editor.StampSectionContent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * An R8-merged holder under a made-up name: androidx.compose.ui.res.StringResources_androidKt's stringResource (handed on
 * to the library) and two of the brush editor's composables, missing from the first commit and written from their restart
 * lambdas (app.sketch.editor.StampSectionContent and ColorSectionContent) and the editor's state: the stamp section and the
 * image dialog (brusheditor/EditorSections.kt draws them).
 */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * The stamp section: its title row (close), the stamp's "choose image" button (chooseImage opens the stamp's image
     * dialog), the stamp's cards, and that dialog while BrushEditorState.lockState holds (importImage, dismissDialog).
     */
    public static void StampSection(BrushEditorState state, Function0 chooseImage, Function0 importImage, Function0 dismissDialog, Function0 close, Modifier modifier, Composer composer, int changed) {
        Composer restart = composer.startRestartGroup(-1283712014);
        brusheditor.EditorSectionsKt.StampSectionBody(state, chooseImage, importImage, dismissDialog, close, modifier, restart, 0);
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StampSectionContent(state, (functions.Action0) chooseImage, (functions.Action0) importImage, (functions.Action0) dismissDialog, (functions.Action0) close, (ui.Modifier) modifier, changed));
        }
    }

    /** The image dialog titled title: "import an image" runs importImage, cancel or a tap outside runs dismiss. */
    public static void ColorSection(String title, Function0 dismiss, BrushEditorState state, Modifier modifier, Function0 importImage, Composer composer, int changed) {
        Composer restart = composer.startRestartGroup(-1904380321);
        brusheditor.EditorSectionsKt.ImageDialog(title, dismiss, importImage, restart, 0);
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ColorSectionContent(title, (functions.Action0) dismiss, state, (ui.Modifier) modifier, (functions.Action0) importImage, changed));
        }
    }

    /** A bundle of the given key-value pairs (a dialog's arguments). */
    public static android.os.Bundle bundleOf(kotlin.Pair... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }

    /** rememberSaveable(*inputs, saver, init) (as a.a_2.O: MainContent's nav controller) */
    public static Object rememberSaveable(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, Function0 init, Composer composer, int changed, int mask) {
        return a.a_2.O(inputs, saver, init, composer, changed, mask);
    }

    /** One drawing of the pager, the page whole (NavDestinationContent 2): its picture (app.ui.AppUtils.findDrawingFile); a tap runs onClick. */
    public static void galleryPage(items.DrawingItem drawing, functions.Action0 onClick, app.sessions.coroutines.Composer composer, int changed) {
        m3.d_2 request = new m3.d_2((android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()));
        request.c = app.ui.AppUtils.findDrawingFile(drawing.id);
        Modifier page = (Modifier) (Object) modifiers.ClickModifiers.clickable((n0.r_2) (Object) androidx.compose.foundation.layout.c_2.c, (Function0) (Object) onClick);
        d3.k.a(request.a(), null, page, androidx.compose.ui.layout.ContentScale.Companion.getFit(), composer, 0);
    }
}
