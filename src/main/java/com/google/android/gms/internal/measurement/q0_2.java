package com.google.android.gms.internal.measurement;

import drawing.environment.BaseEnvironment;
import drawing.environment.ConfigItem;
import drawing.environment.ConfigStore;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

/**
 * A setting of an open drawing, stored in its ConfigStore under key (the app's own code under a
 * shrunk name: the property delegate of the environment settings). A setting with a serializer is
 * saved with the drawing (config_v1.json) and read back from there when the drawing opens; the
 * others start at their default each time. j = getValue, t = setValue.
 */
public final class q0_2 {
    public final String key;
    public final Object defaultValue;
    public final KSerializer serializer;
    /** Makes the default value for each drawing (when set), and frees a value the store drops. */
    public final kotlin.jvm.functions.Function0 defaultProvider;
    public final Function1 onRelease;
    /** As the measurement interpreter's scope (UiHelpers.reduceArray): its evaluator, a t_2; nothing sets it in this app. */
    public Object c;

    public q0_2(String key, Object defaultValue, KSerializer serializer) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.serializer = serializer;
        this.defaultProvider = null;
        this.onRelease = null;
    }

    /** A setting whose default each drawing makes anew and whose value onRelease frees (mask: the Kotlin defaults, unused). */
    public q0_2(String key, kotlin.jvm.functions.Function0 defaultProvider, KSerializer serializer, Function1 onRelease, int mask) {
        this.key = key;
        this.defaultValue = null;
        this.serializer = serializer;
        this.defaultProvider = defaultProvider;
        this.onRelease = onRelease;
    }

    private static ConfigStore storeOf(Object owner) {
        if (owner instanceof BaseEnvironment) {
            return ((BaseEnvironment) owner).values;
        }
        return (ConfigStore) owner;
    }

    private ConfigItem itemOf(ConfigStore store) {
        ConfigItem item = (ConfigItem) store.entries.get(key);
        if (item == null) {
            Object value = defaultProvider != null ? defaultProvider.invoke() : defaultValue;
            Object saved = store.config != null ? store.config.get(key) : null;
            if (serializer != null && saved instanceof JsonElement) {
                value = Json.Default.decodeFromJsonElement(serializer, (JsonElement) saved);
            }
            Function1 serialize = serializer == null ? null : new Function1() {
                @Override
                public Object invoke(Object v) {
                    return Json.Default.encodeToJsonElement(serializer, v);
                }
            };
            item = new ConfigItem(value, serialize, onRelease != null ? onRelease : new Function1() {
                @Override
                public Object invoke(Object v) {
                    return kotlin.Unit.INSTANCE;
                }
            });
            store.entries.put(key, item);
        }
        return item;
    }

    public final Object getValue(Object owner, KProperty property) {
        ConfigStore store = storeOf(owner);
        synchronized (store) {
            return itemOf(store).value;
        }
    }

    /** Stores value and tells the store's listeners (with the key) when it changed. */
    public final void setValue(Object owner, KProperty property, Object value) {
        ConfigStore store = storeOf(owner);
        boolean changed;
        synchronized (store) {
            ConfigItem item = itemOf(store);
            changed = !java.util.Objects.equals(item.value, value);
            item.value = value;
        }
        if (changed) {
            for (Object listener : new java.util.ArrayList(store.order)) {
                ((Function1) listener).invoke(key);
            }
        }
    }

    public final Object j(Object owner, KProperty property) {
        return getValue(owner, property);
    }

    public final Object n(Object owner, KProperty property) {
        return getValue(owner, property);
    }

    public final void t(Object owner, KProperty property, Object value) {
        setValue(owner, property, value);
    }

    /** As appcompat's ActionModeCallbackWrapperV9 (app/dispatch/DispatchHolder's action mode kind, which nothing creates): its context and its menus' wrappers. */
    public Object b;
    public Object e;

    /** That kind's wrapper of mode. */
    public mode.ActionModeWrapper h(model.ActionModeHandle mode) {
        return new mode.ActionModeWrapper((android.content.Context) b, mode);
    }

    /** The colour panel's view model (with b, its binding, and e, its eyedropper callback: the names its observers read). */
    public Object d;

    /**
     * The colour panel's binder (ColorPanelController makes it): wires the picker views of the panel
     * (fragment_color_picker) to the picker state. Every view writes only selectedColor, and the views
     * follow it, so all pages show the same colour. onEyedropper runs after the eyedropper button set
     * eyedropperRequested.
     */
    public q0_2(androidx.lifecycle.LifecycleOwner owner, app.colorpicker2.ColorPickerBinding binding,
                app.colorpicker.ui.ColorPickerViewModel viewModel, kotlin.jvm.functions.Function0 onEyedropper) {
        this.key = null;
        this.defaultValue = null;
        this.serializer = null;
        this.defaultProvider = null;
        this.onRelease = null;
        this.b = binding;
        this.d = viewModel;
        this.e = onEyedropper;

        // Pages: the tabs (TaggedHolder tag 13, which tints the shown page's tab) choose the shown page, which the pin
        // follows too.
        app.colorpicker.ui.PickerStateObserver setPage = new app.colorpicker.ui.PickerStateObserver(this, 3);
        app.support.TaggedHolder tabs = new app.support.TaggedHolder(new app.colorpicker.binding.PickerBinding(binding), setPage::invoke);
        app.colorpicker.ui.PickerStateObserver showPage = new app.colorpicker.ui.PickerStateObserver(this, 0);
        app.colorpicker.ui.PageObserver tintTab = new app.colorpicker.ui.PageObserver(tabs, 0);
        viewModel.currentPage.observe(owner, page -> {
            showPage.invoke(page);
            tintTab.invoke(page);
            binding.hexEditText.clearFocus();
        });
        kotlin.jvm.functions.Function0 pinTint = new app.render.ActionWrapper(6, this);
        viewModel.currentPage.observe(owner, page -> new app.colorpicker.ui.CallbackObserver(pinTint, 0).invoke(page));
        viewModel.pinnedPage.observe(owner, page -> new app.colorpicker.ui.CallbackObserver(pinTint, 1).invoke(page));
        binding.pinPageView.setOnClickListener(new app.colorpicker.ui.PickerActionClickListener(this, 1));
        binding.eyedropperView.setOnClickListener(new app.colorpicker.ui.PickerActionClickListener(this, 0));

        // The disc and the alpha slider.
        altezo.alwan.views.AlphaSliderView alphaSlider = (altezo.alwan.views.AlphaSliderView) binding.colorSpaceBinding.first;
        altezo.alwan.views.ColorDiscView disc = (altezo.alwan.views.ColorDiscView) binding.colorSpaceBinding.second;
        app.colorpicker.ui.PickerStateObserver fromDisc = new app.colorpicker.ui.PickerStateObserver(this, 1);
        disc.setOnColorSelected(color -> {
            // The disc knows no alpha: the picked colour keeps the current one.
            int alpha = android.graphics.Color.alpha(app.colorpicker.ui.ColorHelper.toArgb(viewModel.getSelectedColor()));
            fromDisc.invoke((color & 0xFFFFFF) | (alpha << 24));
            return kotlin.Unit.INSTANCE;
        });
        app.colorpicker.ui.PickerStateObserver fromAlpha = new app.colorpicker.ui.PickerStateObserver(this, 2);
        alphaSlider.setOnColorChange(color -> {
            fromAlpha.invoke(color);
            return kotlin.Unit.INSTANCE;
        });
        app.colorpicker.ui.DiscAndAlphaObserver discAndAlpha = new app.colorpicker.ui.DiscAndAlphaObserver(disc, alphaSlider, 0);
        viewModel.selectedColor.observe(owner, color -> discAndAlpha.invoke(color));

        // The values page: a slider per channel.
        app.colorpicker.ui.ColorEditor channels = new app.colorpicker.ui.ColorEditor(binding.colorValuesBinding,
                new app.colorpicker.ui.ChannelChangeListener(viewModel, 0), new app.colorpicker.ui.ChannelChangeListener(viewModel, 1),
                new app.colorpicker.ui.ChannelChangeListener(viewModel, 2), new app.colorpicker.ui.ChannelChangeListener(viewModel, 3),
                new app.colorpicker.ui.ChannelChangeListener(viewModel, 4), new app.colorpicker.ui.ChannelChangeListener(viewModel, 5),
                new app.colorpicker.ui.ChannelChangeListener(viewModel, 6));
        app.colorpicker.ui.ColorObserver toChannels = new app.colorpicker.ui.ColorObserver(channels, 0);
        viewModel.selectedColor.observe(owner, color -> toChannels.invoke(color));

        // Recent colours: the saved ones, then empty slots (4 rows shown).
        altezo.colorpicker.views.ColorsGridView recent = (altezo.colorpicker.views.ColorsGridView) binding.recentColorsBinding.root;
        recent.setMaxRowsCount(4);
        recent.setColors((java.util.List) viewModel.getRecentColors());
        app.colorpicker.ui.PickerStateObserver fromSwatch = new app.colorpicker.ui.PickerStateObserver(this, 4);
        recent.setOnColorClick(color -> {
            fromSwatch.invoke(color);
            return kotlin.Unit.INSTANCE;
        });

        // The Material palette: one swatch per family (its shade 5) and the shades of the chosen one.
        altezo.colorpicker.views.ColorShadesView shades = (altezo.colorpicker.views.ColorShadesView) binding.materialPaletteBinding.first;
        altezo.colorpicker.views.ColorsGridView palettes = (altezo.colorpicker.views.ColorsGridView) binding.materialPaletteBinding.second;
        java.util.ArrayList families = new java.util.ArrayList();
        for (Object palette : ui.colors.MaterialPalette.allPalettes) {
            families.add(((java.util.List) palette).get(5));
        }
        palettes.setColors(families);
        // A family's swatch shows its shades and picks its shade 5 (the first commit's ActionLambda 24, which reads this holder).
        palettes.setOnColorClick((kotlin.jvm.functions.Function1) new app.drawing.actions.ActionLambda(24, shades, this));
        shades.setColors(ui.colors.MaterialPalette.palette);
        shades.setOnColorSelected(color -> {
            fromSwatch.invoke(color);
            return kotlin.Unit.INSTANCE;
        });
        app.colorpicker.ui.ShadesViewObserver toShades = new app.colorpicker.ui.ShadesViewObserver(shades, 0);
        viewModel.selectedColor.observe(owner, color -> toShades.invoke(color));

        // The preview: the new colour on the right (the old one is set with the target).
        app.colorpicker.ui.PickerStateObserver toPreview = new app.colorpicker.ui.PickerStateObserver(this, 6);
        viewModel.selectedColor.observe(owner, color -> toPreview.invoke(color));

        // Hex: the field shows the colour; "done" applies what was typed, and text that is not 6 or 8
        // hex digits (an optional '#' first) is refused: the field shows the colour again.
        viewModel.selectedColor.observe(owner, color -> binding.hexEditText.setText(
                String.format("%08x", app.colorpicker.ui.ColorHelper.toArgb((app.colorpicker.ui.Color2) color))));
        binding.hexEditText.addTextChangedListener(new app.colorpicker.ui.HexInputWatcher(0));
        binding.hexEditText.setOnEditorActionListener((view, actionId, event) -> {
            Integer parsed = parseHex(String.valueOf(binding.hexEditText.getText()));
            binding.hexEditText.clearFocus();
            if (parsed != null) {
                fromDisc.invoke(parsed);
            } else {
                binding.hexEditText.setText(String.format("%08x", app.colorpicker.ui.ColorHelper.toArgb(viewModel.getSelectedColor())));
            }
            return true;
        });
    }

    /** 6 hex digits (opaque) or 8 (with alpha), '#' optional; null for anything else. */
    static Integer parseHex(String text) {
        String digits = text.startsWith("#") ? text.substring(1) : text;
        if (digits.length() != 6 && digits.length() != 8) {
            return null;
        }
        try {
            long value = Long.parseLong(digits.length() == 6 ? "FF" + digits : digits, 16);
            return (int) value;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
