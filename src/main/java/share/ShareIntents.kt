package share

import android.content.Intent
import android.net.Uri

object ShareIntents {
    /** A chooser that sends the PNG pictures at uris (FileProvider Uris) to another app. */
    @JvmStatic
    fun create(uris: List<*>): Intent {
        val send = if (uris.size == 1) {
            Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0] as Uri)
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris.map { it as Uri }))
        }
        send.type = "image/png"
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return Intent.createChooser(send, null)
    }
}
