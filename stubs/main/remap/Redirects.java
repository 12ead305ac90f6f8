package remap;

/** Static forms of library calls that R8 had left in another form (stubs/remap.txt: "static" lines). */
public final class Redirects {
    /** ComposerImpl.end(isNode): the end of a node or of a replace group. */
    public static void end(androidx.compose.runtime.Composer composer, boolean isNode) {
        if (isNode) composer.endNode(); else composer.endReplaceGroup();
    }
}
