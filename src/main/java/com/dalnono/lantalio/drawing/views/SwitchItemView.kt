/*
 * Inflates a row holding an icon, a title and a material switch into this frame, then fills the
 * icon and title from the view's styled attributes. Every checked change of the switch is
 * forwarded to onCheckedChange. That includes a tap on the row and a call to setChecked, since
 * both set the switch's state when it changes.
 */
package com.dalnono.lantalio.drawing.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import binding.SwitchBinding
import com.bumptech.glide.d_2
import com.google.android.material.materialswitch.MaterialSwitch
import com.dalnono.sketchbook.R

class SwitchItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {


  /**
   * Defaults to a no-op, so changes made before a caller assigns it are dropped.
   */
  var onCheckedChange: (Boolean) -> Unit = {}


  /**
   * Holds the switch for the row's click and for setChecked; it is assigned once in init and read
   * back with a cast to MaterialSwitch.
   */
  private val switchBinding: SwitchBinding


  init {


    // Inflated with attachToRoot false, then added explicitly by addView below.
    val view = LayoutInflater.from(context)
      .inflate(R.layout.item_switch, this, false)


    addView(view)

    // A null result for any of the three IDs throws NullPointerException naming the missing ID's
    // resource.
    val iconView = d_2.M(view, R.id.iconView) as ImageView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iconView))
    val materialSwitch = d_2.M(view, R.id.materialSwitch) as MaterialSwitch?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.materialSwitch))
    val titleView = d_2.M(view, R.id.titleView) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.titleView))
    // The layout's root must be a LinearLayout; any other root type makes this cast throw.
    val rootView = view as LinearLayout

    val binding = SwitchBinding()
    binding.switchBinding = materialSwitch
    switchBinding = binding

    materialSwitch.setOnCheckedChangeListener { _, isChecked ->

      onCheckedChange(isChecked)
    }


    // A tap anywhere on the row flips the switch.
    rootView.setOnClickListener {

      val switchView = switchBinding.switchBinding as MaterialSwitch
      switchView.isChecked = !switchView.isChecked
    }

    // Index 0 is read as the icon resource (0 when absent) and index 1 as the title (null when
    // absent).
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchItemView)


    iconView.setImageResource(typedArray.getResourceId(0, 0))
    titleView.text = typedArray.getString(1)


    // Recycled only after both reads, because the array can't be read once it is returned.
    typedArray.recycle()

  }

  fun setChecked(isChecked: Boolean) {

    (switchBinding.switchBinding as MaterialSwitch).isChecked = isChecked
  }

    companion object {
        /** Read by app.editor.EnvironmentActions (its view kinds); 0, the default. */
        const val DEFAULT_STYLE = 0
    }
}
