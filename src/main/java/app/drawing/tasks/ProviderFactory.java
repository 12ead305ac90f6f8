/*
 * Works as many small factories and UI actions, picked by the variant given at construction. It
 * builds a handler, intervals, a disk cache spec, file locations, the loaded brush favorites and
 * selection results, or it hides panels of the current brush view model. Most cases share no
 * state. A few read another class's static field and discard it before returning a value.
 * `TaskPoster` passes variant 0 to get its background handler.
 */
package app.drawing.tasks;

import app.ui.helpers.SharedUtils;

import lang.Unit;
import kotlin.Lazy;
import kotlin.NotImplementedError;

import checks.Intrinsics;

import functions.Action0;

import app.ui.components.WindowWidth;
import app.ui.components.LayoutState;

import paths.CanonicalPath;
import paths.FileSystem;
import paths.FileSystems;

import state.StateHolder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.StatFs;

import androidx.lifecycle.G_2;

import com.dalnono.lantalio.drawing.controllers.brushes.data.BrushIcon;
import com.altezo.selection.SelectionExtension;

import imageloading.DefaultProvider;
import imageloading.EmptyProvider;
import imageloading.LoaderState;

import diskcache.DiskCacheSpec;

import app.config.HourIntervalHolder;
import app.config.RewardedAdController;

import shared.SharedValue;

import editor.EditorDefaults;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import app.brushes.FavoriteBrushes;

import altezo.brush.BrushExtension;
import altezo.rasmio.RasmIOConfig;

import app.brush.state.BrushViewModel;
import app.gallery.navigation.AppPrefs;
import app.ui.AppUtils;
import app.util3.ComponentProvider;
import app.util3.DescriptorUtils;
import app.util3.ExtensionProvider;
import obteren.ObteRen;
import files.FileReading;
import observable.ObservableValue;
import sequences.Sequences;
import serialization.ListSerializer;
import ui.colors.MaterialPalette;
import utils.MathUtils;
import json.Json;

public final class ProviderFactory implements Action0 {
    public final int variant;

    public ProviderFactory(int variant) {
        this.variant = variant;
    }

