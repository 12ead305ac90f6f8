package a0;

/** androidx.compose.runtime.ScopeUpdateScope (R8 had merged it with RecomposeScopeImpl); d = the block, set through updateScope. */
public abstract class j0 implements androidx.compose.runtime.ScopeUpdateScope {
    public kotlin.jvm.functions.Function2 d;
}
