package strings

import android.app.Application

/** Holds the application, for string lookups outside a Context. Set by MyApplication.onCreate. */
object StringResources {
    @JvmField
    var application: Application? = null
}
