/*
 * Singleton whose mask is ALL_KINDS_MASK with both the singleton and non-singleton classifier bits
 * cleared.
 */
package app.scope;

public final class ModifierBits extends ModifierBase {

    public static final ModifierBits INSTANCE = new ModifierBits();
    public static final int ACCESS_MASK = KindFilter.ALL_KINDS_MASK & (~(KindFilter.SINGLETON_CLASSIFIERS_MASK | KindFilter.NON_SINGLETON_CLASSIFIERS_MASK));

    @Override
    public final int getModifierBits() {
        return ACCESS_MASK;
    }
}
