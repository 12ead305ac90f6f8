/*
 * Handles override callbacks for a scope. Each fake override has its visibility resolved and is
 * then appended to the fakeOverrides list supplied by the caller. A conflict stops the work with
 * an IllegalStateException that names the scope owner and both members.
 */
package app.scope;

import java.util.ArrayList;

import decls.CallableMemberDecl;

import resolve.OverrideHandler;
import resolve.OverrideSupport;

public final class ConflictReporter extends OverrideHandler {
    public final ArrayList fakeOverrides;
    public final OwnedScope scopeOwner;

    public ConflictReporter(ArrayList fakeOverrides, OwnedScope scopeOwner) {
        this.fakeOverrides = fakeOverrides;
        this.scopeOwner = scopeOwner;
    }

    @Override
    public final void onFakeOverride(CallableMemberDecl fakeOverride) {
        // Visibility is resolved before the member is added, so every entry in the list has
        // already gone through this step.
        OverrideSupport.resolveVisibility(fakeOverride, null);
        this.fakeOverrides.add(fakeOverride);
    }

    @Override
    public final void onConflict(CallableMemberDecl fromSuper, CallableMemberDecl fromCurrent) {
        throw new IllegalStateException(("Conflict in scope of " + this.scopeOwner.owner + ": " + fromSuper + " vs " + fromCurrent).toString());
    }
}
