package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bindingadapters.BindingAdapters;
import com.calnotro.ir.R;

public final class EmptyStateBinding extends TitleSubtitleBindingBase {

    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView subtitleView;

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.iv_empty_state_banner, 3);
    }

    public EmptyStateBinding(@NonNull b4.d_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, b4.g_2.i0(bindingComponent, root, 4, null, viewIndexMap));
    }

    private EmptyStateBinding(b4.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        g0();
    }

    @Override
    public final void b0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean visible = this.visible;
        String titleText = this.titleText;
        String subtitleText = this.subtitleText;

        boolean visibleRemoteDataJavaLangBoolean = false;

        String titleString = null;


        String subtitleString = null;


        if ((9L & dirtyFlags) != 0) {
            visibleRemoteDataJavaLangBoolean = b4.g_2.n0(visible);
        }
        if ((10L & dirtyFlags) != 0) {
            titleString = titleText;
        }
        if ((12L & dirtyFlags) != 0) {
            subtitleString = subtitleText;
        }
        if ((9L & dirtyFlags) != 0) {
            BindingAdapters.setVisible(container, visibleRemoteDataJavaLangBoolean);
        }
        if ((12L & dirtyFlags) != 0) {
            c4.a_2.a(subtitleView, subtitleString);
        }

        if ((10L & dirtyFlags) != 0) {
            c4.a_2.a(titleView, titleString);
        }
    }

    @Override
    public boolean e0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void g0() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        l0();
    }

    @Override
    public boolean j0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p0(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (38 == variableId) {
            setTitle((String) variable);
        }
        else if (27 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        Q(25);
        l0();
    }

    @Override
    public final void setSubtitle(@Nullable String subtitle) {
        this.subtitleText = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        Q(27);
        l0();
    }

    @Override
    public final void setTitle(@Nullable String title) {
        this.titleText = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        Q(38);
        l0();
    }
}
