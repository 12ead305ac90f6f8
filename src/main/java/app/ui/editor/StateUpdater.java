/*
 * Change handler that writes an incoming UI value into a shared state object, picked by kind. Most
 * kinds store the value as given after a non-null check. Kind 1 cleans the text first. Kind 6
 * appends a CanvasSize to the persisted list, writes the list out as JSON, then sets the state
 * from the store again. CardContent's text field uses kind 0.
 */
package app.ui.editor;

import app.sessions.coroutines.V;

import app.sketchbook.ui.CanvasSize;
import app.sketchbook.ui.PersistedItemStore;

import checks.Intrinsics;

import collections.CollectionsKt;

import altezo.colorpicker.model.ColorPickerPage;

import core.Unit;

import functions.Function1;

import java.io.File;
import java.util.ArrayList;

import json.Json;

import serialization.BuiltinSerializers;

import text.StringsJvmKt;
import text.StringsKt;

/**
 * Stores new values coming from the UI in the given state.
 */
public final class StateUpdater implements Function1 {
    /**
     * Selects the value type and its treatment; the argument must match that type or the cast
     * fails.
     */
    public final int kind;
    public final V state;

    public StateUpdater(V state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The state is written on every call, so the UI redraws from the stored value.
        V state = this.state;
        switch (kind) {
            case 0: {
                String it = (String) o;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return unit;
            }
            case 1: {
                String it = (String) o;
                Intrinsics.checkNotNullParameter(it, "it");
                // Remove slashes, drop leading spaces and dots, then keep at most 60 characters
                CharSequence stripped = "";
                String withoutSlashes = StringsJvmKt.replace(it, "/", "");
                char[] skipped = {' ', '.'};
                int length = withoutSlashes.length();
                // Finds the first character that is neither a space nor a dot and keeps everything
                // from there. For " ..a/b" the slash is removed first, giving " ..ab", and the
                // result is "ab". If every character is a space or a dot, stripped is never
                // reassigned.
                for (int i = 0; i < length; i++) {
                    char ch = withoutSlashes.charAt(i);
                    int index = 0;
                    while (true) {
                        // Searches the two-element skipped array; index -1 means the character is
                        // neither a space nor a dot.
                        if (index >= 2) {
                            index = -1;
                            break;
                        }
                        if (ch == skipped[index]) {
                            break;
                        }
                        index++;
                    }
                    if (index < 0) {
                        stripped = withoutSlashes.subSequence(i, withoutSlashes.length());
                        break;
                    }
                }
                // take keeps at most 60 characters, so a 75-character result is cut to its first
                // 60.
                state.setValue(StringsKt.take(stripped.toString(), 60));
                return unit;
            }
            case 2: {
                String it = (String) o;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return unit;
            }
            case 3: {
                String it = (String) o;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return unit;
            }
            case 4: {
                String it = (String) o;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return unit;
            }
            case 5: {
                // Kind 5 stores the Boolean as given.
                Boolean checked = (Boolean) o;
                checked.booleanValue();
                state.setValue(checked);
                return unit;
            }
            case 6: {
                CanvasSize size = (CanvasSize) o;
                Intrinsics.checkNotNullParameter(size, "it");
                // Append the size to the saved list and write the list back as JSON
                ArrayList list = CollectionsKt.plus(PersistedItemStore.items(), size);
                String json = Json.Default.encodeToString(BuiltinSerializers.listSerializer(CanvasSize.Companion.serializer()), list);
                // The JSON is written as UTF-8 before the state is set, so the state is read from
                // PersistedItemStore.items() only after the write.
                kotlin.io.FilesKt.writeText((File) PersistedItemStore.itemsFile.getValue(), json, kotlin.text.Charsets.UTF_8);
                state.setValue(PersistedItemStore.items());
                return unit;
            }
            case 7: {
                ColorPickerPage page = (ColorPickerPage) o;
                Intrinsics.checkNotNullParameter(page, "it");
                state.setValue(page);
                return unit;
            }
            default: {
                String it = (String) o;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return unit;
            }
        }
    }
}
