package brushes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.brushes.MelveTiaAdapter;
import app.brushes2.MelveTiaItem;
import app.gallery.navigation.AppPrefs;
import caltazo.CaltaZoKt;
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;
import com.dalnono.sketchbook.R;
import drawing.environment.DrawingEnvironment;
import drawingtest.DrawingPageTest;

/** The brush picker of the phone page: a brush of a category, the recent brushes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class BrushPickerTest {
    @Test
    public void aBrushOfACategoryBecomesThePagesBrushAndARecentOne() throws Exception {
        ActivityController<CompactDrawingActivity> controller = DrawingPageTest.openPage("Picker", 100);
        CompactDrawingActivity activity = controller.get();
        DrawingEnvironment env = drawingtest.DrawingPageTest.env(activity.getViewModel().engine);
        Dialog sheet = openPicker(activity);

        // The sets page: Recent, Favorite, then the built-in categories; a category's brushes below.
        sheet.findViewById(R.id.brushSetsTab).performClick();
        RecyclerView sets = sheet.findViewById(R.id.brushSetsRecyclerView);
        MelveTiaAdapter setsAdapter = (MelveTiaAdapter) sets.getAdapter();
        assertEquals("Recent", ((MelveTiaItem) setsAdapter.sets.get(0)).name);
        assertEquals("Favorite", ((MelveTiaItem) setsAdapter.sets.get(1)).name);
        click(sets, "Pencils");
        RecyclerView brushes = sheet.findViewById(R.id.setBrushesRecyclerView);
        click(brushes, "Pencil 3");

        // On the render thread the brush becomes the selected one and the selected slot's (1) brush; the page follows.
        BrushStrokeTest.waitFor(() -> activity.getDrawingState().caltaZo.selectedBrush.getId().equals("Pencil 003"));
        assertEquals("Pencil 003", BrushStrokeTest.onRenderThread(activity.getViewModel().engine,
                () -> CaltaZoKt.getBrush(env.values).getId()));
        assertEquals("Pencil 003", BrushStrokeTest.onRenderThread(activity.getViewModel().engine,
                () -> CaltaZoKt.brush1IdDelegate.j(env.values, CaltaZoKt.delegatedProperties[5])));

        // Closing the picker keeps the brush at the front of the recent brushes; the Recent set shows it.
        sheet.findViewById(R.id.closeIcon).performClick();
        BrushStrokeTest.waitFor(() -> !sheet.isShowing());
        assertFalse(sheet.isShowing());
        assertEquals("Pencil 003", AppPrefs.getRecentBrushes().get(0));
        openPicker(activity);
        MelveTiaItem recent = (MelveTiaItem) setsAdapter.sets.get(0);
        assertEquals("Pencil 003", ((app.brushes2.BrushItem) recent.items.get(0)).brushId);
        DrawingPageTest.closePage(controller);
    }

    /** The brush button (the brush tool is already the page's tool) opens the picker's sheet. */
    static Dialog openPicker(CompactDrawingActivity activity) throws Exception {
        activity.binding.brushIcon.performClick();
        BrushStrokeTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    /** Taps the row of list that shows text (scrolled into view). */
    static void click(RecyclerView list, String text) throws Exception {
        BrushStrokeTest.waitFor(() -> row(list, text) != null);
        row(list, text).performClick();
        BrushStrokeTest.waitFor(() -> true);
    }

    /** Lays list out (the sheet's window is not drawn here) and gives the clickable view of the row showing text. */
    static View row(RecyclerView list, String text) {
        layout(list);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            layout(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                View found = find(list.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.hasOnClickListeners() ? view : (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
