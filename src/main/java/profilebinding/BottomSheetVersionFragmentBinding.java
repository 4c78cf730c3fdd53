package profilebinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Data binding of the version sheet (bottom_sheet_version_fragment), as the profile module's mapper builds it. */
public final class BottomSheetVersionFragmentBinding extends RootBinding {
  public BottomSheetVersionFragmentBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
