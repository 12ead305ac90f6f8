/*
 * A Function1 whose action code, fixed at construction, picks one selection command to run against
 * the BaseEnvironment passed to invoke. Copy and cut log an event and run SelectionImageProcessor
 * through SelectionUtils.withSelectionMask. Delete runs ImageBoundsChecker the same way and
 * dispatches any layer it yields. The other actions call the selection extension directly or sync
 * state, and every branch returns Unit.
 */
package app.selection2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.altezo.selection.SelectionExtension;

import extensions.SelectionExtensions;

import app.selection.SelectionUtils;

import drawing.environment.BaseEnvironment;

import app.drawing.selection.SelectionLayer;

/**
 * Selection actions run on the environment.
 * <p>
 * Action 0 copies, 1 syncs the selection state, 2 cuts, 3 inverts, 4 closes the selection,
 * 5 deletes the selected content and any other value redoes.
 */
public final class SelectionActions implements Function1 {
    @Override
    public final Object invoke(Object input) {

        int action = this.action;
        Unit unit = Unit.INSTANCE;
        switch (action) {
            // Copy passes processor mode 1, which reaches its copy branch. Nothing happens when
            // the environment has no selection extension.
            case 0: {
                BaseEnvironment environment = (BaseEnvironment) input;
                if (SelectionExtensions.getExtension(environment) != null) {
                    SelectionExtension ext = SelectionExtensions.getExtension(environment);
                    ext.logEvent("copy_selection");

                    SelectionUtils.withSelectionMask(environment, new SelectionImageProcessor(environment, 1));
                }

                return unit;
            }
            case 1: {
                // The input argument is ignored here.
                SelectionUtils.syncSelectionState();
                return unit;
            }
            // Cut passes processor mode 0, which is its cut branch.
            case 2: {
                BaseEnvironment environment = (BaseEnvironment) input;
                if (SelectionExtensions.getExtension(environment) != null) {
                    SelectionExtension ext = SelectionExtensions.getExtension(environment);
                    ext.logEvent("cut_selection");

                    SelectionUtils.withSelectionMask(environment, new SelectionImageProcessor(environment, 0));
                }

                return unit;
            }
            case 3: {
                BaseEnvironment environment = (BaseEnvironment) input;
                SelectionExtension ext = SelectionExtensions.getExtension(environment);
                if (ext != null) {
                    ext.invert();
                }
                return unit;
            }
            // The extension is fetched twice, so logging and closing each check for null on their
            // own, and the event is logged before the close.
            case 4: {
                BaseEnvironment environment = (BaseEnvironment) input;
                SelectionExtension ext = SelectionExtensions.getExtension(environment);
                if (ext != null) {
                    ext.logEvent("exit_selection");
                }

                SelectionExtension ext2 = SelectionExtensions.getExtension(environment);
                if (ext2 != null) {
                    ext2.close();
                }

                return unit;
            }
            case 5: {
                BaseEnvironment environment = (BaseEnvironment) input;
                if (SelectionExtensions.getExtension(environment) != null) {
                    SelectionExtension ext = SelectionExtensions.getExtension(environment);
                    ext.logEvent("delete_selection");

                    // ImageBoundsChecker yields a SelectionLayer when the masked image has
                    // content, and otherwise releases the path and yields null, so only a non-null
                    // result is dispatched.
                    SelectionLayer selectionLayer = (SelectionLayer) SelectionUtils.withSelectionMask(
                        environment,
                        new ImageBoundsChecker()
                    );
                    if (selectionLayer != null) {
                        environment.state.dispatch(selectionLayer);
                    }
                }

                return unit;
            }
            default: {
                BaseEnvironment environment = (BaseEnvironment) input;
                SelectionExtension ext = SelectionExtensions.getExtension(environment);
                // Any action value not handled above lands here. Redo runs only when an extension
                // exists and reports that it can redo.
                if (ext != null && ext.getCanRedo()) {
                    SelectionExtension ext2 = SelectionExtensions.getExtension(environment);
                    ext2.redo();
                }

                return unit;
            }
        }
    }

    public final int action;

    public SelectionActions(int action) {
        this.action = action;
    }
}
