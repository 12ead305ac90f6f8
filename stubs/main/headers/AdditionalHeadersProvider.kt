// Stand-in (compile-only) for the WebView speculative loading parameters' headers part, which app.bridge.KotlinHandler implements.
package headers

interface AdditionalHeadersProvider { fun getAdditionalHeaders(): Map<String, String> }
