/*
 * Checks how the premium state and its stored flag follow the store's answers. Before each test
 * the preferences are cleared and the state is set from the now absent flag, so it starts false.
 * One test leaves a stale flag set and lets the startup work run, expecting the store's empty
 * answer to clear it. The other feeds the purchases handler several results and expects only a
 * completed purchase of the premium product to turn premium on.
 */
package money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.billing2.PremiumPurchasesKt;
import app.gallery.navigation.AppPrefs;

import billing.BillingClientHolder;
import billing.PurchasesUpdatedKt;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.dalnono.lantalio.MyApplication;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    @Before
    public void newInstall() {
        AppPrefs.prefs.edit().clear().commit();
        // After the clear the key is absent, so this reads the default false.
        PremiumPurchasesKt.getPremiumState().setValue(AppPrefs.prefs.getBoolean("has_premium_access_jun_2026", false));
    }

    private static Purchase purchase(String productId, int state) throws Exception {
        // PURCHASED is written as purchase state 0 and any other state, such as PENDING below, as
        // 4.
        String json = "{\"orderId\":\"GPA.1\",\"packageName\":\"com.dalnono.sketchbook\",\"productId\":\"" + productId
                + "\",\"purchaseTime\":1,\"purchaseState\":" + (state == Purchase.PurchaseState.PURCHASED ? 0 : 4)
                + ",\"purchaseToken\":\"token\",\"acknowledged\":false}";
        return new Purchase(json, "signature");
    }

    private static BillingResult result(int code) {
        // Only the response code is set; the rest of the result keeps the builder's defaults.
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    @Test
    public void aPremiumFlagLeftFromBeforeIsClearedWhenTheStoreAnswersNoPurchase() {
        AppPrefs.prefs.edit().putBoolean("has_premium_access_jun_2026", true).commit();
        // The state is set to match the stored flag, as if an earlier session had left premium on.
        PremiumPurchasesKt.getPremiumState().setValue(true);
        // The start settles: the client connects and the purchases query (storePremiumAccess) answers none.
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, PremiumPurchasesKt.getPremiumState().getValue());
        // The default here is true, so the check passes only if the flag was written back as
        // false, not merely removed.
        assertFalse(AppPrefs.prefs.getBoolean("has_premium_access_jun_2026", true));
    }

    @Test
    public void theStoreAnswersNoPurchaseSoTheAppStaysUnpaidUntilThePurchasesHandlerGetsAPurchase() throws Exception {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        ShadowLooper.idleMainLooper();
        // The billing client has been created once the startup work has run.
        assertTrue(BillingClientHolder.INSTANCE.getClient() != null);
        assertEquals(Boolean.FALSE, PremiumPurchasesKt.getPremiumState().getValue());

        // A cancelled flow, a pending purchase and a product that is not premium change nothing.
        PurchasesUpdatedKt.handlePurchasesUpdated(application, result(BillingClient.BillingResponseCode.USER_CANCELED), null);
        PurchasesUpdatedKt.handlePurchasesUpdated(application, result(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(purchase("ads_remove", Purchase.PurchaseState.PENDING)));
        PurchasesUpdatedKt.handlePurchasesUpdated(application, result(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(purchase("some_other_product", Purchase.PurchaseState.PURCHASED)));
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.FALSE, PremiumPurchasesKt.getPremiumState().getValue());
        // The default here is false, so an absent key passes as well as a stored false.
        assertFalse(AppPrefs.prefs.getBoolean("has_premium_access_jun_2026", false));

        PurchasesUpdatedKt.handlePurchasesUpdated(application, result(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(purchase("ads_remove", Purchase.PurchaseState.PURCHASED)));
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, PremiumPurchasesKt.getPremiumState().getValue());
        // Only this purchase, with the premium product in the purchased state, sets both the state
        // and the stored flag.
        assertTrue(AppPrefs.prefs.getBoolean("has_premium_access_jun_2026", false));
    }
}
