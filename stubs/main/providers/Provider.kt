// Stand-in (compile-only) for javax.inject.Provider, which app.bridge.KotlinHandler implements.
package providers

interface Provider { fun get(): Any }
