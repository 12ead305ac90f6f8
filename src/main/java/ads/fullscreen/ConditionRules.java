package ads.fullscreen;

import collect.ListUtils2;

import java.util.List;

/**
 * The three rule sets are built from the interval suppliers 5 to 9 (milliseconds).
 */
public final class ConditionRules {
    public static final ConditionRules Card = new ConditionRules();
    public static final AllOfCondition lenientCondition;
    public static final AllOfCondition mediumCondition;
    public static final AllOfCondition strictCondition;

    static {
        // The first two conditions are shared between the rule sets.
        SupplierCondition baseCondition = new SupplierCondition(new IntervalSupplier(5));
        // Strict needs only baseCondition plus its own threshold, while medium and lenient also
        // require sharedCondition.
        IntervalSupplier strictSupplier = new IntervalSupplier(6);
        List listH0 = ListUtils2.listOf(new Condition[]{baseCondition, new SupplierCondition(strictSupplier)});
        // Resetting strictCondition also resets baseCondition, which medium and lenient hold too.
        strictCondition = new AllOfCondition(listH0);
        IntervalSupplier sharedSupplier = new IntervalSupplier(7);
        // One sharedCondition instance sits in both the medium and lenient lists, so its state is
        // common to both.
        SupplierCondition sharedCondition = new SupplierCondition(sharedSupplier);
        IntervalSupplier mediumSupplier = new IntervalSupplier(8);
        List listH02 = ListUtils2.listOf(new Condition[]{baseCondition, sharedCondition, new SupplierCondition(mediumSupplier)});
        mediumCondition = new AllOfCondition(listH02);
        IntervalSupplier lenientSupplier = new IntervalSupplier(9);
        List listH03 = ListUtils2.listOf(new Condition[]{baseCondition, sharedCondition, new SupplierCondition(lenientSupplier)});
        lenientCondition = new AllOfCondition(listH03);
    }
}
