package a0;

/** androidx.compose.runtime.ScopeUpdateScope (R8 had merged it with RecomposeScopeImpl); d = the block, set through updateScope (the same type as app.sessions.coroutines.j0). */
public abstract class j0 extends app.sessions.coroutines.j0 {
}
