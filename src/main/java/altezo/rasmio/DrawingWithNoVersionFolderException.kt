/*
 * Declares an internal exception with no message or cause, kept by @Keep.
 */
package altezo.rasmio

import androidx.annotation.Keep

@Keep
internal class DrawingWithNoVersionFolderException : Exception()
