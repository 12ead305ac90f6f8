/*
 * Immutable holder of two maps from a built-in mappings build: one keyed by primitive type and one
 * from array type back to element type; of the three maps the constructor receives, it keeps only
 * the first and the third.
 */
package builtins.loader;

import java.util.EnumMap;
import java.util.HashMap;

public final class BuiltInMappings {
    public final EnumMap enumMap;
    public final HashMap reverseMap;

    public BuiltInMappings(EnumMap enumMap, HashMap hashMap, HashMap hashMap2) {
        this.enumMap = enumMap;
        this.reverseMap = hashMap2;
    }
}
