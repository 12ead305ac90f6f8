/*
 * Holds one shared ScopeList; loading the class also constructs profile and email Scope objects.
 */
package app.config;

import auth.ScopeList;

import com.google.android.gms.common.api.Scope;

public abstract class GoogleScopes {
    public static final ScopeList options = new ScopeList(1);

    static {
        new Scope("profile", 1);
        new Scope("email", 1);
    }
}
