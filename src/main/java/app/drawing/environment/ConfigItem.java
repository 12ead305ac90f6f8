/*
 * Holds a mutable value with two function fields, and bases equals, hashCode and toString on all
 * three fields.
 */
package app.drawing.environment;

import app.actions2.ActionHandler;
import app.function.UnaryFunction;

import java.util.Objects;

public final class ConfigItem {
    public Object value;
    public final UnaryFunction serialize;
    public final UnaryFunction release;

    public ConfigItem(Object obj, ActionHandler actionHandler, UnaryFunction unaryFunction) {
        this.value = obj;
        this.serialize = actionHandler;
        this.release = unaryFunction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigItem)) {
            return false;
        }
        ConfigItem configItem = (ConfigItem) obj;
        // Objects.equals treats a null field as equal only to null, so two items match only when
        // all three fields match pairwise.
        if (!Objects.equals(this.value, configItem.value) || !Objects.equals(this.serialize, configItem.serialize) || !Objects.equals(this.release, configItem.release)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires value to be non-null, or it throws NullPointerException. serialize and release
        // may be null and then count as 0.
        int hashCode = this.value.hashCode() * 31;
        UnaryFunction unaryFunction = this.serialize;
        // Example: value hash 1, serialize hash 2 and release null give ((1*31)+2)*31+0 = 1023.
        // Because value is public and mutable, reassigning it changes the hash of an item already
        // held in a hash-based collection.
        return (this.release == null ? 0 : this.release.hashCode()) + ((hashCode + (unaryFunction == null ? 0 : unaryFunction.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ConfigItem(value=" + this.value + ", serialize=" + this.serialize + ", release=" + this.release + ')';
    }
}
