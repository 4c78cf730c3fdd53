package androidx.databinding;

/** Generated per app by the data binding processor: the app has no instance binding adapters. */
public interface DataBindingComponent {
}
