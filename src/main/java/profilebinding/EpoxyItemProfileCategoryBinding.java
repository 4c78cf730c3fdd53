package profilebinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Data binding of a profile category title (epoxy_item_profile_category), as the profile module's mapper builds it. */
public final class EpoxyItemProfileCategoryBinding extends RootBinding {
  public EpoxyItemProfileCategoryBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
