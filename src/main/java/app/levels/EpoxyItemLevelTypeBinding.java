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
import views.ClickBinder;

public final class EpoxyItemLevelTypeBinding extends ItemBindingBase
  implements CallbackClickListener.Listener {
  public static final SparseIntArray VIEWS_WITH_IDS;
  
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.iv_levelIcon_epoxyItemLevelType, 3);
    VIEWS_WITH_IDS.put(R.id.iv_arrow_epoxyItemLevelType, 4);
  }

  public long mDirtyFlags = -1L;
  
  public final CardView cardView;
  
  public final CallbackClickListener clickListener;
  
  public EpoxyItemLevelTypeBinding(
    DataBindingComponent bindingComponent, 
    View root) {
 
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS);
    AppCompatImageView arrowView = (AppCompatImageView) bindings[4];
    AppCompatImageView levelIconView = (AppCompatImageView) bindings[3];
    super(bindingComponent, root
        , arrowView
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.exerciseCountView.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    clickListener = new CallbackClickListener(this);
    invalidateAll();
  }

  @Override
  public final void onClick() {
    ModelBindable bindable = (ModelBindable) this.bindable;
    LevelType model = (LevelType) this.model;

    if (bindable != null) {
      bindable.bindModel(model);
    }
    
  }

    @Override
    public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelCalorie = 0;
    int modelExerciseCount = 0;
    String stringFormatExerciseCountModelExerciseCountModelCalorie = null;
    java.lang.String modelTitle = null;
    LevelType model = (LevelType) this.model;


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
    if ((dirtyFlags & 0x4L) != 0) {
      ClickBinder.setClickListener(clickListener, this.cardView);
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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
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
