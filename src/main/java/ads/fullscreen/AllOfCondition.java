/*
 * Combines a list of conditions so that the whole holds only when every member holds, and resets
 * all of them together. The list passes through ListUtils.toList when constructed. Members are
 * checked in list order, and the check stops at the first one that fails, so later members are not
 * asked.
 */
package ads.fullscreen;

import collect.ListUtils;

import java.util.Iterator;
import java.util.List;

public final class AllOfCondition implements Condition {
    public final List conditions;

    public AllOfCondition(List list) {
        this.conditions = ListUtils.toList(list);
    }

    @Override
    public final boolean isSatisfied() {
        boolean zIsSatisfied;
        List list = this.conditions;
        // An empty list counts as satisfied without asking anything.
        if (list != null && list.isEmpty()) {
            return true;
        }
        Iterator it = this.conditions.iterator();
        while (true) {
            if (!it.hasNext()) {
                zIsSatisfied = true;
                break;
            }
            if (!((Condition) it.next()).isSatisfied()) {
                zIsSatisfied = false;
                break;
            }
        }
        return zIsSatisfied;
    }

    @Override
    public final void reset() {
        // Every member is reset, whatever its current state, in list order.
        Iterator it = this.conditions.iterator();
        while (it.hasNext()) {
            ((Condition) it.next()).reset();
        }
    }
}
