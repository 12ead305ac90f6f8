/*
 * A Robolectric test of the tools' usage timers, which live in a map read from the environment's
 * surfaceCache through BillingWrapper's payload, each keyed by its extension. All timer reads and
 * the grid's deactivation run on the render thread through runOnRenderThreadBlocking, which
 * returns the lambda's value as an Object. The test opens the compact page and the options menu,
 * and checks that the grid's timer runs. It then deactivates the grid, looks for its Analytics
 * log, and pauses the page to check that no timer still runs.
 */
package drawingtest;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import altezo.grid.GridExtension;
import app.billing.BillingWrapper;
import app.drawing.RenderThreadHelpers;
import app.moreoptions.MoreOptionsDialogController;
import app.usage.UsageTimer;
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;
import drawing.environment.BaseEnvironment;
import drawing.environment.EnvironmentHandler;
import kotlin.jvm.internal.Reflection;

/**
 * The tools' usage timers (BaseEnvironment.surfaceCache, the first commit's BillingWrapper on the
 * extension registry): a tool gets a timer while it is open, running while the page is resumed;
 * its use is logged with its duration when it closes; the timers stop when the page pauses.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class ToolUsageTest {
    @Test
    public void toolUseIsTimedAndLoggedWhenItCloses() throws Exception {
        ActivityController<CompactDrawingActivity> page = DrawingPageTest.openPage("Usage");
        CompactDrawingActivity activity = page.get();
        EnvironmentHandler engine = activity.getViewModel().engine;
        // The menu is taken from the layer items before its icon is clicked, so the binding read
        // next belongs to the open menu.
        MoreOptionsDialogController menu = (MoreOptionsDialogController) activity.getLayerItems().stream().filter(MoreOptionsDialogController.class::isInstance).findFirst().get();
        activity.binding.moreOptionsIcon.performClick();
        ((android.view.View) ((com.google.android.gms.internal.consent_sdk.c_2) menu.binding).d).performClick();

        // The value comes back as an Object, hence the comparison with Boolean.TRUE rather than a
        // plain boolean.
        Object running = RenderThreadHelpers.runOnRenderThreadBlocking(engine, () -> gridTimer().running);
        assertEquals("the open grid's timer runs", Boolean.TRUE, running);

        // Clearing the log first leaves only the messages written during the deactivation below.
        ShadowLog.clear();
        RenderThreadHelpers.runOnRenderThreadBlocking(engine, () -> {
            // deactivate takes a Kotlin class, which Reflection.getOrCreateKotlinClass builds from
            // the Java class.
            com.bumptech.glide.AppUtils.getRasmEnvironment().extensions.deactivate(Reflection.getOrCreateKotlinClass(GridExtension.class));
            return null;
        });
        // A log counts only if its tag is "Analytics", its message starts with the grid's event
        // name and it carries "usage_duration".
        assertTrue("the grid's use is logged with its duration", ShadowLog.getLogsForTag("Analytics").stream()
                .anyMatch(log -> log.msg.startsWith("grid_extension_use") && log.msg.contains("usage_duration")));

        // Only pause here: the page stays alive so the timers can still be read, and stop and
        // destroy follow the check.
        page.pause();
        // anyMatch over an empty map also gives false, so this check passes when no timer is left
        // at all.
        Object anyRunning = RenderThreadHelpers.runOnRenderThreadBlocking(engine, () ->
                timers().values().stream().anyMatch(timer -> ((UsageTimer) timer).running));
        assertEquals("the timers stop while the page is paused", Boolean.FALSE, anyRunning);
        page.stop().destroy();
    }

    private static java.util.Map<?, ?> timers() {
        BaseEnvironment environment = com.bumptech.glide.AppUtils.getRasmEnvironment();
        // The cast throws ClassCastException if surfaceCache holds anything but a BillingWrapper,
        // failing the test.
        return (java.util.Map<?, ?>) ((BillingWrapper) environment.surfaceCache).getPayload();
    }

    private static UsageTimer gridTimer() {
        // A linear scan over the timers; the first key that is a GridExtension gives the timer.
        for (java.util.Map.Entry<?, ?> entry : timers().entrySet()) {
            if (entry.getKey() instanceof GridExtension) {
                return (UsageTimer) entry.getValue();
            }
        }
        // Reached when no key is a GridExtension, so a missing grid timer fails with this message.
        throw new AssertionError("no timer for the grid");
    }
}
