package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.calnotro.ir.R;

public final class ActivitySplashBinding extends AbstractSplashBinding {

    public static final SparseIntArray sViewsWithIds;

    // Bit 0: version name changed, bit 1: full rebind.
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_background_activitySplash, 2);
        sViewsWithIds.put(R.id.iv_appName_activitySplash, 3);
        sViewsWithIds.put(R.id.tv_slogan_activitySplash, 4);
    }

    public ActivitySplashBinding(Object dataBindingComponent, View root, MotionLayout motionLayout,
            TextView textView) {
        super(dataBindingComponent, root, motionLayout, textView);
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
        Q(40);
        l0();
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
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        long j = dirty & 3;
        String string = null;
        if (j != 0) {
            string = versionText.getResources().getString(R.string.format_build_version, versionName);
        }
        if (j != 0) {
            c4.a_2.a(versionText, string);
        }
    }
}
