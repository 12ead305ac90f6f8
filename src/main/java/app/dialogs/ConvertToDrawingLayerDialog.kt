package app.dialogs

import android.app.Dialog
import c2.m_2
import com.dalnono.sketchbook.databinding.FragmentCovnertToDrawingLayerBinding

/**
 * Asks the user whether to convert to a drawing layer; the title and body text come from the arguments.
 */
class ConvertToDrawingLayerDialog : m_2() {
    override fun N(): Dialog {
        val binding = FragmentCovnertToDrawingLayerBinding.inflate(j())

        // `!!` throws if "title" or "body" is missing, so both must be in the arguments.
        val title = H().getString("title")!!
        binding.titleView.setText(title)

        val body = H().getString("body")!!
        binding.bodyView.setText(body)

        // Index 0 is wired to convert and index 1 to cancel.
        binding.convertButton.setOnClickListener(ConvertDialogClickListener(this, 0))
        binding.cancelButton.setOnClickListener(ConvertDialogClickListener(this, 1))

        val builder = p5.b_2(I())
        (builder.c as j.b_2).n = binding.root
        return builder.g()
    }
}
