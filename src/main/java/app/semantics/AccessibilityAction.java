/*
 * Pairs a label with an action function as an immutable value compared field by field. equals,
 * hashCode and toString all use both fields, and either field may be null.
 */
package app.semantics;

import core.FunctionBase;

import intrinsics.NullChecks;

public final class AccessibilityAction {
    public final FunctionBase action;
    public final String label;

    public AccessibilityAction(String str, FunctionBase functionBase) {
        this.label = str;
        this.action = functionBase;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction accessibilityAction = (AccessibilityAction) obj;
        return NullChecks.areEqual(this.label, accessibilityAction.label) && NullChecks.areEqual(this.action, accessibilityAction.action);
    }

    public final int hashCode() {
        String str = this.label;
        // The label's hash is multiplied by 31 and the action's hash is added, with 0 standing in
        // for a null field. For example, a null label and a null action hash to 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        FunctionBase functionBase = this.action;
        return hashCode + (functionBase != null ? functionBase.hashCode() : 0);
    }

    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
