/*
 * Holds the views of a gender layout and binds no variables. Of the five mapped slots, 0 is the
 * root layout, and slots 1 to 4 come from the index map. They are passed to MultiViewBindingBase
 * in the order female text, male text, female switcher, male switcher. executeBindings only clears
 * the flags, setVariable accepts any id, and inflate builds an instance from layout_gender.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnotro.ir.R;

public final class GenderToggleBinding extends MultiViewBindingBase {

    public long dirtyFlags = -1;

    /**
     * Maps the switcher and text view ids to slots 1 to 4 of the 5-slot array.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.vs_female_gender, 1);
        viewIndexMap.put(R.id.vs_male_gender, 2);
        viewIndexMap.put(R.id.tv_male_gender, 3);
        viewIndexMap.put(R.id.tv_female_gender, 4);
    }

    public GenderToggleBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private GenderToggleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[3], (ViewSwitcher) bindings[1], (ViewSwitcher) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flags makes hasPendingBindings return false.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 only marks a pending pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value, and nothing is stored.
        return true;
    }

    /** The male image switcher (vs_male_gender). */
    public ViewSwitcher getVsMaleGender() {
        // fourthView was set from slot 2 in the constructor; the cast restores its ViewSwitcher
        // type.
        return (ViewSwitcher) fourthView;
    }

    /** The female image switcher (vs_female_gender). */
    public ViewSwitcher getVsFemaleGender() {
        // thirdView was set from slot 1.
        return (ViewSwitcher) thirdView;
    }

    public static GenderToggleBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the root view
        // to a hierarchy. Uses the default data-binding component.
        return new GenderToggleBinding(androidx.databinding.DataBindingUtil.getDefaultComponent(),
            inflater.inflate(R.layout.layout_gender, null, false));
    }
}
