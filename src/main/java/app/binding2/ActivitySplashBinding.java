/*
 * Binds the activity splash layout by mapping the inflated views into fields, then writing a
 * formatted build version into the version label whenever the version name changes or a full
 * rebind is requested. Setters and invalidateAll only raise dirty bits under the instance lock and
 * request a rebind. executeBindings later takes and clears those bits in one locked step and
 * applies the text. No observable fields are watched, so changes arrive only through
 * setVersionName.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnotro.ir.R;

public final class ActivitySplashBinding extends AbstractSplashBinding {

    public static final SparseIntArray sViewsWithIds;

    // Bit 0: version name changed, bit 1: full rebind.
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views without binding tags are looked up by id into slots 2 to 4 of the five-slot array
        // that mapBindings fills.
        sparseIntArray.put(R.id.iv_background_activitySplash, 2);
        sViewsWithIds.put(R.id.iv_appName_activitySplash, 3);
        sViewsWithIds.put(R.id.tv_slogan_activitySplash, 4);
    }

    public ActivitySplashBinding(Object dataBindingComponent, View root, MotionLayout motionLayout,
            TextView textView) {
        super(dataBindingComponent, root, motionLayout, textView);
    }

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MotionLayout) bindings[0], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.motionLayout.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int index, Object log, int logicalIndex) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean set = false;
        // Only variable id 40 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (40 == variableId) {
            set = true;
            setVersionName((String) value);
        }
        return set;
    }

    @Override
    public final void setVersionName(String versionName) {
        this.versionName = versionName;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // Either bit triggers the update: dirty 1 after setVersionName or 2 after invalidateAll
        // both give a nonzero mask, so the label is rewritten with the current name, null
        // included.
        long j = dirty & 3;
        String string = null;
        if (j != 0) {
            string = versionText.getResources().getString(R.string.format_build_version, versionName);
        }
        if (j != 0) {
            TextViewBindingAdapter.setText(versionText, string);
        }
    }
}
