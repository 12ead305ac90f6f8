package layers;

import static org.junit.Assert.*;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.layers.LayerTouchCallback;

/** Drag to reorder in the layers panel of the phone page: the touch helper's callback, as a drag calls it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class LayerDragTest {
    @Test
    public void aRowDroppedOnAnotherMovesItsLayerThere() throws Exception {
        LayersPage page = new LayersPage("Drag");
        page.panel.getBinding().fab.performClick();
        page.settle();
        String top = page.layer(1).id;
        String bottom = page.layer(0).id;

        java.lang.reflect.Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        LayerTouchCallback callback = (LayerTouchCallback) field.get(page.panel.itemTouchHelper);
        // The top row picked up and moved onto the lower row's place, then dropped.
        RecyclerView.ViewHolder dragged = page.row(1);
        callback.onSelectedChanged(dragged, ItemTouchHelper.ACTION_STATE_DRAG);
        assertTrue(callback.onMove(page.list, dragged, page.row(2)));
        page.layOut();
        callback.clearView(page.list, dragged);
        page.settle();
        assertEquals(top, page.layer(0).id);
        assertEquals(bottom, page.layer(1).id);
        page.close();
    }
}
