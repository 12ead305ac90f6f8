package Na;

/** kotlin-reflect's CapturedTypeConstructor (stubs/remap.txt maps it), the type that the captured type is built with. */
public interface CapturedTypeConstructor {
}
