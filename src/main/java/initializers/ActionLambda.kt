package initializers

import android.app.Application
import androidx.lifecycle.viewmodel.CreationExtras
import app.drawings.DrawingsViewModel

/** The initializer of a folder's DrawingsViewModel. */
class ActionLambda(kind: Int, private val application: Application, private val folder: String) : (CreationExtras) -> DrawingsViewModel {
    override fun invoke(extras: CreationExtras): DrawingsViewModel = DrawingsViewModel(application, folder)
}
