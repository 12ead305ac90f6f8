package runtime;

/** kotlin.Unit under a made-up name (stubs/remap.txt maps it). */
public final class Unit {
}
