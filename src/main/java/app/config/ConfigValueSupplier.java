/*
 * Serves one of many app-wide values or actions through a single NullaryFunction, and index picks
 * the branch on every invoke. The branches fall into groups: fixed numbers, interval and premium
 * settings read from AppPrefs, image-loading and disk-cache setup, brush favorites and icons,
 * drawing folders under the files directory, and actions that hide a UI panel and return
 * UnitValue.INSTANCE. Several branches read a static field of another class before returning,
 * which forces that class to initialise. Nothing is cached here, so each call repeats its work,
 * such as reading prefs or files.
 */
package app.config;

import ads.fullscreen.ConditionRules;

import app.function.NullaryFunction;

import app.ui.helpers.SharedUtils;

import app.brush.state.BrushViewModel;

import app.brushes.FavoriteBrushes;

import serialization.ListSerializer;

import core.LazyValue;
import kotlin.NotImplementedError;
import core.UnitValue;

import diskcache.DiskCacheSpec;

import editor.EditorDefaults;
import shared.SharedValue;

import files.FileReading;

import paths.CanonicalPath;
import paths.FileSystem;
import paths.FileSystems;

import imageloading.DefaultProvider;
import imageloading.LoaderState;
import imageloading.EmptyProvider;

import observable.ObservableValue;

import altezo.rasmio.RasmIOConfig;

import sequences.Sequences;

import json.Json;

import app.util3.ComponentProvider;
import app.util3.ExtensionProvider;
import app.util3.DescriptorUtils;

import app.gallery.navigation.AppPrefs;

import ui.colors.MaterialPalette;

import state.StateHolder;
import app.ui.components.LayoutState;
import app.ui.components.WindowWidth;

import android.content.res.ColorStateList;
import android.os.StatFs;

import androidx.lifecycle.G_2;

import com.google.android.gms.internal.measurement.d2_2;
import kotlin.Lazy;
import obteren.ObteRen;
import app.ui.AppUtils;
import com.dalnono.lantalio.drawing.controllers.brushes.data.BrushIcon;
import com.altezo.selection.SelectionExtension;

