package app.config;

import activity.ActivityOwner;

import ads.fullscreen.ConditionRules;

import app.function.NullaryFunction;

import appcontext.ContextHolder;

import appstate.SettingsAccess;

import brushdefaults.DefaultFavorites;

import brushes.FavoriteBrushesStore;

import codec.ValueSerializer;

import composition.LocalProvider;

import core.LazyValue;
import core.NotImplementedException;
import core.UnitValue;

import diskcache.CacheHandle;
import diskcache.SizedDiskCache;

import drawing.DrawingActivity;

import fileio.FileText;

import files.FilePath;
import files.FileStore;
import files.FileSystems;

import imaging.ImageDefaults;
import imaging.ImageLocals;
import imaging.ImageRequestDefaults;

import prefs.PreferenceValue;

import altezo.rasmio.AppContext;

import seq.SequenceOps;

import serialization.JsonFormat;

import services.ComponentFactory;
import services.ComponentProvider;
import services.ServiceLists;

import settings.AppSettings;

import store.ConfigStore;

import theme.ThemeColors;

import ui.ConfigHolder;
import ui.LayoutMode;

import android.content.res.ColorStateList;
import android.os.StatFs;

import androidx.lifecycle.G_2;

import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.play_billing.p0_2;
import com.dalnono.lantalio.drawing.controllers.brushes.data.BrushIcon;
import com.altezo.selection.SelectionExtension;

import altezo.brush.BrushExtension;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

/**
 * Each index selects one value; the holders pass 0, 1 and 2 to LazyFactory.create.
 */
public final class ConfigValueSupplier implements NullaryFunction {
    public final int index;

    public ConfigValueSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.index) {
            case 0: {
                // Reading the holder initialises it before the value is handed out.
                LazyValue hourInterval = HourIntervalHolder.hourInterval;
                // 3600000 ms = 60 × 60 × 1000, one hour.
                return 3600000L;
            }
            case 1: {
                // As in case 0, reading the field ensures RewardedAdController is initialised.
                LazyValue rewardedAdInterval = RewardedAdController.rewardedAdInterval;
                // 1800000 ms = 30 × 60 × 1000, thirty minutes.
                return 1800000L;
            }
            case 2:
                // Cancels any earlier countdown job before cooldownLive is returned.
                RewardedAdController.scheduleCooldown();
                return RewardedAdController.cooldownLive;
            case 3: {
                LocalProvider localConfig = ConfigHolder.localConfig;
                return Boolean.TRUE;
            }
            case 4:
                return LayoutMode.Compact;
            case 5: {
                // Touching INSTANCE initialises ConditionRules first, as in case 0.
                ConditionRules rules = ConditionRules.INSTANCE;
                return 30000L;
            }
            case 6:
                // Cases 6 to 9 each read their own key and default to 1.0 when it is absent.
                return Float.valueOf(ConfigStore.prefs.getFloat("app_open_min_interval_minutes_nov26", 1.0f));
            case 7:
                return Float.valueOf(ConfigStore.prefs.getFloat("interstitial_min_interval_minutes_nov26", 1.0f));
            case 8:
                return Float.valueOf(ConfigStore.prefs.getFloat("drawing_open_interstitial_min_interval_minutes_nov26", 1.0f));
            case 9:
                return Float.valueOf(ConfigStore.prefs.getFloat("during_drawing_interstitial_min_interval_minutes_nov26", 1.0f));
            case 10:
                // The premium flag is false when the key has never been written.
                return new G_2(Boolean.valueOf(ConfigStore.prefs.getBoolean("has_premium_access_jun_2026", false)));
            case 11: {
                LocalProvider imageLocal = ImageLocals.LOCAL;
                return ImageDefaults.INSTANCE;
            }
            case 12:
                return ImageRequestDefaults.DEFAULT;
            case 13: {
                ActivityOwner owner = DrawingActivity.owner;
                return unitValue;
            }
            case 14:
                throw new NotImplementedException();
            case 15: {
                FileStore fileStore = FileSystems.system;
                FilePath directory = FileSystems.cacheDirectory.resolve("coil3_disk_cache");
                long maxSize = 10485760L;
                try {
                    File file = directory.toFile();
                    // The directory must exist before StatFs, which rejects a missing path;
                    // mkdir's result is ignored.
                    file.mkdir();
                    StatFs stats = new StatFs(file.getAbsolutePath());
                    // Volume size is block size × block count, e.g. 4096 × 1,000,000 =
                    // 4,096,000,000 bytes, 2% of which is 81,920,000.
                    long blockCount = stats.getBlockCountLong();
                    // Size taken from 2% of the volume; 10 MB when the volume can't be read
                    maxSize = d2_2.t((long) (0.02 * (stats.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                } catch (Exception ignored) {
                }
                CacheHandle cacheHandle = new CacheHandle();
                new SizedDiskCache(fileStore, directory, maxSize);
                return cacheHandle;
            }
            case 16:
                return BrushExtension.def();
            case 17:
                return ColorStateList.valueOf(ThemeColors.Purple80);
            case 18:
                return new File(ContextHolder.context.getFilesDir(), "favorite_brushes.json");
            case 19: {
                LazyValue favoritesFile = FavoriteBrushesStore.file;
                List list;
                // There is no try here, so a failure reading or decoding the file reaches the
                // caller.
                if (((File) favoritesFile.getValue()).exists()) {
                    JsonFormat json = JsonFormat.DEFAULT;
                    ValueSerializer serializer = FavoriteBrushesStore.serializer;
                    list = (List) json.decode(FileText.read((File) favoritesFile.getValue()), serializer);
                } else {
                    // Without a file, the defaults are used and their JSON encoding is handed to
                    // p0_2.I with that file.
                    list = DefaultFavorites.LIST;
                    p0_2.I((File) favoritesFile.getValue(), JsonFormat.DEFAULT.encode(FavoriteBrushesStore.serializer, list));
                }
                return new G_2(list);
            }
            case 20:
                return BrushIcon.def();
            case 21: {
                Iterator iterator;
                try {
                    // Any Throwable while building the iterator is rethrown as
                    // ServiceConfigurationError, keeping it as the cause.
                    iterator = Arrays.asList(new ComponentFactory[0]).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return ServiceLists.of(SequenceOps.toList(SequenceOps.fromIterator(iterator)));
            }
            case 22: {
                Iterator iterator;
                try {
                    // Same wrapping as case 21, for ComponentProvider.
                    iterator = Arrays.asList(new ComponentProvider[0]).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return ServiceLists.of(SequenceOps.toList(SequenceOps.fromIterator(iterator)));
            }
            case 23: {
                AppSettings settings = SettingsAccess.getSettings();
                // Cases 23 and 26 to 28 each switch one setting off and return UnitValue.
                settings.general.enabled.set(Boolean.FALSE);
                return unitValue;
            }
            case 24:
                return new File(AppContext.context.getFilesDir(), "drawings_trash");
            case 25:
                return new File(AppContext.context.getFilesDir(), "drawings");
            case 26: {
                AppSettings settings = SettingsAccess.getSettings();
                ((PreferenceValue) settings.toolbar.enabled).set(Boolean.FALSE);
                return unitValue;
            }
            case 27: {
                AppSettings settings = SettingsAccess.getSettings();
                ((PreferenceValue) settings.hints.visible).set(Boolean.FALSE);
                return unitValue;
            }
            case 28: {
                AppSettings settings = SettingsAccess.getSettings();
                settings.editor.enabled.set(Boolean.FALSE);
                return unitValue;
            }
            // Any index outside 0 to 28 lands here, including negative ones.
            default:
                return SelectionExtension.def();
        }
    }
}
