/*
 * Typed accessors over the app's default SharedPreferences, which a static initializer opens once
 * from the application object and every static method shares. Each getter reads one key and turns
 * the stored primitive or string into a domain value. When the key is absent, each applies its own
 * fallback: null for the rating variant and the multi-step flag, a fixed JSON list for recent
 * brushes, and a catalog entry for the price variant. getRatingReaskIntervalMs also writes,
 * migrating a legacy key into the new one the first time it is read.
 */
package app.gallery.navigation;

import app.ui.helpers.SharedUtils;

import serialization.StringElementSerializer;

import app.bridge.CatalogLookup;

import android.content.SharedPreferences;

import com.dalnono.lantalio.MyApplication;
import com.dalnono.lantalio.gallery.rateapp.AppRatingBarVariant;

import java.util.Iterator;
import java.util.List;

import billing.ProductCatalog;
import app.util.common.FloatRange;
import jsoncodec.JsonCodec;
import serialization.ElementListSerializer;
import jvminternal.Intrinsics;
import extensions.ExtensionUtils;

public abstract class AppPrefs {

    /**
     * Shared by all accessors and fixed at class initialization, so SharedUtils.application must
     * already be set when AppPrefs is first touched.
     */
    public static final SharedPreferences prefs;

    static {
        MyApplication application = SharedUtils.application;
        // If the application is not set yet, this check fails class initialization, and every
        // later use of AppPrefs fails with it.
        Intrinsics.checkNotNull(application);
        prefs = ExtensionUtils.defaultPreferences(application);
    }

    public static AppRatingBarVariant getRatingBarVariant() {
        // The null default marks a variant that was never chosen. Otherwise the stored text is
        // passed unchanged to AppRatingBarVariant.valueOf.
        String v = prefs.getString("app_rating_bar_variant", null);
        if (v == null) {
            return null;
        }
        return AppRatingBarVariant.valueOf(v);
    }

    public static long getRatingReaskIntervalMs() {
        final SharedPreferences prefs = AppPrefs.prefs;
        // Migrates the older boolean flag to an explicit interval.
        if (!prefs.contains("app_rating_reask_interval_ms") && prefs.contains("eager_reasking_for_app_rating")) {
            // Example: a legacy value of true gives 60000 ms (one minute), and false gives 600000
            // ms (ten minutes).
            final long interval = prefs.getBoolean("eager_reasking_for_app_rating", false) ? 60000L : 600000L;
            final SharedPreferences.Editor edit = prefs.edit();
            edit.putLong("app_rating_reask_interval_ms", interval);
            // apply() updates the in-memory values at once, so the getLong below already sees the
            // migrated interval while the disk write finishes later.
            edit.apply();
        }
        // With neither key present the result is 0. After migration the new key wins, and the
        // legacy key is left in place but no longer read.
        return prefs.getLong("app_rating_reask_interval_ms", 0L);
    }

    public static boolean isCaltaZoEnabled() {
        return prefs.getBoolean("enable_brush_settings", false);
    }

    public static ProductCatalog getPriceVariant() {
        final CatalogLookup lookup = ProductCatalog.lookup;
        final String defaultId = ProductCatalog.BASELINE.id;
        final SharedPreferences prefs = AppPrefs.prefs;
        // A missing key falls back to BASELINE's id, which the search below then finds.
        final String string = prefs.getString("price_variant_jun_2026", defaultId);
        Intrinsics.checkNotNull(string);
        lookup.getClass();
        // Linear search of ProductCatalog.entries by id; the first entry whose id equals the
        // stored string wins.
        Iterator iterator = ProductCatalog.entries.iterator();
        Object match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            if (((ProductCatalog) match).id.equals(string)) {
                break;
            }
        }
        final ProductCatalog productCatalog = (ProductCatalog)match;
        // A stored id that matches no entry yields LIFETIME, not the BASELINE default used for a
        // missing key.
        if (productCatalog == null) {
            return ProductCatalog.LIFETIME;
        }
        return productCatalog;
    }

    public static List getRecentBrushes() {
        final JsonCodec codec = JsonCodec.DEFAULT;
        final SharedPreferences prefs = AppPrefs.prefs;
        // When the key is unset, the default two-element array "Hard eraser", "Pen" is decoded as
        // a list of strings.
        final String string = prefs.getString("recent_brushes", "[\"Hard eraser\", \"Pen\"]");
        Intrinsics.checkNotNull(string);
        codec.getClass();
        return (List)codec.decode(string, new ElementListSerializer(StringElementSerializer.INSTANCE, 0));
    }

    /**
     * Tri-state result: null when the key was never stored, so callers can tell "unset" apart from
     * an explicit false.
     */
    public static Boolean getMultiStepRateApp() {
        final SharedPreferences prefs = AppPrefs.prefs;
        if (prefs.contains("multi_step_rate_app")) {
            return prefs.getBoolean("multi_step_rate_app", false);
        }
        return null;
    }

    public static void enableLargeStampSize() {
        final SharedPreferences prefs = AppPrefs.prefs;
        // Sets the large-stamp flag to true through FloatRange's helper under the "preferences"
        // argument; nothing in this class reads it back.
        FloatRange.putBoolean(prefs, "preferences", "allow_large_stamp_size__jan_2026", true);
    }

}
