/*
 * Builds a dialog from the reset_favorites and reset_favorites_message strings, a
 * ResetFavoritesClickListener and the platform cancel label, all set on the builder's parameter
 * object before the dialog is created.
 */
package app.brushes

import android.app.Dialog
import android.content.Context

import com.dalnono.sketchbook.R

class ResetFavoritesDialog : c2.m_2() {
    override fun N(): Dialog {
        val builder = p5.b_2(I())
        val params = builder.c as j.b_2
        params.d = params.a.getText(R.string.reset_favorites)
        params.f = params.a.getText(R.string.reset_favorites_message)
        val listener = ResetFavoritesClickListener()
        val context: Context = params.a
        params.g = context.getText(R.string.reset_favorites)
        params.h = listener
        params.i = context.getText(android.R.string.cancel)
        return builder.g()
    }
}
