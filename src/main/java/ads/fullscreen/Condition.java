/*
 * A resettable yes/no check; rules points at the shared ConditionRules instance.
 */
package ads.fullscreen;

public interface Condition {
    public static final ConditionRules rules = ConditionRules.Card;

    boolean isSatisfied();

    void reset();
}
