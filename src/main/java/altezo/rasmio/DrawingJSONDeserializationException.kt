/*
 * Defines an exception, visible only in this file, that wraps a message and its cause.
 */
package altezo.rasmio

import androidx.annotation.Keep

@Keep
private class DrawingJSONDeserializationException(message: String, cause: Throwable): Exception(message, cause)
