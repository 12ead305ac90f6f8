/*
 * Builds three rule sets once, when the class loads. Each value comes from a ConfigValueSupplier
 * by index. Every set holds the same base condition. Medium and lenient also share one more
 * condition, so resetting one set also resets those shared parts of the others.
 */
package ads.fullscreen;

import collect.ListUtils2;

import app.config.ConfigValueSupplier;

import java.util.List;

public final class ConditionRules {
    public static final ConditionRules Card = new ConditionRules();
    public static final AllOfCondition lenientCondition;
    public static final AllOfCondition mediumCondition;
    public static final AllOfCondition strictCondition;

    static {
        // The first two conditions are shared between the rule sets.
        SupplierCondition baseCondition = new SupplierCondition(new ConfigValueSupplier(5));
        // Mode 0 turns the configured number into a long equal to the value × 60000. For example,
        // 1.5 becomes 90000. The base condition's value is not scaled this way.
        ActionSupplier strictSupplier = new ActionSupplier(0, new ConfigValueSupplier(6));
        List listH0 = ListUtils2.listOf(new Condition[]{baseCondition, new SupplierCondition(strictSupplier)});
        strictCondition = new AllOfCondition(listH0);
        // This single instance goes into both the medium and the lenient lists.
        ActionSupplier sharedSupplier = new ActionSupplier(0, new ConfigValueSupplier(7));
        SupplierCondition sharedCondition = new SupplierCondition(sharedSupplier);
        ActionSupplier mediumSupplier = new ActionSupplier(0, new ConfigValueSupplier(8));
        List listH02 = ListUtils2.listOf(new Condition[]{baseCondition, sharedCondition, new SupplierCondition(mediumSupplier)});
        mediumCondition = new AllOfCondition(listH02);
        // Lenient differs from medium only in its last condition, which reads config index 9
        // instead of 8.
        ActionSupplier lenientSupplier = new ActionSupplier(0, new ConfigValueSupplier(9));
        List listH03 = ListUtils2.listOf(new Condition[]{baseCondition, sharedCondition, new SupplierCondition(lenientSupplier)});
        lenientCondition = new AllOfCondition(listH03);
    }
}
