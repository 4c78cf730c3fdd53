package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** The rows' name for data binding's text adapter: setText is TextViewBindingAdapter's. */
public class TextBindingAdapter extends TextViewBindingAdapter {
}
