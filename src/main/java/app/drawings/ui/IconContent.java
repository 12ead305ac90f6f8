/*
 * Draws one of two fixed icons through the two shared singletons: empty trash for kind 0 and trash
 * for kind 1. Each call either composes the icon or skips the group.
 */
package app.drawings.ui;

import app.sessions.coroutines.Composer;

import material.Icons;

public final class IconContent implements functions.Function2 {
    public static final IconContent emptyTrashIcon = new IconContent(0);
    public static final IconContent trashIcon = new IconContent(1);
    public final int kind;
    public IconContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: return invokeEmptyTrashIcon((Composer) p1, (Number) p2);
            default: return invokeTrashIcon((Composer) p1, (Number) p2);
        }
    }

    private Object invokeEmptyTrashIcon(Composer composer, Number num) {
        // The group is skipped only when the low two flag bits equal 2 and the composer is
        // skipping. The icon gets null as its content description.
        if ((num.intValue() & 3) != 2 || !composer.getSkipping()) {
            Icons.Icon(utils.ListUtils.emptyTrashIconVector(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return base.Unit.INSTANCE;
    }

    private Object invokeTrashIcon(Composer composer, Number num) {
        if ((num.intValue() & 3) != 2 || !composer.getSkipping()) {
            Icons.Icon(resources.StringResources.trashIconVector(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return base.Unit.INSTANCE;
    }
}
