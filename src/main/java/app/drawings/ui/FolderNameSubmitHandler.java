/*
 * Processes a name entered for a new folder. If the trimmed name equals the brush-settings phrase,
 * the handler stores a boolean preference, calls AppPrefs.enableLargeStampSize and sets
 * foldersState to false. If the trimmed name starts with the command prefix, the raw name is
 * handed to a SuspendBlock launched on this.scope, and foldersState is left untouched. Any other
 * name is compared against existingFolders. A match shows a toast and leaves foldersState as it
 * was. Otherwise a ResumableTask is launched for the name and foldersState is set to false.
 */
package app.drawings.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import analytics.UsageAnalytics;

import app.coroutine.ResumableTask;
import app.drawings.DrawingsViewModel;
import app.gallery.navigation.AppPrefs;
import app.ads.SuspendBlock;
import app.sessions.coroutines.AnimatableState;
import app.sessions.coroutines.ReadOnlyState;

import androidx.lifecycle.U;

import base.Unit;

import com.dalnono.sketchbook.R;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineRunner;

import items.FolderItem;

import runtime.Intrinsics;

import strings.StringPrefix;
import strings.StringTrim;

import java.util.Iterator;
import java.util.List;

public final class FolderNameSubmitHandler implements functions.Function1 {
    public final Context context;
    public final CoroutineRunner scope;
    public final DrawingsViewModel viewModel;
    public final AnimatableState foldersState;
    public final ReadOnlyState existingFolders;

    public FolderNameSubmitHandler(Context context, CoroutineRunner scope, DrawingsViewModel viewModel, AnimatableState foldersState, AnimatableState existingFolders) {
        this.context = context;
        this.scope = scope;
        this.viewModel = viewModel;
        this.foldersState = foldersState;
        this.existingFolders = existingFolders;
    }

    @Override
    public final Object invoke(Object obj) {
        String folderName = (String)obj;
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        // Some typed names act as commands instead of creating a folder
        if (Intrinsics.areEqual(StringTrim.trim(folderName).toString(), "enable brush settings")) {
            // The duration argument 1 is Toast.LENGTH_LONG.
            Toast.makeText(context, "Happy brush editing!", 1).show();
            SharedPreferences preferences = AppPrefs.prefs;
            Intrinsics.checkNotNullExpressionValue(preferences, "preferences");
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("enable_brush_settings", true);
            // apply updates the in-memory preferences at once and writes them to disk in the
            // background, so later reads in this process see true.
            editor.apply();
            AppPrefs.enableLargeStampSize();
            foldersState.setValue(Boolean.FALSE);
        } else if (StringPrefix.startsWith(StringTrim.trim(folderName).toString(), "activate__code__", false)) {
            UsageAnalytics analytics = new UsageAnalytics(context);
            SuspendBlock suspendBlock = new SuspendBlock(folderName, analytics, context, null, 16);
            CoroutineLauncher.launch(scope, null, null, suspendBlock, 3);
        } else {
            // existingFolders must hold a non-null list. Names are compared exactly and untrimmed,
            // so "Art" and "art " do not count as duplicates of each other.
            List folders = (List) existingFolders.getValue();
            Intrinsics.checkNotNull(folders);
            if (!folders.isEmpty()) {
                Iterator iterator = folders.iterator();
                while (iterator.hasNext()) {
                    if (((FolderItem)iterator.next()).name.equals(folderName)) {
                        Toast.makeText(context, R.string.toast_message_folder_already_exist, 1).show();
                        // Returning here skips creation and keeps foldersState unchanged, so the
                        // user can enter another name.
                        return Unit.INSTANCE;
                    }
                }
            }
            DrawingsViewModel viewModel = this.viewModel;
            ResumableTask resumableTask = new ResumableTask(viewModel, folderName, null, 28);
            // The creation task is launched through U.k(viewModel), not on this.scope, which is
            // used only for the command-prefix case.
            CoroutineLauncher.launch(U.k(viewModel), null, null, resumableTask, 3);
            foldersState.setValue(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }

}
