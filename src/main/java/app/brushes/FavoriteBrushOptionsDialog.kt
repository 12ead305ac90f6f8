/*
 * Builds a dialog around the inflated favorite brush options layout, whose edit-icon and remove
 * items each pass the brush id to IconPickerClickListener, with 0 and 1 as the last argument.
 */
package app.brushes

import android.app.Dialog

import com.dalnono.sketchbook.databinding.DialogFavoriteBrushOptionsBinding

class FavoriteBrushOptionsDialog : c2.m_2() {
    override fun N(): Dialog {
        // Throws if the "brush_id" string is missing or null.
        val brushId = H().getString("brush_id")!!
        val binding = DialogFavoriteBrushOptionsBinding.inflate(j())

        val builder = p5.b_2(I())
        (builder.c as j.b_2).n = binding.root
        val dialog = builder.g()
        binding.editIconItem.setOnClickListener(IconPickerClickListener(brushId, this, 0))
        binding.removeItem.setOnClickListener(IconPickerClickListener(brushId, this, 1))
        return dialog
    }
}
