package androidx.databinding;

/** Generated per app by the data binding processor (empty without instance binding adapters). */
public interface DataBindingComponent {
}
