/*
 * Keeps the search field and the ViewModel's query LiveData in step both ways. Typing runs the
 * text watcher, which writes the text into the query when a ViewModel is set. A query change, a
 * new ViewModel or invalidateAll sets a dirty bit and requests a rebind. executeBindings then
 * re-registers the observer and writes the query back into the field. The dirty bits are 0x1 for a
 * changed query, 0x2 for a new ViewModel and 0x4 for a full rebind.
 */
package exercisebindings;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.calnotro.ir.R;
import com.calnotro.ir.exercise.presentations.search.SearchExercisesViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** {@code fragment_search_exercises}: the search field is bound both ways to the ViewModel's query. */
public class FragmentSearchExercisesBinding extends com.calnotro.ir.exercise.databinding.FragmentSearchExercisesBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots of the array that mapBindings fills; slot 0 is the root, so the array
    // has 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_input_layout, 1);
    sViewsWithIds.put(R.id.search_input, 2);
    sViewsWithIds.put(R.id.list_results, 3);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSearchExercisesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentSearchExercisesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields: the query LiveData, at local id 0.
    super(bindingComponent, root, 1, (TextInputEditText) bindings[2], (TextInputLayout) bindings[1], (ListView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    searchInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable s) {
        SearchExercisesViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.getQuery().setValue(s.toString());
        }
      }
    });
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setViewModel(@Nullable SearchExercisesViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the query LiveData registered in executeBindings; returning true makes the
    // binding request a rebind.
    if (localFieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchExercisesViewModel viewModel = mViewModel;
    String query = null;
    // Any of the three bits passes the mask. For example, typing "ab" sets the query to "ab",
    // which sets 0x1, so setText runs. The binding adapter skips text equal to what is shown, so
    // writing it back does not loop through the watcher.
    if ((dirtyFlags & 0x7L) != 0) {
      MutableLiveData<String> queryData = viewModel != null ? viewModel.getQuery() : null;
      // Registering again moves the observer to the current ViewModel's LiveData, or drops it when
      // the ViewModel is null.
      updateLiveDataRegistration(0, queryData);
      if (queryData != null) {
        query = queryData.getValue();
      }
      TextViewBindingAdapter.setText(searchInput, query);
    }
  }
}
