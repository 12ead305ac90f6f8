/*
 * A clickable row made of an icon and a single-line title, filled from the OptionView XML
 * attributes. Enabling and tinting are applied to both children. The title's original colors are
 * saved so that a tint can be removed later.
 */
package com.dalnono.lantalio.drawing.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.internal.measurement.dp
import com.dalnono.sketchbook.R

/**
 * A view that contains an image icon and a text, representing an option.
 */
class OptionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * The icon is a fixed square of icon_size with 12dp of padding on every side, so the drawable
     * fills what is left inside that padding.
     */
    private val icon = AppCompatImageView(context).also {
        val iconSize = resources.getDimensionPixelSize(R.dimen.icon_size)
        it.layoutParams = LayoutParams(iconSize, iconSize)
        val padding = resources.getDimensionPixelSize(R.dimen.twelve_dp)
        it.setPadding(padding, padding, padding, padding)
    }

    private val title = AppCompatTextView(context, null).also {
        // A zero width with weight 1 makes the title take the rest of the row's width after the
        // icon.
        it.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        it.setTextAppearance(R.style.TextAppearance_Material3_TitleMedium)
        it.minLines = 1
        it.maxLines = 1
    }

    /**
     * These colors are captured after the text appearance has been applied, so
     * setIconTitleColor(null) can restore them.
     */
    private val titleColors = title.textColors

    init {
        val padding = 3.dp()
        setPadding(padding, padding, padding, padding)

        isClickable = true
        isFocusable = true
        gravity = Gravity.CENTER_VERTICAL
        // The theme's selectableItemBackground gives the row its touch feedback as a background
        // resource.
        TypedValue().also {
            context.theme.resolveAttribute(R.attr.selectableItemBackground, it, true)

            setBackgroundResource(it.resourceId)
        }

        // Indexes 0 and 1 of the styleable supply the icon resource and the title. A missing title
        // gives a null string, and the typed array is recycled once both are read.
        context.obtainStyledAttributes(attrs, R.styleable.OptionView).also {
            icon.setImageResource(it.getResourceId(0, 0))
            title.text = it.getString(1)

            it.recycle()
        }

        // The icon is added first, so it sits before the title in the row.
        addView(icon)
        addView(title)
    }

    fun getTitle() = title.text

    /**
     * Passing the state to the children lets their own enabled-state colors follow the row.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        icon.isEnabled = enabled
        title.isEnabled = enabled
    }

    fun setTitle(title: CharSequence?) {
        this.title.text = title
    }

    /**
     * A non-null color tints both the icon and the title. Null clears the icon tint and puts back
     * the saved title colors.
     */
    fun setIconTitleColor(@ColorInt color: Int?) {
        val colors = color?.let { ColorStateList.valueOf(it) }

        icon.imageTintList = colors

        if (color != null) title.setTextColor(color)
        else title.setTextColor(titleColors)
    }
}
