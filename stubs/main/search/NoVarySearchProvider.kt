// Stand-in (compile-only) for the WebView speculative loading parameters' No-Vary-Search part, which app.bridge.KotlinHandler implements.
package search

interface NoVarySearchProvider { fun getNoVarySearchData(): java.lang.reflect.InvocationHandler? }
