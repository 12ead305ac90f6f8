/*
 * Keeps nine captured values in final fields and hands the same values over on every invocation.
 * Nothing is recomputed, so showing new grid state takes a new instance.
 */
package app.drawings.ui;

import app.sessions.coroutines.Composer;

import java.util.List;
import java.util.Set;

import raed.ui.util.UiUtils;

/**
 * Forwards the captured grid state to UiUtils.GalleryContent (its restart lambda). The trailing flags constructor argument
 * is not stored.
 */
public final class ContentLambda implements functions.Function2 {
    public final List artworkList;
    public final Set selectedIds;
    public final boolean selectionMode;
    public final modifiers.Modifier modifier;
    public final functions.Function1 onSelect;
    public final functions.Function1 onDelete;
    public final functions.Function1 onRestore;
    public final functions.Function1 onOpen;
    public final functions.Action0 onBack;

    public ContentLambda(
        List artworkList,
        Set selectedIds,
        boolean selectionMode,
        modifiers.Modifier modifier,
        functions.Function1 onSelect,
        functions.Function1 onDelete,
        functions.Function1 onRestore,
        functions.Function1 onOpen,
        functions.Action0 onBack,
        int flags
    ) {
        this.artworkList = artworkList;
        this.selectedIds = selectedIds;
        this.selectionMode = selectionMode;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.onRestore = onRestore;
        this.onOpen = onOpen;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // p2 is only checked for null, through getClass. The changed flags passed on come from a
        // fixed constant, not from p2.
        int changed = app.sessions.coroutines.ComposerKt.updateChangedFlags(100666369);
        // The modifier must be a ui.UiModifier and the composer a runtime.GroupComposer, or the
        // casts throw ClassCastException before the gallery is drawn.
        UiUtils.GalleryContent(
            artworkList, selectedIds, selectionMode, (ui.UiModifier) modifier,
            onSelect, onDelete, onRestore, onOpen,
            onBack, (runtime.GroupComposer) composer, changed
        );
        return base.Unit.INSTANCE;
    }
}
