/*
 * Lays out five single-character OTP cells. Each cell has an OtpTextWatcher that is given the next
 * cell, or null for the last cell. Cells two to five have an OtpKeyListener that is given the
 * previous cell. Every cell has a FocusListener. The otpCode property reads the code by joining
 * the non-blank cells in order and writes it by spreading one character into each cell.
 */
package com.calnotro.ir.authentication.otp

import ac.OtpKeyListener
import ac.OtpTextWatcher
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.withStyledAttributes
import androidx.databinding.InverseBindingListener
import com.google.android.material.textfield.TextInputEditText
import com.calnotro.ir.R
import j9.FocusListener
import yb.LayoutOtpEditTextBinding

class PulseOTPEditText @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    private val binding = LayoutOtpEditTextBinding.inflate(LayoutInflater.from(context))
    /**
     * The data-binding listener is set from outside and dropped in onDetachedFromWindow.
     */
    var inverseBindingListener: InverseBindingListener? = null

    var otpCode: String?
        get() = getOTPCodeFromEditText()
        set(value) = setOTPCodeToEditText(value)

    /**
     * The initializer does not run the setter. The cells therefore keep their layout colour until
     * the first assignment, which then pushes the colour to all five cells.
     */
    var textColor = ContextCompat.getColor(context, R.color.white)
        set(value) {
            field = value
            binding.etFirst.setTextColor(field)
            binding.etSecond.setTextColor(field)
            binding.etThird.setTextColor(field)
            binding.etForth.setTextColor(field)
            binding.etFifth.setTextColor(field)
        }

    init {
        addView(binding.root)
        // A missing code attribute yields null, so every cell is cleared.
        context.withStyledAttributes(attributeSet, R.styleable.PulseOTPEditText) {
            otpCode = getString(R.styleable.PulseOTPEditText_code)
        }

        with(binding) {
            etFirst.addTextChangedListener(OtpTextWatcher(this@PulseOTPEditText, etFirst, etSecond))
            etSecond.addTextChangedListener(
                OtpTextWatcher(
                    this@PulseOTPEditText, etSecond, etThird
                )
            )
            etThird.addTextChangedListener(OtpTextWatcher(this@PulseOTPEditText, etThird, etForth))
            etForth.addTextChangedListener(OtpTextWatcher(this@PulseOTPEditText, etForth, etFifth))
            etFifth.addTextChangedListener(
                OtpTextWatcher(
                    this@PulseOTPEditText, etFifth, null
                )
            )

            // The first cell gets no key listener because it has no previous cell to step back to.
            etSecond.setOnKeyListener(OtpKeyListener(etSecond, etFirst))
            etThird.setOnKeyListener(OtpKeyListener(etThird, etSecond))
            etForth.setOnKeyListener(OtpKeyListener(etForth, etThird))
            etFifth.setOnKeyListener(OtpKeyListener(etFifth, etForth))

            etFirst.onFocusChangeListener = FocusListener(1, etFirst)
            etSecond.onFocusChangeListener = FocusListener(1, etSecond)
            etThird.onFocusChangeListener = FocusListener(1, etThird)
            etForth.onFocusChangeListener = FocusListener(1, etForth)
            etFifth.onFocusChangeListener = FocusListener(1, etFifth)
        }

    }

    /**
     * Calls the callback only for non-blank text, so empty or whitespace-only cells add nothing.
     */
    private fun TextInputEditText.notifyIfNotBlank(callback: (text: String) -> Unit) = text?.let {
        if (it.isNotBlank()) callback(it.toString())
    }

    /**
     * Blank cells are skipped rather than padded, so the result can be shorter than five
     * characters. For example, cells 1, empty, 3, 4, 5 give "1345".
     */
    private fun getOTPCodeFromEditText(): String {
        var code = String()
        binding.etFirst.notifyIfNotBlank { code += it }
        binding.etSecond.notifyIfNotBlank { code += it }
        binding.etThird.notifyIfNotBlank { code += it }
        binding.etForth.notifyIfNotBlank { code += it }
        binding.etFifth.notifyIfNotBlank { code += it }

        return code
    }

    /**
     * Each cell takes the character at its offset, or null past the end of the code, which clears
     * that cell. For example, "12" fills the first two cells and clears the other three.
     * Characters after the fifth are ignored.
     */
    private fun setOTPCodeToEditText(code: String?) {
        binding.etFirst.setText(code?.getOrNull(INITIAL_STATE)?.toString())
        binding.etSecond.setText(code?.getOrNull(INITIAL_STATE + 1)?.toString())
        binding.etThird.setText(code?.getOrNull(INITIAL_STATE + 2)?.toString())
        binding.etForth.setText(code?.getOrNull(INITIAL_STATE + 3)?.toString())
        binding.etFifth.setText(code?.getOrNull(INITIAL_STATE + 4)?.toString())
    }

    companion object {
        private const val INITIAL_STATE = 0
    }

    /**
     * The listener reference is dropped before the view detaches.
     */
    override fun onDetachedFromWindow() {
        inverseBindingListener = null
        super.onDetachedFromWindow()
    }

}
