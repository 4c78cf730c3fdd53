package exercisebindings;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of {@code epoxy_item_music} that the exercise module's mapper builds (its root; nothing looks up or binds its views). */
public class EpoxyItemMusicBinding extends profilebinding.RootBinding {
  public EpoxyItemMusicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
