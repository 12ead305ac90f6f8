package money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.ads2.BannerAdController;
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;
import drawingtest.DrawingPageTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The drawing page's banner, as the gallery opens the page: the stand-in SDK never fills it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class DrawingPageAdsTest {
    @Test
    public void theDrawingPageKeepsItsPlaceholderWithoutFillAndReleasesTheBannerWhenItCloses() throws Exception {
        ActivityController<CompactDrawingActivity> page = DrawingPageTest.openPage("ads");
        CompactDrawingActivity activity = page.get();
        ShadowLooper.idleMainLooper();
        BannerAdController banner = activity.bannerAd;
        assertNotNull(banner);
        assertSame(activity.getAdContainer(), ((View) banner.adView).getParent());
        assertEquals(View.VISIBLE, activity.getAdPlaceholder().getVisibility());

        page.pause().stop().destroy();
        assertTrue(banner.destroyed);
        assertNull(activity.bannerAd);
    }
}