    @Override // Action0
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                // The handler is bound to the looper of the shared handler thread, which comes
                // from a `Lazy` that is set up on its first read.
                return new Handler(((HandlerThread) TaskPoster.handlerThreadLazy.getValue()).getLooper());
            case 1: {
                // The field is read only so that its class gets initialized
                core.LazyValue schedule = HourIntervalHolder.hourInterval;
                // 3,600,000 ms is one hour.
                return 3600000L;
            }
            case 2: {
                core.LazyValue schedule = RewardedAdController.rewardedAdInterval;
                // 1,800,000 ms is thirty minutes, and the field read before it follows the same
                // pattern as case 1.
                return 1800000L;
            }
            case 3:
                RewardedAdController.scheduleCooldown();
                return RewardedAdController.cooldownLive;
            case 4: {
                // The holder is read and discarded, as the fields are in cases 1 and 2.
                StateHolder holder = LayoutState.holder;
                return Boolean.TRUE;
            }
            case 5:
                return WindowWidth.Compact;
            case 6: {
                // Defaults to false when the preference has never been written.
                Boolean hasPremiumAccess = AppPrefs.prefs.getBoolean("has_premium_access_jun_2026", false);
                return new G_2(hasPremiumAccess);
            }
            case 7: {
                StateHolder holder = LoaderState.holder;
                return DefaultProvider.INSTANCE;
            }
            case 8:
                return EmptyProvider.INSTANCE;
            case 9: {
                SharedValue sharedValue = EditorDefaults.sharedValue;
                return unit;
            }
            case 10:
                throw new NotImplementedError();
            case 11: {
                FileSystem fileSystem = FileSystems.system;
                // The cache directory sits under the file system's base directory. If sizing
                // fails, `maxSize` keeps its default of 10,485,760 bytes (10 MB).
                CanonicalPath generalDirectory = FileSystems.baseDirectory.resolve("coil3_disk_cache");
                long maxSize = 10485760;
                try {
                    File file = generalDirectory.toFile();
                    // The result of `mkdir` is ignored, so a directory that already exists is
                    // fine. It is created first because `StatFs` is queried on this path.
                    file.mkdir();
                    String path = file.getAbsolutePath();
                    StatFs statFs = new StatFs(path);
                    // Total volume size in bytes, from block count times block size.
                    long totalBytes = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
                    // 2% of the volume, kept between 10 MB and 250 MB
                    maxSize = MathUtils.coerceIn((long) (0.02d * totalBytes), 10485760L, 262144000L);
                } catch (Exception unused) {
                }
                // Any exception from creating the directory or from `StatFs` leaves 10 MB. For
                // example, a 64 GiB volume gives about 1,374,389,534 bytes, which is clamped to
                // 262,144,000.
                return new DiskCacheSpec(fileSystem, generalDirectory, maxSize);
            }
            case 12:
                return BrushExtension.emptyAction();
            case 13:
                return ColorStateList.valueOf(MaterialPalette.highlightColor);
            case 14: {
                Context context = SharedUtils.application;
                Intrinsics.checkNotNull(context);
                // The favorites file lives in the app's private files directory, and the
                // application must already be set when this runs.
                return new File(context.getFilesDir(), "favorite_brushes.json");
            }
            case 15: {
                Lazy favoritesFile = FavoriteBrushes.favoritesFile;
                List list;
                // If the file is missing, the presets are returned and also written to it, so
                // later reads take the decode branch.
                if (((File) favoritesFile.getValue()).exists()) {
                    Json json = Json.Default;
                    ListSerializer serializer = FavoriteBrushes.favoritesSerializer;
                    list = (List) json.decodeFromString(FileReading.readText((File) favoritesFile.getValue()), serializer);
                } else {
                    list = ObteRen.presets;
                    // The file is encoded with the same serializer used to decode it, so what is
                    // written reads back as the same list.
                    AppUtils.writeText((File) favoritesFile.getValue(), Json.Default.encodeToString(FavoriteBrushes.favoritesSerializer, list));
                }
                return new G_2(list);
            }
            case 16:
                return BrushIcon.defaultIcon();
            case 17: {
                Iterator iterator;
                try {
                    // The provider arrays have no elements, so cases 17 and 18 always return empty
                    // unmodifiable lists. Any failure is wrapped as a `ServiceConfigurationError`.
                    iterator = Arrays.asList(new ComponentProvider[0]).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                return DescriptorUtils.copyAsUnmodifiableList(Sequences.toList(Sequences.asSequence(iterator)));
            }
            case 18: {
                Iterator iterator;
                try {
                    iterator = Arrays.asList(new ExtensionProvider[0]).iterator();
                } catch (Throwable th2) {
                    throw new ServiceConfigurationError(th2.getMessage(), th2);
                }
                return DescriptorUtils.copyAsUnmodifiableList(Sequences.toList(Sequences.asSequence(iterator)));
            }
            case 19: {
                Context context = RasmIOConfig.context;
                Intrinsics.checkNotNull(context);
                // The trash and drawings directories both sit in the files directory of the
                // configured context, which must be set before either case runs.
                return new File(context.getFilesDir(), "drawings_trash");
            }
            case 20: {
                Context context = RasmIOConfig.context;
                Intrinsics.checkNotNull(context);
                return new File(context.getFilesDir(), "drawings");
            }
            case 21: {
                BrushViewModel currentUiData = app.platform.AppUtils.currentUiData();
                Intrinsics.checkNotNull(currentUiData);
                // Cases 21 to 24 and the default each hide one panel of the current brush view
                // model by setting its visible flag to false. A missing view model fails the null
                // check.
                currentUiData.strokeState.visible.setValue(Boolean.FALSE);
                return unit;
            }
            case 22: {
                BrushViewModel currentUiData2 = app.platform.AppUtils.currentUiData();
                Intrinsics.checkNotNull(currentUiData2);
                ((ObservableValue) currentUiData2.menuState.visible).setValue(Boolean.FALSE);
                return unit;
            }
            case 23: {
                BrushViewModel currentUiData3 = app.platform.AppUtils.currentUiData();
                Intrinsics.checkNotNull(currentUiData3);
                ((ObservableValue) currentUiData3.historyState.visible).setValue(Boolean.FALSE);
                return unit;
            }
            case 24: {
                BrushViewModel currentUiData4 = app.platform.AppUtils.currentUiData();
                Intrinsics.checkNotNull(currentUiData4);
                currentUiData4.pickerState.visible.setValue(Boolean.FALSE);
                return unit;
            }
            case 25:
                return SelectionExtension.unitTranslationResult();
            case 26:
                return SelectionExtension.unitRotationResult();
            case 27:
                return SelectionExtension.unitResult();
            case 28:
                return SelectionExtension.unitInitResult();
            // Any variant not listed here, negative ones included, lands in this branch and hides
            // the dialog.
            default: {
                BrushViewModel currentUiData5 = app.platform.AppUtils.currentUiData();
                Intrinsics.checkNotNull(currentUiData5);
                ((ObservableValue) currentUiData5.dialogState.visible).setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
