package config;

/** Compile-only stand-in for Remote Config's ConfigContainer: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class ConfigContainer {
    public org.json.JSONObject configs;
    public org.json.JSONArray rolloutsMetadata;
    public long templateVersionNumber;
}
