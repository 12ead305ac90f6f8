package app.dialogs

import android.app.Dialog
import c2.m_2
import com.dalnono.sketchbook.databinding.FragmentFillToolNodeBinding

/**
 * Fill tool dialog composed of:
 * 1. An option to edit the fill color
 * 2. An option to delete the fill node
 */
class FillToolNodeDialog : m_2() {


    override fun N(): Dialog {
        val binding = FragmentFillToolNodeBinding.inflate(j())

        // Index 0 is wired to the edit-color row and index 1 to the delete row.
        binding.editColorView.setOnClickListener(FillDialogClickListener(this, 0))
        binding.deleteNodeView.setOnClickListener(FillDialogClickListener(this, 1))

        val builder = p5.b_2(I())
        (builder.c as j.b_2).n = binding.root
        return builder.g()
    }
}
