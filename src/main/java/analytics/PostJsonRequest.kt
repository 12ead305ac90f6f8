/*
 * Posts a JSON string to backendUrl plus the endpoint and returns the reply body as text, adding
 * an API key header only when asked. The connection is wrapped for performance monitoring, and the
 * body must be written before responseCode is read.
 */
package analytics

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

internal class PostJsonRequest(
    val endpoint: String,
    val body: String,
    val withApiKey: Boolean
) {

    fun execute(): String {
        val url =
            URL("$backendUrl$endpoint")
        val conn =
            FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection

        conn.requestMethod = "POST"
        conn.setRequestProperty("Content-Type", "application/json")
        conn.doOutput = true

        if (withApiKey) {
            conn.setRequestProperty("X-API-Key", "YOUR_API_KEY")
        }

        conn.outputStream.use { outStream ->
            outStream.write(body.toByteArray(Charsets.UTF_8))
        }

        val code = conn.responseCode
        val stream =
            if (code in 200..299) {
                conn.inputStream
            } else {
                // A non-2xx reply still returns its body text. Only a missing error stream raises
                // IOException, for example "HTTP 500".
                conn.errorStream ?: throw IOException("HTTP $code")
            }

        val reader = BufferedReader(InputStreamReader(stream, Charsets.UTF_8), DEFAULT_BUFFER_SIZE)
        reader.use { bufReader ->
            return bufReader.readText()
        }
    }
}
