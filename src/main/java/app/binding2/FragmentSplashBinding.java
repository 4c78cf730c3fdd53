/*
 * Binds the fragment splash layout: views are mapped from the inflated hierarchy, and the version
 * label is refilled with a formatted build version whenever the version name is set or everything
 * is invalidated. setVariable does the setter work inline: it stores the name, sets dirty bit 0
 * under the lock, notifies listeners and requests a rebind. executeBindings then snapshots and
 * clears the dirty bits in one locked step and, if any relevant bit was set, formats and applies
 * the text.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnotro.ir.R;

import databinding.AbstractFragmentSplashBinding;

public final class FragmentSplashBinding extends AbstractFragmentSplashBinding {

    public static final SparseIntArray sViewsWithIds;

    // Bit 0: version name changed, bit 1: full rebind.
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_background_splashFragment, 2);
        sViewsWithIds.put(R.id.iv_appName_splashFragment, 3);
        sViewsWithIds.put(R.id.tv_appDetail_splashFragment, 4);
    }

    public FragmentSplashBinding(Object dataBindingComponent, View root, ImageView imageView,
            MotionLayout motionLayout, TextView textView, TextView textView2) {
        super(dataBindingComponent, root, imageView, motionLayout, textView, textView2);
    }

    /**
     * Binds an existing fragment_splash view with the default binding component and casts the
     * result to this class.
     */
    public static FragmentSplashBinding bind(View view) {
        return (FragmentSplashBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_splash);
    }

    public FragmentSplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentSplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 are the tagged MotionLayout and version label, and slots 3 and 4 come from
        // the id table above.
        this(bindingComponent, root, (ImageView) bindings[3], (MotionLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[1]);
        // The -1 is overwritten by invalidateAll below, which leaves only the full-rebind bit set.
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
        if (40 == variableId) {
            set = true;

            String versionName = (String) value;

            this.versionName = versionName;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(40);

            requestRebind();
        }
        return set;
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
        String string = null;
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            // Because the flags are cleared inside the lock, a setVariable that races with this
            // pass sets bit 0 again and gets its own rebind.
            dirtyFlags = 0;
        }
        String versionName = (String) this.versionName;
        long j = dirty & 3;
        if (j != 0) {
            string = versionText.getResources().getString(R.string.format_build_version, versionName);
        }
        if (j != 0) {
            TextViewBindingAdapter.setText(versionText, string);
        }
    }
}
