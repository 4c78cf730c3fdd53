/*
 * Shows a male and a female view switcher that act as a gender toggle. A tap on either switcher
 * only reports the option to genderChangeListener. The visible state changes only when the owner
 * assigns gender.
 */
package com.calnotro.ir.designsystem.gender

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.model.Gender as GenderOption
import com.calnotro.ir.R
import id.ClickBinder
import app.databinding2.GenderToggleBinding as LayoutGenderBinding

class GenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var genderChangeListener: GenderChangeListener? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated without a parent and attached to this layout in init.
     */
    private val binding = LayoutGenderBinding.inflate(LayoutInflater.from(context))
    var imageChangeDuration: Long = 0

    // 1 selects the male image, 2 the female image, anything else resets both
    var gender: Int = INITIAL_GENDER
        set(value) {
            // Each branch checks displayedChild before stepping, so setting the same value twice
            // does not toggle again. For example, setting 1 twice leaves the male switcher on
            // child 1.
            if (value == 1) {
                if (binding.vsMaleGender.displayedChild == 0) binding.vsMaleGender.showNext()
                if (binding.vsFemaleGender.displayedChild != 0) binding.vsFemaleGender.showPrevious()
            } else if (value == 2) {
                if (binding.vsFemaleGender.displayedChild == 0) binding.vsFemaleGender.showNext()
                if (binding.vsMaleGender.displayedChild != 0) binding.vsMaleGender.showPrevious()
            } else {
                if (binding.vsMaleGender.displayedChild != 0) binding.vsMaleGender.showPrevious()
                if (binding.vsFemaleGender.displayedChild != 0) binding.vsFemaleGender.showPrevious()
            }
            // The setter runs even when the value is unchanged, but the guards above make the
            // repeat a no-op.
            field = value
        }

    init {
        addView(binding.root)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        clipChildren = false
        clipToPadding = false

        ClickBinder.bindClick({
            genderChangeListener?.onGenderChanged(GenderOption.MALE)
        }, binding.vsMaleGender)
        ClickBinder.bindClick({
            genderChangeListener?.onGenderChanged(
                GenderOption.FEMALE
            )
        }, binding.vsFemaleGender)

        // The backing field starts at INITIAL_GENDER without going through the setter, so both
        // switchers are aligned with it here.
        binding.vsFemaleGender.displayedChild = INITIAL_GENDER
        binding.vsMaleGender.displayedChild = INITIAL_GENDER
        // Copies the male switcher's in-animation duration, which leaves imageChangeDuration at 0
        // only until init finishes.
        imageChangeDuration = binding.vsMaleGender.inAnimation.duration
    }

    companion object {
        const val INITIAL_GENDER = 0
    }

    interface GenderChangeListener {
        fun onGenderChanged(gender: GenderOption)
    }

}