import altezo.brush.BrushExtension;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public final class ConfigValueSupplier implements NullaryFunction {
    /**
     * Set once at construction; values 0 to 28 select a branch, and any other value falls through
     * to the default.
     */
    public final int index;

    public ConfigValueSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Shared return value for the branches that act only through their side effects.
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.index) {
            case 0: {
                // Reading the holder initialises it before the value is handed out.
                LazyValue hourInterval = HourIntervalHolder.hourInterval;
                return 3600000L;
            }
            case 1: {
                LazyValue rewardedAdInterval = RewardedAdController.rewardedAdInterval;
                return 1800000L;
            }
            case 2:
                // scheduleCooldown runs first, so cooldownLive has already had k called with the
                // current cooling flag before it is returned.
                RewardedAdController.scheduleCooldown();
                return RewardedAdController.cooldownLive;
            case 3: {
                StateHolder localConfig = LayoutState.holder;
                return Boolean.TRUE;
            }
            case 4:
                return WindowWidth.Compact;
            case 5: {
                // Touching Card initialises ConditionRules first, as in case 0.
                ConditionRules rules = ConditionRules.Card;
                return 30000L;
            }
            case 6:
                // Each of these four branches boxes a float read from AppPrefs with 1.0f as the
                // default argument, and builds a new Float on every call.
                return Float.valueOf(AppPrefs.prefs.getFloat("app_open_min_interval_minutes_nov26", 1.0f));
            case 7:
                return Float.valueOf(AppPrefs.prefs.getFloat("interstitial_min_interval_minutes_nov26", 1.0f));
            case 8:
                return Float.valueOf(AppPrefs.prefs.getFloat("drawing_open_interstitial_min_interval_minutes_nov26", 1.0f));
            case 9:
                return Float.valueOf(AppPrefs.prefs.getFloat("during_drawing_interstitial_min_interval_minutes_nov26", 1.0f));
            case 10:
                // The premium flag is read with false as the default and wrapped in a fresh G_2 on
                // each call, so two calls never share an instance.
                return new G_2(Boolean.valueOf(AppPrefs.prefs.getBoolean("has_premium_access_jun_2026", false)));
            case 11: {
                StateHolder imageLocal = LoaderState.holder;
                return DefaultProvider.INSTANCE;
            }
            case 12:
                return EmptyProvider.INSTANCE;
            case 13: {
                SharedValue owner = EditorDefaults.sharedValue;
                return unitValue;
            }
            case 14:
                throw new NotImplementedError();
            case 15: {
                FileSystem fileStore = FileSystems.system;
                // Cache folder under FileSystems.baseDirectory; maxSize starts at 10485760 and
                // keeps that value unless the whole try block succeeds.
                CanonicalPath directory = FileSystems.baseDirectory.resolve("coil3_disk_cache");
                long maxSize = 10485760L;
                try {
                    File file = directory.toFile();
                    // The folder is created first so that StatFs gets a path that exists; the
                    // result of mkdir is not checked, and any exception from here on is swallowed.
                    file.mkdir();
                    StatFs stats = new StatFs(file.getAbsolutePath());
                    // Example: 4096-byte blocks times 5,000,000 blocks is 20,480,000,000 bytes,
                    // and 2% of that is 409,600,000, which is passed to d2_2.t together with
                    // 10485760 and 262144000.
                    long blockCount = stats.getBlockCountLong();
                    // Size taken from 2% of the volume; 10 MB when the volume can't be read
                    maxSize = d2_2.t((long) (0.02 * (stats.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                } catch (Exception ignored) {
                }
                return new DiskCacheSpec(fileStore, directory, maxSize);
            }
            case 16:
                return BrushExtension.emptyAction();
            case 17:
                return ColorStateList.valueOf(MaterialPalette.highlightColor);
            case 18:
                // Only the path is built here; the file is neither created nor read.
                return new File(SharedUtils.application.getFilesDir(), "favorite_brushes.json");
            case 19: {
                Lazy favoritesFile = FavoriteBrushes.favoritesFile;
                List list;
                // When the file exists its text is decoded with favoritesSerializer; any exception
                // from reading or decoding is not caught here and reaches the caller.
                if (((File) favoritesFile.getValue()).exists()) {
                    Json json = Json.Default;
                    ListSerializer serializer = FavoriteBrushes.favoritesSerializer;
                    list = (List) json.decodeFromString(FileReading.readText((File) favoritesFile.getValue()), serializer);
                } else {
                    // Without a file, the defaults are used and their JSON encoding is handed to
                    // AppUtils.writeText with that file.
                    list = ObteRen.presets;
                    AppUtils.writeText((File) favoritesFile.getValue(), Json.Default.encodeToString(FavoriteBrushes.favoritesSerializer, list));
                }
                // Both paths wrap the resulting list in a new G_2.
                return new G_2(list);
            }
            case 20:
                return BrushIcon.defaultIcon();
            case 21: {
                Iterator iterator;
                try {
                    // The iterator comes from a zero-length array, so the list passed on is empty;
                    // any Throwable raised while getting it is rethrown as
                    // ServiceConfigurationError with the original as its cause.
                    iterator = Arrays.asList(new ComponentProvider[0]).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return DescriptorUtils.copyAsUnmodifiableList(Sequences.toList(Sequences.asSequence(iterator)));
            }
            case 22: {
                Iterator iterator;
                try {
                    // Same steps as case 21, over ExtensionProvider instead of ComponentProvider.
                    iterator = Arrays.asList(new ExtensionProvider[0]).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return DescriptorUtils.copyAsUnmodifiableList(Sequences.toList(Sequences.asSequence(iterator)));
            }
            case 23: {
                BrushViewModel settings = app.platform.AppUtils.currentUiData();
                // Sets the stroke state's visible value to false on the current UI data; cases 26
                // to 28 do the same for the menu, history and picker states.
                settings.strokeState.visible.setValue(Boolean.FALSE);
                return unitValue;
            }
            case 24:
                // The trash and drawings folders sit side by side under the context's files
                // directory; only File objects are built, and no folder is created.
                return new File(RasmIOConfig.context.getFilesDir(), "drawings_trash");
            case 25:
                return new File(RasmIOConfig.context.getFilesDir(), "drawings");
            case 26: {
                BrushViewModel settings = app.platform.AppUtils.currentUiData();
                ((ObservableValue) settings.menuState.visible).setValue(Boolean.FALSE);
                return unitValue;
            }
            case 27: {
                BrushViewModel settings = app.platform.AppUtils.currentUiData();
                ((ObservableValue) settings.historyState.visible).setValue(Boolean.FALSE);
                return unitValue;
            }
            case 28: {
                BrushViewModel settings = app.platform.AppUtils.currentUiData();
                settings.pickerState.visible.setValue(Boolean.FALSE);
                return unitValue;
            }
            default:
                // Reached for any index outside 0 to 28, negatives included.
                return SelectionExtension.unitResult();
        }
    }
}
