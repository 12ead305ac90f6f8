package app.brush.cache

import app.billing2.getPremiumState
import app.brushes2.BrushItem
import app.config.RewardedAdController
import brush2.BrushAccess
import com.dalnono.lantalio.drawing.controllers.brushes.data.BasicBrush
import availability.AvailabilityState
import remoteconfig.RemoteFlags

/**
 * Kinds 28 and 29 of the R8-merged app.brush.cache.SkiaCacheLambda (app/brush/cache/SkiaCacheLambda.java, whose other
 * kinds belong to other parts and don't compile): whether the brushes panel shows a brush locked (dimmed, with the lock).
 * 28 takes a basic (favourite) brush, 29 a brush of a set. When that class compiles, this file goes.
 */
class SkiaCacheLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        val id = if (kind == 28) (obj as BasicBrush).id else (obj as BrushItem).brushId
        // The fill tool's icon is dimmed as the page dims its premium tools (viewactions.ViewsAction).
        if (kind == 28 && id == "FillTool") {
            return !(getPremiumState.value == true || AvailabilityState.getLiveData().value == true ||
                RemoteFlags.values.getBoolean("free_access_to_all_features_oct_2026", false))
        }
        // Locked only when neither premium nor the rewarded access is on and the brush itself is locked.
        return !(getPremiumState.value as Boolean) && !(RewardedAdController.getCooldownState().value as Boolean) &&
            BrushAccess.isBrushLocked(id)
    }
}
