package extras;

/** Compile-only stand-in for the image loader's extras lookup: the request's value, else its defaults', else the key's: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public final class ExtraLookup {
    public static Object fromRequest(request.LoadRequest request, keys.ExtraKey key) {
        Object value = request.extras.values.get(key);
        if (value == null) {
            value = request.defaults.extras.values.get(key);
        }
        return value != null ? value : key.value;
    }

    public static Object fromOptions(request.RequestOptions options, keys.ExtraKey key) {
        Object value = options.extras.values.get(key);
        return value != null ? value : key.value;
    }
}
