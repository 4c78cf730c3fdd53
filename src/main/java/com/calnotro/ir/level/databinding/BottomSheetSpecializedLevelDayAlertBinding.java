/*
 * Binding for the specialized days' alert sheet: inflate builds the layout without a parent and
 * looks up the message text and both buttons. The message is kept in a field and pushed to the
 * TextView as soon as it is set.
 */
package com.calnotro.ir.level.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.calnotro.ir.R;
import com.google.android.material.button.MaterialButton;

import profilebinding.RootBinding;

/**
 * Data binding of the specialized days' alert sheet (bottom_sheet_specialized_level_day_alert): its message, set
 * from the sheet's arguments, and the Yes and No buttons.
 */
public final class BottomSheetSpecializedLevelDayAlertBinding extends RootBinding {
  public final TextView messageText;
  public final MaterialButton buttonYes;
  public final MaterialButton buttonNo;
  private String alertMessage;

  public static BottomSheetSpecializedLevelDayAlertBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the sheet that shows it supplies the layout
    // params.
    return new BottomSheetSpecializedLevelDayAlertBinding(DataBindingUtil.getDefaultComponent(),
        inflater.inflate(R.layout.bottom_sheet_specialized_level_day_alert, null, false));
  }

  private BottomSheetSpecializedLevelDayAlertBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    messageText = root.findViewById(R.id.tv_message_bottomSheetSpecializedLevelDayAlert);
    buttonYes = root.findViewById(R.id.button_yes);
    buttonNo = root.findViewById(R.id.button_no);
  }

  public String getAlertMessage() {
    return alertMessage;
  }

  public void setAlertMessage(String alertMessage) {
    this.alertMessage = alertMessage;
    // The text view is updated directly on each set, with no pending rebind, and a null message
    // leaves it empty.
    messageText.setText(alertMessage);
  }
}
