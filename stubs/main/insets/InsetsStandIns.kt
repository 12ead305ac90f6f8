// androidx.core WindowInsetsCompat and its apply listener under their shrunk names: impl hands on to the real insets.
package insets

import android.view.View

class WindowInsetsCompat(@JvmField val impl: androidx.core.view.WindowInsetsCompat) {
    companion object { @JvmField val CONSUMED = WindowInsetsCompat(androidx.core.view.WindowInsetsCompat.CONSUMED) }
}

interface WindowInsetsListener { fun onApplyInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat }
