/*
 * Bottom sheet that asks for the alarm permission. Back presses and outside taps cannot close it,
 * and its two buttons either open the system exact-alarm settings or leave the reminder screen
 * altogether. The view binding is created in onCreateView and released in onDestroy.
 */
package com.calnotro.ir.profile.reminder

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calnotro.ir.R
import app.databinding.ReminderPermissionBottomSheetBindingBase
import extensions.attach
import extensions.inject

class ReminderPermissionBottomSheetDialog : BottomSheetDialogFragment(),
    View.OnClickListener {

    private var binding: ReminderPermissionBottomSheetBindingBase? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Set here so the user must answer through one of the two buttons.
        isCancelable = false
        binding = ReminderPermissionBottomSheetBindingBase.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inject()

        val binding = binding!!
        attach(this, binding.permissionButton)
        attach(this, binding.returnButton)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_reminderPermission_bottomSheetReminderPermission -> {
                val intent = Intent()
                // The exact-alarm settings action exists only from Android 12 (API 31, S) on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    intent.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                }
                startActivity(intent)
                dismiss()
            }

            R.id.btn_return_bottomSheetReminderPermission -> {
                // An inclusive pop removes reminderFragment along with this sheet, so the user
                // lands on the screen before the reminder page.
                findNavController().popBackStack(R.id.reminderFragment, true)
            }
        }
    }
}
