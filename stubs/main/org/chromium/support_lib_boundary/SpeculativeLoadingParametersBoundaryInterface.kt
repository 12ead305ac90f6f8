// Stand-in (compile-only) for androidx.webkit's boundary interface (the library is not served here), which app.bridge.KotlinHandler implements.
package org.chromium.support_lib_boundary

interface SpeculativeLoadingParametersBoundaryInterface { fun isJavaScriptEnabled(): Boolean }
