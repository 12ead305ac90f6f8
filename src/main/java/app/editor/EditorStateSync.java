package app.editor;

import bucket.BucketSettings;

import collections.ArrayUtils;

import common.AppUtils;

import drawing.environment.BaseEnvironment;
import environment.EnvironmentHooks;
import environment.EnvironmentValues;

import internal.Intrinsics;

import java.util.ArrayList;

import session.Editor;

import settings.SettingsAccess;

import app.path.ContextHolder;

/**
 * Class initialisation appends one ActionHandler(0) to the shared side-effect list, once per class
 * load.
 */
public abstract class EditorStateSync {
    public static final int handlerId;

    static {
        ActionHandler sideEffect = new ActionHandler(0);
        ArrayList arrayList = EnvironmentHooks.sideEffects;
        arrayList.add(sideEffect);
        // This is the position the handler took, which is the last index right after the add.
        handlerId = ArrayUtils.lastIndex(arrayList);
    }

    /**
     * Copies the current settings from the environment values into the editor's state holders. The
     * first holder is not written here.
     */
    public static final void syncState(BaseEnvironment environment) {
        Editor editor = AppUtils.getEditor();
        // This throws if there is no current editor, so call it only while an editor exists.
        Intrinsics.checkNotNull(editor);
        ToolStateHolder toolStateHolder = editor.gState;
        toolStateHolder.second.set(SettingsAccess.readEnabled(environment.values));
        ContextHolder contextHolder = toolStateHolder.third;
        EnvironmentValues values = environment.values;
        contextHolder.set(SettingsAccess.readPrimaryCount(values));
        toolStateHolder.fourth.set(SettingsAccess.readSecondaryCount(values));
        toolStateHolder.fifth.set(SettingsAccess.readTertiaryCount(values));
        toolStateHolder.sixth.set(SettingsAccess.readFirstOption(values));
        toolStateHolder.seventh.set(SettingsAccess.readSecondOption(values));
        toolStateHolder.eighth.set(BucketSettings.readToolOption(values));
        toolStateHolder.ninth.set((Boolean) SettingsAccess.thirdOption.j(values, SettingsAccess.properties[6]));
    }
}
