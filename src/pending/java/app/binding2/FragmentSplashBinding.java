package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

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

    @Override
    public final boolean j0(int index, int logicalIndex, Object log) {
        return false;
    }

    @Override
    public final boolean p0(int variableId, Object value) {
        boolean set = false;
        if (40 == variableId) {
            set = true;

            String versionName = (String) value;

            this.versionName = versionName;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            Q(40);

            l0();
        }
        return set;
    }

    @Override
    public final boolean e0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void g0() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        l0();
    }

    @Override
    public final void b0() {
        String string = null;
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        String versionName = (String) this.versionName;
        long j = dirty & 3;
        if (j != 0) {
            string = versionText.getResources().getString(R.string.format_build_version, versionName);
        }
        if (j != 0) {
            c4.a_2.a(versionText, string);
        }
    }
}
