/*
 * A config entry that holds a required non-null value and optional serialize and release
 * functions, and compares and hashes itself by all three fields.
 */
package drawing.environment;

import kotlin.jvm.functions.Function1;

import intrinsics.Intrinsics;

public final class ConfigItem {
    public final Function1 release;
    public final Function1 serialize;
    /**
     * Mutable and part of both equals and hashCode, so reassigning it changes the item's hash
     * while the item sits in a hash-based collection.
     */
    public Object value;

    public ConfigItem(Object obj, Function1 serializer, Function1 objectStoreCleaner) {
        Intrinsics.checkNotNullParameter(obj, "value");
        this.value = obj;
        this.serialize = serializer;
        this.release = objectStoreCleaner;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigItem)) {
            return false;
        }
        ConfigItem configItem = (ConfigItem) other;
        if (Intrinsics.areEqual(this.value, configItem.value) && Intrinsics.areEqual(this.serialize, configItem.serialize) && Intrinsics.areEqual(this.release, configItem.release)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hash = this.value.hashCode() * 31;
        Function1 serialize = this.serialize;
        // release may be null as well and then counts as 0.
        Function1 release = this.release;
        // Folds the three hashes with the factor 31. Example: a value hash of 1 with both
        // functions null gives (1*31 + 0)*31 + 0 = 961.
        return (release == null ? 0 : release.hashCode()) + ((hash + (serialize == null ? 0 : serialize.hashCode())) * 31);
    }

    public final String toString() {
        return "ConfigItem(value=" + this.value + ", serialize=" + this.serialize + ", release=" + this.release + ")";
    }
}
