package sketchbook.shadows;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Stand-in for the app store's side of Play Billing, which this machine lacks: the billing library's
 * client connects, the product query answers the products asked for from store-products.json beside
 * this file, the purchases query answers none (unpaid), and a purchase flow ends as a user who backs
 * out of the store's sheet does. Each answer comes on the main thread, as the library gives it.
 */
@Implements(className = "com.android.billingclient.api.BillingClientImpl")
public class ShadowPlayStore {
    private static PurchasesUpdatedListener purchasesListener;
    /** The offer tokens of the purchase flows that the store's sheet opened on, oldest first. */
    public static final List<String> openedOffers = new ArrayList<>();

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    @Implementation
    public void startConnection(BillingClientStateListener listener) {
        post(() -> listener.onBillingSetupFinished(result(BillingClient.BillingResponseCode.OK)));
    }

    @Implementation
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<String> asked = new ArrayList<>();
        // zza: the library's (8.0.0) accessors of the asked products and of a product's id
        for (Object product : params.zza()) {
            asked.add(((QueryProductDetailsParams.Product) product).zza());
        }
        List<ProductDetails> found = new ArrayList<>();
        try (InputStream in = ShadowPlayStore.class.getResourceAsStream("store-products.json")) {
            JSONArray products = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < products.length(); i++) {
                if (asked.contains(products.getJSONObject(i).getString("productId"))) {
                    found.add(ReflectionHelpers.callConstructor(ProductDetails.class,
                            ClassParameter.from(String.class, products.getJSONObject(i).toString())));
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
        post(() -> listener.onProductDetailsResponse(result(BillingClient.BillingResponseCode.OK),
                QueryProductDetailsResult.create(found, Collections.emptyList())));
    }

    @Implementation
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        post(() -> listener.onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.OK), Collections.emptyList()));
    }

    /** The store holds no purchase, so none can be acknowledged. */
    @Implementation
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        post(() -> listener.onAcknowledgePurchaseResponse(result(BillingClient.BillingResponseCode.ITEM_NOT_OWNED)));
    }

    /** The store's sheet opens, and the user backs out of it: the purchases listener hears USER_CANCELED. */
    @Implementation
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // zzk, zzb: the library's accessors of the flow's products and of a product's offer token
        for (Object product : params.zzk()) {
            openedOffers.add(((BillingFlowParams.ProductDetailsParams) product).zzb());
        }
        post(() -> purchasesListener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null));
        return result(BillingClient.BillingResponseCode.OK);
    }

    /** Keeps the app's purchases listener for the flow's answer, and gives it to the client as the library does. */
    @Implements(BillingClient.Builder.class)
    public static class ShadowBuilder {
        @RealObject
        private BillingClient.Builder realBuilder;

        @Implementation
        public BillingClient.Builder setListener(PurchasesUpdatedListener listener) {
            purchasesListener = listener;
            return reflector(BuilderReflector.class, realBuilder).setListener(listener);
        }
    }

    @ForType(BillingClient.Builder.class)
    interface BuilderReflector {
        @Direct
        BillingClient.Builder setListener(PurchasesUpdatedListener listener);
    }
}
