/*
 * Builds a dialog from an inflated layout whose files and camera items each get a listener
 * carrying this dialog and tag 0 or 1.
 */
package app.dialogs

import android.app.Dialog
import c2.m_2
import com.dalnono.sketchbook.databinding.FragmentImageImportBinding

class ImageImportDialog : m_2() {
    override fun N(): Dialog {
        val binding = FragmentImageImportBinding.inflate(j())

        binding.filesItem.setOnClickListener(ImageImportClickListener(this, 0))
        binding.cameraItem.setOnClickListener(ImageImportClickListener(this, 1))

        val builder = p5.b_2(I())
        (builder.c as j.b_2).n = binding.root
        return builder.g()
    }

}
