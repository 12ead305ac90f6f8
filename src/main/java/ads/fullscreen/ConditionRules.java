package ads.fullscreen;

import collect.ListUtils2;

import app.gallery.navigation.AppPrefs;

import java.util.List;

/**
 * The three rule sets are built from config values 5 to 9 (ConfigValueSupplier's cases, read here:
 * that class stays out as the second version of ProviderFactory). Values 6 to 9 are the remote
 * intervals in minutes (1 when not set); they pass through ActionSupplier mode 0 and are scaled
 * by 60000.
 */
public final class ConditionRules {
    public static final ConditionRules Card = new ConditionRules();
    public static final AllOfCondition lenientCondition;
    public static final AllOfCondition mediumCondition;
    public static final AllOfCondition strictCondition;

    static {
        // The first two conditions are shared between the rule sets.
        SupplierCondition baseCondition = new SupplierCondition(() -> 30000L);
        // Strict needs only baseCondition plus its own threshold, while medium and lenient also
        // require sharedCondition.
        ActionSupplier strictSupplier = new ActionSupplier(0, () -> AppPrefs.prefs.getFloat("app_open_min_interval_minutes_nov26", 1.0f));
        List listH0 = ListUtils2.listOf(new Condition[]{baseCondition, new SupplierCondition(strictSupplier)});
        // Resetting strictCondition also resets baseCondition, which medium and lenient hold too.
        strictCondition = new AllOfCondition(listH0);
        ActionSupplier sharedSupplier = new ActionSupplier(0, () -> AppPrefs.prefs.getFloat("interstitial_min_interval_minutes_nov26", 1.0f));
        // One sharedCondition instance sits in both the medium and lenient lists, so its state is
        // common to both.
        SupplierCondition sharedCondition = new SupplierCondition(sharedSupplier);
        ActionSupplier mediumSupplier = new ActionSupplier(0, () -> AppPrefs.prefs.getFloat("drawing_open_interstitial_min_interval_minutes_nov26", 1.0f));
        List listH02 = ListUtils2.listOf(new Condition[]{baseCondition, sharedCondition, new SupplierCondition(mediumSupplier)});
        mediumCondition = new AllOfCondition(listH02);
        ActionSupplier lenientSupplier = new ActionSupplier(0, () -> AppPrefs.prefs.getFloat("during_drawing_interstitial_min_interval_minutes_nov26", 1.0f));
        List listH03 = ListUtils2.listOf(new Condition[]{baseCondition, sharedCondition, new SupplierCondition(lenientSupplier)});
        lenientCondition = new AllOfCondition(listH03);
    }
}
