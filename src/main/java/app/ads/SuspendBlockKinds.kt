package app.ads

import account.ActivationService
import android.content.Context
import android.widget.Toast
import app.actions.ActionTask
import app.callbacks.EnvironmentAction
import app.drawing.tasks.TaskPoster
import app.drawings.DrawingsViewModel
import app.drawings.FloatPreferenceCollector
import app.gallery.navigation.AppPrefs
import com.dalnono.sketchbook.R
import items.DrawingItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Kinds 16, 20 and 21 of the R8-merged app.ads.SuspendBlock (app/ads/SuspendBlock.kt, whose other kinds are merged copies of
 * library lambdas and don't compile): 16 activates a code typed as a folder name (FolderNameSubmitHandler), 20 moves the
 * selected drawings into a folder (MoveDrawingsHandler), 21 renames a folder (EditorValueCallback kind 1). When that class
 * compiles, this file goes.
 */
class SuspendBlock private constructor(
    private val caseIndex: Int,
    private val first: Any?,
    private val input: Any?,
    private val second: Any?,
) : (Any?, Continuation<Any?>) -> Any? {

    constructor(input: Any?, first: Any?, second: Any?, completion: Continuation<*>?, caseIndex: Int) : this(caseIndex, first, input, second)

    // Runs the block as a suspending call on the caller's continuation.
    override fun invoke(argument: Any?, completion: Continuation<Any?>): Any? =
        suspend { run(argument) }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run(argument: Any?): Any? {
        return when (caseIndex) {
            16 -> {
                val accountApi = first as ActivationService
                val code = (input as String).trim().toString().removePrefix("activate__code__")
                val drawingActivation = accountApi.activate(code)
                val ok = !drawingActivation.isFailure
                // The preference is written and settings refreshed only when activation did not
                // fail.
                if (ok) {
                    val preferences = AppPrefs.prefs
                    preferences.edit().apply {
                        putBoolean("enable_brush_settings", true)
                    }.apply()
                    AppPrefs.enableLargeStampSize()
                }
                val msg = if (ok) "Activated successfully" else "An error happened - please contact support"
                // A duration of 1 is Toast.LENGTH_LONG.
                Toast.makeText(second as Context, msg, 1).show()
                Unit
            }
            21 -> {
                val uPrimary = input as DrawingsViewModel
                uPrimary.setTitleRes(R.string.dialog_title_renaming_folder)
                val folder = first as String
                val newFolderName = second as String
                val renameTask = TaskPoster.submit(2, { ActionTask(16, folder, newFolderName).invoke() }, true)
                renameTask.channel.receive()
                // A title of 0 clears the progress title.
                uPrimary.setTitleRes(0)
                Unit
            }
            else -> {
                // kind 20
                val uPrimary = input as DrawingsViewModel
                uPrimary.setTitleRes(R.string.dialog_title_moving_drawings)
                val annotationMovableEvent = ArrayList((first as ArrayList<DrawingItem>).map { it.id })
                val moveTask = TaskPoster.forEachWithProgressDefault(
                    annotationMovableEvent,
                    EnvironmentAction(second as String, 5),
                    4,
                )
                // Holding the task lets the view model refer to it while the move runs.
                uPrimary.activeTask = moveTask
                val progress = moveTask.flow
                progress.collect(FloatPreferenceCollector(uPrimary, 3))
                // Title, task and progress are cleared only after the progress flow finishes
                // collecting.
                uPrimary.setTitleRes(0)
                uPrimary.activeTask = null
                uPrimary.setProgress(null)
                Unit
            }
        }
    }
}
