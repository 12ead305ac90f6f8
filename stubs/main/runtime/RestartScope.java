package runtime;

/** androidx.compose.runtime.ScopeUpdateScope under a made-up name (stubs/remap.txt maps it): updateBlock is set through updateScope. */
public abstract class RestartScope implements androidx.compose.runtime.ScopeUpdateScope {
    public kotlin.jvm.functions.Function2 updateBlock;

    /** the same block under the name ComposeUtils writes it (set through updateScope) */
    public kotlin.jvm.functions.Function2 updateScope;
}
