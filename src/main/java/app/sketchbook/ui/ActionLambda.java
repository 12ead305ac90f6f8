/*
 * One Function0 object stands for one of four no-argument actions, chosen by kind when it is built
 * and run by invoke. Kind 0 turns text in four state holders into a CanvasSize. If a fifth holder
 * is true, it rewrites the saved list in the file at PersistedItemStore.itemsFile, then hands the
 * size to a callback. The other kinds pass their captured view model and values into a
 * ViewModelAction or SuspendBlock and give that to ob.E_2.y with a scope. The five slots hold
 * different types per kind, so constructor arguments must match what invoke casts them to.
 */
package app.sketchbook.ui;

import kotlin.collections.CollectionsKt;
import app.ads.SuspendBlock;
import actions.ViewModelAction;

import android.content.Context;

import app.drawings.DrawingsGalleryViewModel;
import app.drawings.DrawingsViewModel;
import app.drawings.FolderTrashViewModel;

import androidx.compose.material3.SnackbarHostState;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import items.DrawingItem;

public final class ActionLambda implements Function0 {
    /**
     * Branch selector: 0, 1 and 2 have their own branches, and every other value runs the last
     * one.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Function1 function1 = (Function1) first;
                app.sessions.coroutines.I0_2 nameState = (app.sessions.coroutines.V) second;
                app.sessions.coroutines.I0_2 widthState = (app.sessions.coroutines.V) third;
                app.sessions.coroutines.I0_2 heightState = (app.sessions.coroutines.V) fourth;
                app.sessions.coroutines.I0_2 saveState = (app.sessions.coroutines.V) fifth;
                // Integer.parseInt throws NumberFormatException when the width or height text is
                // empty or not a whole number, so nothing is saved and the callback is not
                // reached.
                CanvasSize canvasSize = new CanvasSize((String) nameState.getValue(), Integer.parseInt((String) widthState.getValue()), Integer.parseInt((String) heightState.getValue()));
                if ((Boolean) saveState.getValue()) {
                    // Dropping an equal entry before adding moves a reused size to the end instead
                    // of storing it twice; for example saved [A 800x600, B 100x100] plus A 800x600
                    // becomes [B 100x100, A 800x600].
                    ArrayList mutableList = (ArrayList) CollectionsKt.toMutableList(PersistedItemStore.loadItems());
                    if (mutableList.contains(canvasSize)) {
                        mutableList.remove(canvasSize);
                    }
                    mutableList.add(canvasSize);
                    String encodeToString = Json.Default.encodeToString(BuiltinSerializersKt.ListSerializer(CanvasSize.Companion.serializer()), mutableList);
                    // writeText replaces the whole file content with the encoded list, written as
                    // UTF-8.
                    kotlin.io.FilesKt.writeText((File) PersistedItemStore.itemsFile.getValue(), encodeToString, kotlin.text.Charsets.UTF_8);
                }
                // Runs whether or not the size was saved.
                function1.invoke(canvasSize);
                return Unit.INSTANCE;
            case 1:
                tb.c_2 scope = (tb.c_2) first;
                FolderTrashViewModel trashViewModel = (FolderTrashViewModel) second;
                SnackbarHostState folder = (SnackbarHostState) third;
                String str = (String) fourth;
                String str2 = (String) fifth;
                ob.E_2.y(scope, null, null, new ViewModelAction(trashViewModel, folder, str, str2, null, 7), 3);
                return Unit.INSTANCE;
            case 2:
                ob.C_2 drawingsScope = (ob.C_2) first;
                DrawingsViewModel drawingsViewModel = (DrawingsViewModel) second;
                SnackbarHostState folder2 = (SnackbarHostState) third;
                String str3 = (String) fourth;
                String str4 = (String) fifth;
                ob.E_2.y(drawingsScope, null, null, new ViewModelAction(drawingsViewModel, folder2, str3, str4, null, 8), 3);
                return Unit.INSTANCE;
            default:
                tb.c_2 galleryScope = (tb.c_2) first;
                DrawingsGalleryViewModel galleryViewModel = (DrawingsGalleryViewModel) second;
                DrawingItem drawingSource = (DrawingItem) third;
                Context context = (Context) fifth;
                ob.E_2.y(galleryScope, null, null, new SuspendBlock(galleryViewModel, drawingSource, context, null, 18), 3);
                return Unit.INSTANCE;
        }
    }

    /**
     * kind comes last; the five values are stored as given, without any checks.
     */
    public ActionLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
