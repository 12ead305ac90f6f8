// Stand-in (compile-only) for OkHttp's Protocol (the library is not served here), whose ids app.bridge.KotlinHandler lists for ALPN.
package http

enum class Protocol(@JvmField val id: String) { HTTP_1_0("http/1.0"), HTTP_1_1("http/1.1"), HTTP_2("h2") }
