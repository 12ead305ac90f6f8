package preview

import drawing.viewmodel.AuxiliaryFiles

/**
 * The two lazies app/ads/SuspendBlock kind 6 reads when it hands a drawing to its loader, under its names: the
 * drawing view model's shared values in AuxiliaryFiles (InitTask 13, the history's memory budget, and 14, the
 * brush preview's size).
 */
object PreviewSettings {
    val previewDelay: Lazy<*> get() = AuxiliaryFiles.secondaryResource
    val brushPreviewSize: Lazy<*> get() = AuxiliaryFiles.extraResource
}
