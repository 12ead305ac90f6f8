package drawing.environment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * entries keeps insertion order. config holds the caller's map as given, without copying.
 */
public final class ConfigStore {
    public final Map config;
    public final LinkedHashMap entries = new LinkedHashMap();
    public final ArrayList order = new ArrayList();
    /** What hears a value handed to the store (SwitchLambda 2 and 22); none is set by default. */
    public kotlin.jvm.functions.Function1 onChange;

    public ConfigStore(Map map) {
        this.config = map;
    }
}
