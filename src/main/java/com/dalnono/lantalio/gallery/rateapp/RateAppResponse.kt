/*
 * Four rate-app response constants, kept by @Keep through code shrinking.
 */
package com.dalnono.lantalio.gallery.rateapp

import androidx.annotation.Keep

@Keep
enum class RateAppResponse {
    Exit,
    NotEnjoyingTheApp,
    SendFeedback,
    Rate,
}
