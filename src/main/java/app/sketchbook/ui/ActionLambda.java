package app.sketchbook.ui;

import actions.ViewModelAction;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.State;

import app.ads.SuspendBlock;
import app.drawings.DrawingsGalleryViewModel;
import app.drawings.DrawingsViewModel;
import app.drawings.FolderTrashViewModel;

import items.DrawingItem;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * One class serves several callbacks. kind picks the action and fixes what type each of the five
 * captured values must have.
 */
public final class ActionLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The custom size form's Create: first = what to do with the size, then the name,
                // width and height texts and the "save this size" flag.
                Function1 onSize = (Function1) first;
                State nameState = (State) second;
                State widthState = (State) third;
                State heightState = (State) fourth;
                State saveState = (State) fifth;
                // Width and height are parsed from the text states, so non-numeric text throws
                // NumberFormatException before anything is saved or passed on.
                CanvasSize canvasSize = new CanvasSize((String) nameState.getValue(),
                        Integer.parseInt((String) widthState.getValue()), Integer.parseInt((String) heightState.getValue()));
                if ((Boolean) saveState.getValue()) {
                    PersistedItemStore.saveItem(canvasSize);
                }
                // The callback runs only after the file has been written.
                onSize.invoke(canvasSize);
                return Unit.INSTANCE;
            }
            case 1:
                // Restore the trash's selection, with undo in the snackbar.
                launch((CoroutineScope) first, new ViewModelAction((FolderTrashViewModel) second, (SnackbarHostState) third,
                        (String) fourth, (String) fifth, null, 7));
                return Unit.INSTANCE;
            case 2:
                // Move the gallery's selection to the trash, with undo in the snackbar.
                launch((CoroutineScope) first, new ViewModelAction((DrawingsViewModel) second, (SnackbarHostState) third,
                        (String) fourth, (String) fifth, null, 8));
                return Unit.INSTANCE;
            default: {
                // Share the pager's drawing.
                DrawingsGalleryViewModel galleryViewModel = (DrawingsGalleryViewModel) second;
                DrawingItem drawing = (DrawingItem) third;
                Context context = (Context) fifth;
                // The first commit's share job: app.ads.SuspendBlock kind 18 (as EditorActionThunk kind 1 launches it).
                launch((CoroutineScope) first, new SuspendBlock(galleryViewModel, drawing, context, null, 18));
                return Unit.INSTANCE;
            }
        }
    }

    private static void launch(CoroutineScope scope, Object block) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    public ActionLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
