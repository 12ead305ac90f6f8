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
}
