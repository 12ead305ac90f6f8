package tools;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.brush.settings.EnvironmentAction;
import actions.ActionDispatcher;
import altezo.fill.FillContent;
import com.google.android.gms.internal.play_billing.p0_2;
import geometry.Offset;

/**
 * The fill's linear and radial gradients (the fill panel's type buttons run ActionDispatcher kind 9,
 * actions.ActionDispatcher 9): the gradient runs between the two end nodes, spread over the
 * drawing's middle, and a finger drag on a node moves it; the commit and undo as for a solid fill.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class FillGradientTest {
    static int grey(int argb) {
        return argb & 0xFF;
    }

    @Test
    public void gradientsRunBetweenTheirNodesWhichAFingerMoves() throws Exception {
        ToolsPage page = linearGradient("FillGradient");
        // Filled at the layer's empty part (drawing x 50..100), then made a linear gradient: black
        // at the start node, drawing (25,25), white at the end node (75,25); view 2x.
        // Below the nodes' line (the fill's UI draws it through y 25): drawing pixel (55,40) lies
        // 0.61 of the way (its middle 55.5), grey 156.
        assertEquals(156, grey(FillTest.shown(page, 110, 80)), 3);
        assertEquals(0xFFFFFFFF, FillTest.shown(page, 170, 80));
        assertEquals("the red square stops it", 0xFFFF0000, FillTest.shown(page, 50, 80));

        // The end node dragged from view (150,50) to (190,50), drawing x 95: pixel 55 is now 30.5/70 along.
        page.touch(150, 50, 170, 50, 190, 50);
        assertEquals(111, grey(FillTest.shown(page, 110, 80)), 3);

        // Radial: the distance from the start node over the radius (70): drawing pixel (60,40) is
        // 38.7/70 out, grey 141.
        page.run(() -> { new ActionDispatcher(9, FillContent.Type.RadialGradient).invoke(page.env); return null; });
        assertEquals(141, grey(FillTest.shown(page, 120, 80)), 3);

        // Done commits the gradient into the layer; the page's undo takes it out.
        page.run(() -> new EnvironmentAction(24).invoke(page.env));
        assertEquals(141, grey(FillTest.shown(page, 120, 80)), 3);
        ToolsPage.waitFor(() -> page.activity.binding.undoIcon.isEnabled());
        page.activity.binding.undoIcon.performClick();
        ToolsPage.waitFor(() -> page.activity.binding.redoIcon.isEnabled());
        assertEquals(0xFFFFFFFF, FillTest.shown(page, 120, 80));
        page.close();
    }
    @Test
    public void aTapAddsANodeThatADragMovesAndWhoseDialogDeletesIt() throws Exception {
        ToolsPage page = linearGradient("FillNode");
        // A tap on the cross between the end nodes (view (100,50)) adds a node there; a tap on a node opens its dialog.
        page.touch(100, 50);
        assertEquals(3, nodes(page));
        // A drag from the new inner node (halfway) runs it along the gradient, to 0.8 of the way at view x 130.
        page.touch(100, 50, 115, 50, 130, 50);
        assertEquals(0.8f, page.run(() -> altezo.fill.FillContentKt.getNodePosition(1, p0_2.I(page.env).getContent_tYMyPcQ())), 0.01f);
        page.touch(130, 50);
        ToolsPage.waitFor(() -> dialog(page) != null);
        assertEquals(1, page.run(() -> p0_2.I(page.env).getSelectedNodeIdx()).intValue());
        dialog(page).getDialog().findViewById(com.dalnono.sketchbook.R.id.deleteNodeView).performClick();
        ToolsPage.waitFor(() -> nodes(page) == 2);
        assertEquals(2, nodes(page));
        page.close();
    }
    @Test
    public void aCrossShowsBetweenNodesATouchTargetApartOnScreen() throws Exception {
        ToolsPage page = linearGradient("FillMidpoint");
        // A node added halfway (view (100,50)) stands 25 drawing px from each end node, 50 view px at
        // 2x: more than the 48 dp touch target, so a cross shows halfway to the start node, at view
        // (75,50), and a tap on it adds a node there.
        page.touch(100, 50);
        assertEquals(3, nodes(page));
        page.touch(75, 50);
        assertEquals(4, nodes(page));
        page.close();
    }

    /** A page whose fill, at the layer's empty part (drawing (75,25)), is made a linear gradient. */
    static ToolsPage linearGradient(String name) throws Exception {
        ToolsPage page = new ToolsPage(name);
        page.run(() -> {
            new ActionDispatcher(10, new Offset(75, 25)).invoke(page.env);
            new ActionDispatcher(9, FillContent.Type.LinearGradient).invoke(page.env);
            return null;
        });
        return page;
    }

    /** The open fill's node count. */
    static int nodes(ToolsPage page) {
        return page.run(() -> altezo.fill.FillContentKt.getNodesCount(p0_2.I(page.env).getContent_tYMyPcQ()));
    }

    static app.dialogs.FillToolNodeDialog dialog(ToolsPage page) {
        for (androidx.fragment.app.Fragment f : page.activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.dialogs.FillToolNodeDialog) return (app.dialogs.FillToolNodeDialog) f;
        }
        return null;
    }
}
