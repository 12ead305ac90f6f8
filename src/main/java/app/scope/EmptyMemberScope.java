/*
 * Singleton scope whose three name sets are the shared empty set; other queries use whatever
 * MemberScopeBase provides.
 */
package app.scope;

import collect.EmptySetObject;

import java.util.Set;

public final class EmptyMemberScope extends MemberScopeBase {
    public static final EmptyMemberScope INSTANCE = new EmptyMemberScope();

    @Override
    public final Set getFunctionNames() {
        return EmptySetObject.INSTANCE;
    }

    @Override
    public final Set getVariableNames() {
        return EmptySetObject.INSTANCE;
    }

    @Override
    public final Set getClassifierNames() {
        return EmptySetObject.INSTANCE;
    }
}
