package app.serialization.kind;

/** kotlinx.serialization SerialKind under a made-up name (stubs/remap.txt maps it): compile-only. */
public abstract class Kind {
}
