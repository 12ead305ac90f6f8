/*
 * Builds a birthdate entry screen from three number pickers and a continue button. Year changes go
 * to a listener holding the button, and a click hands this activity and all three pickers to the
 * continue listener.
 */
package com.dalnono.lantalio.main

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AppCompatActivity
import birthdate.ContinueClickListener
import birthdate.YearChangeListener
import com.dalnono.sketchbook.R
import java.util.Calendar

class BirthdateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_birthdate)

        val buttonContinue =  findViewById<View>(R.id.continueButton)

        val yearPicker = findViewById<NumberPicker>(R.id.yearPicker)
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        yearPicker.apply {
            // For current year Y the wheel spans Y-103 to Y-3, so a user can be at most 103 and at
            // least 3 years old.
            minValue = currentYear - 103
            maxValue = currentYear - 3
            // Scrolling stops at the range ends instead of wrapping.
            wrapSelectorWheel = false
            setOnValueChangedListener(YearChangeListener(buttonContinue))
        }

        val monthPicker = findViewById<NumberPicker>(R.id.monthPicker)
        monthPicker.apply {
            minValue = 1
            maxValue = 12
            wrapSelectorWheel = false
        }

        val dayPicker = findViewById<NumberPicker>(R.id.dayPicker)
        dayPicker.apply {
            minValue = 1
            maxValue = 31
            wrapSelectorWheel = false
        }


        buttonContinue.setOnClickListener(ContinueClickListener(this, yearPicker, monthPicker, dayPicker))

    }
}
