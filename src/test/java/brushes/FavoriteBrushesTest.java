/*
 * Drives a compact drawing page's brush picker sheet through its favourites and checks two things
 * after each step: the in-memory favourites list and the JSON text written to the favourites file.
 * First a brush's star is toggled on and then off. Next the "Pen" favourite's icon is changed and
 * the favourite is removed, both through the options dialog opened from the settings row. Finally
 * the favourites are reset to the presets. The steps share one sheet and build on each other: the
 * options steps need "Pen" to be present and selected, and the icon step leaves the icon picker as
 * the newest dialog.
 */
package brushes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import app.brushes.BelveNiaAdapter;
import app.brushes.BrushHolder;
import app.brushes.BrushIconHolder;
import app.brushes.FavoriteBrushes;
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;
import com.dalnono.lantalio.drawing.controllers.brushes.data.BasicBrush;
import com.dalnono.lantalio.drawing.controllers.brushes.data.BrushIcon;
import com.dalnono.sketchbook.R;
import drawingtest.DrawingPageTest;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import obteren.ObteRen;

/** The brush picker's favourites: a star adds and removes one, its options change its icon or remove it, reset. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class FavoriteBrushesTest {
    @Test
    public void favouritesAreAddedGivenAnIconRemovedAndResetAndKeptInTheirFile() throws Exception {
        ActivityController<CompactDrawingActivity> controller = DrawingPageTest.openPage("Favourites", 100);
        CompactDrawingActivity activity = controller.get();
        Dialog sheet = BrushPickerTest.openPicker(activity);
        // The file is read back after each change, so the test checks what is written to disk as
        // well as the state.
        File file = (File) FavoriteBrushes.favoritesFile.getValue();

        // A brush's star in a category adds it (its icon guessed from its id: "Pencil 003" starts with "Pen"), a second tap
        // removes it.
        sheet.findViewById(R.id.brushSetsTab).performClick();
        BrushPickerTest.click(sheet.findViewById(R.id.brushSetsRecyclerView), "Pencils");
        RecyclerView brushes = sheet.findViewById(R.id.setBrushesRecyclerView);
        star(brushes, "Pencil 3").performClick();
        // The newly starred brush is expected at the end of the list, so last() is enough to find
        // it.
        assertEquals(new BasicBrush("Pencil 003", BrushIcon.Pen), last(favourites()));
        // The message is the whole file text, so a failed match shows what was actually written.
        assertTrue(stored(file), stored(file).contains("{\"id\":\"Pencil 003\",\"icon\":\"Pen\"}"));
        star(brushes, "Pencil 3").performClick();
        // The check is on the bare id, so no entry for this brush may be left in the file in any
        // form.
        assertFalse(stored(file).contains("Pencil 003"));

        // The settings page's row of favourites: a tap on the selected one ("Pen") opens its options.
        // Its icon: the icon picker's first icon (Smudge; the bucket is not offered).
        sheet.findViewById(R.id.settingsTab).performClick();
        Dialog options = options(sheet);
        options.findViewById(R.id.editIconItem).performClick();
        // Tapping the edit item opens a new dialog; the wait ends once the newest dialog is no
        // longer the options dialog.
        BrushStrokeTest.waitFor(() -> ShadowDialog.getLatestDialog() != options);
        // The icon list is found by searching the dialog's view tree for the first RecyclerView.
        RecyclerView icons = recycler(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Forcing a layout creates the view holders; without it
        // findViewHolderForAdapterPosition(0) can return null.
        BrushPickerTest.layout(icons);
        ((View) ((BrushIconHolder) icons.findViewHolderForAdapterPosition(0)).binding.first).performClick();
        assertEquals(BrushIcon.Smudge, icon("Pen"));
        assertTrue(stored(file), stored(file).contains("{\"id\":\"Pen\",\"icon\":\"Smudge\"}"));

        // The options are opened again because the dialog shown last is now the icon picker.
        options(sheet).findViewById(R.id.removeItem).performClick();
        // The quoted form matches only the whole JSON string "Pen", as an id or as an icon value,
        // so "Pencil…" ids do not keep the wait going.
        BrushStrokeTest.waitFor(() -> !stored(file).contains("\"Pen\""));
        // icon() returns null when no favourite has the given id.
        assertEquals(null, icon("Pen"));

        // Reset: the presets again.
        sheet.findViewById(R.id.resetIcon).performClick();
        // Reset asks for confirmation first; the positive button of that AlertDialog applies it.
        BrushStrokeTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait lets the reset reach the favourites state before the equality is asserted.
        BrushStrokeTest.waitFor(() -> favourites().equals(ObteRen.presets));
        assertEquals(ObteRen.presets, favourites());
        // The presets are written back to the file, including "Pen" with its own icon.
        assertTrue(stored(file).contains("{\"id\":\"Pen\",\"icon\":\"Pen\"}"));
        DrawingPageTest.closePage(controller);
    }

    /** The options of the selected favourite, opened by a tap on its (selected) icon in the settings page's row. */
    private static Dialog options(Dialog sheet) throws Exception {
        // This is the settings page's row of favourites, not the brush list of a category.
        RecyclerView row = sheet.findViewById(R.id.brushesRecyclerView);
        BelveNiaAdapter adapter = (BelveNiaAdapter) row.getAdapter();
        // A tap opens the options only on the selected icon, so the row must first show "Pen" as
        // selected.
        BrushStrokeTest.waitFor(() -> "Pen".equals(adapter.selectedBrushId));
        // This is a linear search by id with no bound: if "Pen" is missing, get throws
        // IndexOutOfBoundsException.
        int at = 0;
        while (!((BasicBrush) adapter.brushes.get(at)).getId().equals("Pen")) {
            at++;
        }
        int position = at;
        BrushPickerTest.layout(row);
        ((View) ((BrushHolder) row.findViewHolderForAdapterPosition(position)).binding.first).performClick();
        // The sheet itself is a dialog too; the wait ends only when the newest dialog holds the
        // remove item, i.e. the options.
        BrushStrokeTest.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.removeItem) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static View star(RecyclerView brushes, String name) {
        // Rows are matched by the shown name ("Pencil 3"), while favourites store the id ("Pencil
        // 003").
        return BrushPickerTest.row(brushes, name).findViewById(R.id.favoriteStarView);
    }

    /**
     * Searches depth-first in child order and returns the first RecyclerView found, or null when
     * there is none.
     */
    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<BasicBrush> favourites() {
        return (List<BasicBrush>) FavoriteBrushes.favoritesState().getValue();
    }

    private static BasicBrush last(List<BasicBrush> list) {
        // Throws IndexOutOfBoundsException on an empty list.
        return list.get(list.size() - 1);
    }

    private static BrushIcon icon(String id) {
        for (BasicBrush brush : favourites()) {
            if (brush.getId().equals(id)) {
                return brush.getIcon();
            }
        }
        return null;
    }

    private static String stored(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }
}
