/*
 * JSON object node that keeps its members in a LinkedTreeMap keyed by name. Every write goes
 * through put, which stores JsonNull in place of a null value. The typed getters cast what they
 * find without checking its type. equals and hashCode delegate to the member map, so two objects
 * with equal members compare equal.
 */
package json;

import java.util.Map;

import json.internal.EntrySet;
import json.internal.LinkedTreeMap;

public final class JsonObject extends JsonElement {

    public final LinkedTreeMap members = new LinkedTreeMap<>(false);

    /**
     * Creates a deep copy of this object and all of its members.
     */
    @Override
    public final JsonObject deepCopy() {
        JsonObject result = new JsonObject();
        for (Map.Entry entry : (Iterable<Map.Entry>) members.entrySet()) {
            // Each value is copied with its own deepCopy. For a JsonPrimitive this returns the
            // same instance, so the copy shares primitives with the source.
            result.put((String) entry.getKey(), ((JsonElement) entry.getValue()).deepCopy());
        }
        return result;
    }

    public final EntrySet entrySet() {
        return (EntrySet) members.entrySet();
    }

    public final JsonElement getJsonElement(String memberName) {
        return (JsonElement) members.get(memberName);
    }


    public final JsonArray getJsonArray(String memberName) {
        // The cast is unchecked, so a member of another element type throws ClassCastException
        // here.
        return (JsonArray) members.get(memberName);
    }

    public final JsonObject getJsonObject(String memberName) {
        return (JsonObject) members.get(memberName);
    }

    public final boolean hasPingStrategy() {
        return members.containsKey("ping_strategy");
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || other instanceof JsonObject && ((JsonObject) other).members.equals(
                members);
    }

    @Override
    public final int hashCode() {
        return members.hashCode();
    }

    public final void put(String property, JsonElement value) {
        if (value == null) {
            value = JsonNull.INSTANCE;
        }

        // Putting a name that is already present replaces its value.
        members.put(property, value);
    }

    /**
     * The value comes before the name here, unlike addBoolean and addString.
     */
    public final void addNumber(
            Number value,
            String property) {
        // JsonPrimitive(Number) rejects null, so a null value throws here instead of becoming
        // JsonNull as it does in addBoolean and addString.
        put(property, new JsonPrimitive(value));
    }

    public final void addBoolean(String property,  Boolean value) {
        put(property, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
    }

    public final void addString(String property, String value) {
        put(property, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
    }
}
