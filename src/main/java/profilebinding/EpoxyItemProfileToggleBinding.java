package profilebinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Data binding of a profile toggle row (epoxy_item_profile_toggle), as the profile module's mapper builds it. */
public final class EpoxyItemProfileToggleBinding extends RootBinding {
  public EpoxyItemProfileToggleBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
