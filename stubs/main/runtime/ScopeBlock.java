package runtime;

/** androidx.compose.runtime.ScopeUpdateScope under a made-up name (stubs/remap.txt maps it): block is set through updateScope. */
public abstract class ScopeBlock implements androidx.compose.runtime.ScopeUpdateScope {
    public kotlin.jvm.functions.Function2 block;
}
