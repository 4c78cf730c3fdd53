package profilebinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Data binding of a profile row (epoxy_item_profile), as the profile module's mapper builds it. */
public final class EpoxyItemProfileBinding extends RootBinding {
  public EpoxyItemProfileBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
