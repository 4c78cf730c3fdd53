/*
 * Binds the visibility, title and subtitle of an empty-state block. The setters store into
 * TitleSubtitleBindingBase fields and mark bits 0x1 for visible, 0x2 for title and 0x4 for
 * subtitle, then request a rebind. executeBindings applies each value only when its bit or the
 * invalidate bit 0x8 is set. The banner view has a slot in the index map but is not kept as a
 * field.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding2.BindingExtensions;
import com.calnotro.ir.R;

public final class EmptyStateBinding extends TitleSubtitleBindingBase {

    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView subtitleView;

    /**
     * Places the view with id iv_empty_state_banner at slot 3 of the 4-slot bindings array.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.iv_empty_state_banner, 3);
    }

    public EmptyStateBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private EmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the base as the title; slot 0 is the container and slot 2 the subtitle.
        super(bindingComponent, root, (TextView) bindings[1]);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        // titleView is assigned by the super constructor, so it can be untagged here.
        this.titleView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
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


        // The masks are 9 = 0x8|0x1, 10 = 0x8|0x2 and 12 = 0x8|0x4. A null visible unboxes to
        // false and hides the container.
        if ((9L & dirtyFlags) != 0) {
            visibleRemoteDataJavaLangBoolean = safeUnbox(visible);
        }
        if ((10L & dirtyFlags) != 0) {
            titleString = titleText;
        }
        if ((12L & dirtyFlags) != 0) {
            subtitleString = subtitleText;
        }
        if ((9L & dirtyFlags) != 0) {
            BindingExtensions.setVisible(container, visibleRemoteDataJavaLangBoolean);
        }
        if ((12L & dirtyFlags) != 0) {
            // Strings are passed through unchanged, so a null title or subtitle reaches the
            // adapter as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, subtitleString);
        }

        if ((10L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, titleString);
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
            // 0x8 is in all three masks, so the first pass binds all of them and hides the
            // container if visible was never set.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 25, 38 and 27 go through the setters, so they follow the same flag, notify and
        // rebind path. Any other id returns false.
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
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setSubtitle(@Nullable String subtitle) {
        this.subtitleText = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void setTitle(@Nullable String title) {
        this.titleText = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
}
