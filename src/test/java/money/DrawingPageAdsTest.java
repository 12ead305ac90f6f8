package money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.ads2.BannerAdController;
import app.ads2.ConsentState;
import app.billing2.PremiumPurchasesKt;
import app.config.RewardedAdController;
import app.drawing.RenderThreadHelpers;
import app.gallery.navigation.AppPrefs;
import app.gate.DrawingGate;
import billing.PurchasesUpdatedKt;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import java.util.Collections;
import org.robolectric.RuntimeEnvironment;
import enginecommands.Tools;
import remoteconfig.RemoteFlags;
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity;
import drawingtest.DrawingPageTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The drawing page's ads, as the gallery opens the page: the banner (on while the premium tools are
 * locked) and the premium tools, locked while unpaid and opened by a rewarded ad's access.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class DrawingPageAdsTest {
    /** The free access the app gives itself at its start (a test may have ended it), no rewarded access. */
    @org.junit.After
    public void freeAccess() {
        RemoteFlags.values.edit().putBoolean("free_access_to_all_features_oct_2026", true).commit();
        // and no rewarded access nor price variant left for the next test
        AppPrefs.prefs.edit().remove("last_rewarded_ad_time").remove("price_variant_jun_2026").commit();
        RewardedAdController.scheduleCooldown();
    }

    @Test
    public void theBannerStaysOffWhileThePremiumToolsAreOpenAndIsReleasedWhenThePageCloses() throws Exception {
        freeAccess();
        ActivityController<CompactDrawingActivity> page = DrawingPageTest.openPage("ads");
        CompactDrawingActivity activity = page.get();
        ShadowLooper.idleMainLooper();
        BannerAdController banner = activity.bannerAd;
        assertNotNull(banner);
        assertSame(activity.getAdContainer(), ((View) banner.adView).getParent());
        assertEquals(View.VISIBLE, activity.getAdPlaceholder().getVisibility());

        DrawingPageTest.closePage(page);
        assertTrue(banner.destroyed);
        assertNull(activity.bannerAd);
    }

    @Test
    public void theLoadedBannerGoesAwayWhenPremiumIsBoughtWhileThePageIsUp() throws Exception {
        ActivityController<CompactDrawingActivity> page = openUnpaidWithConsent("bought");
        CompactDrawingActivity activity = page.get();
        ShadowLooper.idleMainLooper();
        View adView = (View) activity.bannerAd.adView;
        assertTrue(activity.bannerAd.done);
        assertEquals(View.VISIBLE, adView.getVisibility());

        buyPremium();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, adView.getVisibility());
        DrawingPageTest.closePage(page);
        // A page opened after the purchase keeps no space for the banner.
        page = DrawingPageTest.openPage("bought2");
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, page.get().getAdPlaceholder().getVisibility());
        DrawingPageTest.closePage(page);
        AppPrefs.prefs.edit().remove("has_premium_access_jun_2026").commit();
        PremiumPurchasesKt.getPremiumState().setValue(false);
    }

    @Test
    public void aLockedToolPickedWhileUnpaidRaisesThePremiumPromptAndDoesNotOpen() throws Exception {
        ActivityController<CompactDrawingActivity> page = openUnpaidWithConsent("prompt");
        CompactDrawingActivity activity = page.get();
        ShadowLooper.idleMainLooper();
        // The page's banner is on while its premium tools are locked: it loads (the stand-in's "Ad").
        assertTrue(activity.bannerAd.enabled);
        assertTrue(activity.bannerAd.done);
        assertEquals(View.GONE, activity.getAdPlaceholder().getVisibility());
        assertFalse((Boolean) DrawingGate.getGateState(activity.getViewModel()).getValue());
        // The premium tools are dimmed, and a tap raises the prompt.
        assertEquals(0.48f, activity.binding.fillToolIcon.getAlpha(), 0.001f);
        activity.binding.fillToolIcon.performClick();
        activity.binding.addImageIcon.performClick();
        RenderThreadHelpers.runOnRenderThreadBlocking(activity.getViewModel().engine, () -> null);
        ShadowLooper.idleMainLooper();
        assertTrue((Boolean) DrawingGate.getGateState(activity.getViewModel()).getValue());
        assertNotEquals(Tools.FILL, activity.getDrawingState().tool.u());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ImageImportDialog"));

        // The rewarded access (30 minutes: AdsTest) opens them (and the banner stops).
        AppPrefs.prefs.edit().putLong("last_rewarded_ad_time", System.currentTimeMillis()).apply();
        RewardedAdController.scheduleCooldown();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.bannerAd.enabled);
        assertEquals(1f, activity.binding.fillToolIcon.getAlpha(), 0.001f);
        activity.binding.addImageIcon.performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("ImageImportDialog"));
        DrawingPageTest.closePage(page);
    }

    @Test
    public void theFreePriceVariantLeavesThePremiumToolsOpenAsItLeavesTheBrushes() throws Exception {
        AppPrefs.prefs.edit().putString("price_variant_jun_2026", "free").commit();
        ActivityController<CompactDrawingActivity> page = openUnpaidWithConsent("free");
        CompactDrawingActivity activity = page.get();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.bannerAd.enabled);
        assertEquals(1f, activity.binding.fillToolIcon.getAlpha(), 0.001f);
        activity.binding.addImageIcon.performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("ImageImportDialog"));
        DrawingPageTest.closePage(page);
    }

    /** A page opened unpaid, with no free access, no rewarded access and consent gathered outside the EEA (ads may be requested). */
    private static ActivityController<CompactDrawingActivity> openUnpaidWithConsent(String name) throws Exception {
        RemoteFlags.values.edit().putBoolean("free_access_to_all_features_oct_2026", false).commit();
        AppPrefs.prefs.edit().remove("has_premium_access_jun_2026").remove("last_rewarded_ad_time").commit();
        PremiumPurchasesKt.getPremiumState().setValue(false);
        RewardedAdController.scheduleCooldown();
        ConsentState.instance.consentInformation.a.b.edit().putInt("consent_status", 1).commit();
        return DrawingPageTest.openPage(name);
    }

    /** The store's answer to a purchase of premium, through the app's purchases handler. */
    public static void buyPremium() throws Exception {
        String json = "{\"orderId\":\"GPA.1\",\"packageName\":\"com.dalnono.sketchbook\",\"productId\":\"ads_remove\",\"purchaseTime\":1,"
                + "\"purchaseState\":0,\"purchaseToken\":\"token\",\"acknowledged\":false}";
        PurchasesUpdatedKt.handlePurchasesUpdated((com.dalnono.lantalio.MyApplication) RuntimeEnvironment.getApplication(),
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(new Purchase(json, "signature")));
    }
}
