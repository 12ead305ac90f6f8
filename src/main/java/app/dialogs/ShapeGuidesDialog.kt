package app.dialogs

import android.app.Dialog
import c2.m_2
import com.dalnono.sketchbook.databinding.FragmentShapeGuidesBinding

/**
 * A dialog offering the shape guide options:
 * - line
 * - oval
 * - curve
 * The chosen option is published as a fragment result.
 */
class ShapeGuidesDialog : m_2() {

    override fun N(): Dialog {
        val binding = FragmentShapeGuidesBinding.inflate(j())

        // Indices 0, 1 and 2 are wired to line, oval and curve.
        binding.lineItem.setOnClickListener(ShapeGuidesClickListener(this, 0))
        binding.ovalItem.setOnClickListener(ShapeGuidesClickListener(this, 1))
        binding.curveItem.setOnClickListener(ShapeGuidesClickListener(this, 2))

        val builder = p5.b_2(I())
        (builder.c as j.b_2).n = binding.root
        return builder.g()
    }

    fun onOptionSelected(option: Int) {
        // The result is posted under the "ShapeGuidesDialog" key with the option stored as
        // "selected_option", before M is called.
        E0.d_2.H(this, "ShapeGuidesDialog",
            a.a_2.w("selected_option" to option)
        )
        M(false,false)
    }

}
