package altezo.fill

import androidx.annotation.Keep

class FillContent {
    @Keep
    enum class Type(internal val nativeCode: Int) {
        Color(0),
        LinearGradient(1),
        RadialGradient(2);

        companion object
    }
}
