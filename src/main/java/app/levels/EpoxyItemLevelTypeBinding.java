/*
 * Binds one level-type row: it shows a LevelType's title and a formatted exercise-count and
 * calorie line, and makes the card clickable so a click hands the current LevelType to the
 * ModelBindable click handler. Setters store a variable, set a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the instance lock and updates only what
 * they affect. Bit 0x1 marks the handler, 0x2 the item and 0x4 a full invalidation.
 */
package app.levels;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnotro.ir.R;

import callbacks.CallbackClickListener;
import app.leveltypes.ModelBindable;
import app.model.LevelType;
import app.ui.binding2.BindingExtensions;

public final class EpoxyItemLevelTypeBinding extends ItemBindingBase
  implements CallbackClickListener.Listener {
  public static final SparseIntArray VIEWS_WITH_IDS;
  
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.iv_levelIcon_epoxyItemLevelType, 3);
    VIEWS_WITH_IDS.put(R.id.iv_arrow_epoxyItemLevelType, 4);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true until the constructor's invalidateAll
   * narrows it to 0x4.
   */
  public long mDirtyFlags = -1L;
  
  public final CardView cardView;
  
  public final CallbackClickListener clickListener;

  /** The row's title and its exercise count with calories (the base's primary and secondary texts). */
  public final TextView titleView;

  public final TextView exerciseCountView;

  /** The row's click handler (the view model) and its level type. */
  public Object bindable;

  public Object model;
  
  public EpoxyItemLevelTypeBinding(
    DataBindingComponent bindingComponent, 
    View root) {
    this(bindingComponent, root, bindings(bindingComponent, root));
  }

  private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
    // Collects the views under root into a five-slot array: the constructor reads the card at 0
    // and the texts at 1 and 2, and VIEWS_WITH_IDS places the level icon at 3 and the arrow at 4.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS);
    AppCompatImageView arrowView = (AppCompatImageView) bindings[4];
    AppCompatImageView levelIconView = (AppCompatImageView) bindings[3];
    return bindings;
  }

  private EpoxyItemLevelTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.titleView = this.primaryText;
    this.exerciseCountView = this.secondaryText;
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.exerciseCountView.setTag(null);
    this.titleView.setTag(null);
    // Registering under R.id.dataBinding lets the data binding library find this binding from its
    // root view.
    root.setTag(R.id.dataBinding, this);
    clickListener = new CallbackClickListener(this);
    // Schedules the first pass with only 0x4 set; that pass attaches the click listener and fills
    // both texts.
    invalidateAll();
  }

  @Override
  public final void onClick() {
    // Both fields are read at click time, so a handler or item set after binding takes effect
    // without a rebind. With no handler the click is dropped, while a null item is passed on as
    // is.
    ModelBindable bindable = (ModelBindable) this.bindable;
    LevelType model = (LevelType) this.model;

    if (bindable != null) {
      bindable.bindModel(model);
    }
    
  }

    @Override
    public final void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock the setters use means a bit set during this pass
    // triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelCalorie = 0;
    int modelExerciseCount = 0;
    String stringFormatExerciseCountModelExerciseCountModelCalorie = null;
    java.lang.String modelTitle = null;
    LevelType model = (LevelType) this.model;


    // Runs for a new item (0x2) or a full invalidation (0x4). For example, exerciseCount 12 and
    // calorie 150 fill R.string.format_exercise_count as its first and second arguments; with no
    // item both stay 0 and the title is null.
    if ((dirtyFlags & 0x6L) != 0) {



                if (model != null) {
          // read model.calorie
          modelCalorie = model.calorie;
          // read model.exerciseCount
          modelExerciseCount = model.exerciseCount;
          // read model.title
          modelTitle = model.title;
        }


                // read @string/format_exercise_count
                stringFormatExerciseCountModelExerciseCountModelCalorie = exerciseCountView.getResources().getString(R.string.format_exercise_count, modelExerciseCount, modelCalorie);
    }
    // The listener object never changes, so it is attached only on full invalidation, and setting
    // the handler alone (0x1) updates no view.
    if ((dirtyFlags & 0x4L) != 0) {
      BindingExtensions.bindClickListener(this.cardView, clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.exerciseCountView, stringFormatExerciseCountModelExerciseCountModelCalorie);
      TextViewBindingAdapter.setText(this.titleView, modelTitle);
    }
  }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        if (32 == variableId) {
            this.bindable = (ModelBindable) variable;
            synchronized(this) {
              mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(32);
            requestRebind();
        }
        else if (26 == variableId) {
            setItem((LevelType) variable);
        }
        else {
            variableSet = false;
            }
    return variableSet;
  }

  public final void setItem(LevelType Item) {
    this.model = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);

    requestRebind();
  }


}
