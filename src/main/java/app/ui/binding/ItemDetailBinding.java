/*
 * Binds four strings (title, image URL, subtitle and detail) onto the views held by
 * DetailBindingBase. Each setter stores its value, ORs its bit into mDirtyFlags, notifies and
 * requests a rebind. executeBindings later takes and clears the flags under the lock and updates
 * only the views whose bits are set. Bit 0x10, set by invalidateAll, forces every view to refresh
 * and is the only path that turns on the subtitle marquee.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.BindingExtensions;
import app.ui.detail.DetailBindingBase;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnotro.ir.R;

import androidx.databinding.DataBindingComponent;

public final class ItemDetailBinding extends DetailBindingBase  {

    public ItemDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots from tagged views under root, with slot 0 the
        // ConstraintLayout root; no included layouts or id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views, then invalidateAll schedules the
        // first full bind.
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.detailView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, leaving only the full-refresh bit, which every mask in
                // executeBindings includes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ids the setters pass to notifyPropertyChanged. A non-String value
        // throws ClassCastException, and an unknown id changes nothing and returns false.
        if (36 == variableId) {
            this.titleText = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(36);
            requestRebind();
        }
        else if (17 == variableId) {
            setImageUrl((String) variable);
        }
        else if (38 == variableId) {
            setSubtitleText((String) variable);
        }
        else if (7 == variableId) {
            setDetailText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setDetailText(@Nullable String DetailText) {
        this.detailText = DetailText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public final void setImageUrl(@Nullable String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public final void setSubtitleText(@Nullable String SubtitleText) {
        this.subtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a setter called while
            // views update marks bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String titleText = (String) this.titleText;
        final String imageUrl = (String) this.imageUrl;
        final String subtitleText = (String) this.subtitleText;
        final String detailText = (String) this.detailText;
        // Each mask is one field bit plus 0x10. After only setDetailText, dirtyFlags is 0x8, so
        // 0x18 matches but 0x12, 0x14 and 0x11 do not, and only the detail view changes.
        int placeholder = (dirtyFlags & 0x12L) != 0 ? R.drawable.bg_place_holder : 0;
        boolean boolean1 = false;
        if ((dirtyFlags & 0x18L) != 0) {
            // The detail is hidden only when it is non-null and made of whitespace alone
            boolean detailBlank = false;
            // Null skips the scan and stays visible. An empty string never enters the loop, so it
            // counts as blank and is hidden. For "  a", the scan stops at 'a' and the detail is
            // shown.
            if (detailText != null) {
                detailBlank = true;
                int i = 0;
                while (i < detailText.length()) {
                    int codePoint = detailText.codePointAt(i);
                    if (!Character.isWhitespace(codePoint)) {
                        detailBlank = false;
                        break;
                    }
                    // Steps by code point so a surrogate pair is tested as one character.
                    i += Character.charCount(codePoint);
                }
            }
            boolean1 = !detailBlank;
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // The subtitle doubles as the image's content description, set only when the build
                // SDK level is at least 4.
                if (getBuildSdkInt() >= 4) {
                    ((ShapeableImageView) this.imageView).setContentDescription(subtitleText);
                }
            TextViewBindingAdapter.setText((TextView) this.subtitleView, subtitleText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            BindingExtensions.loadImage((ShapeableImageView) this.imageView, imageUrl, placeholder);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.detailView, detailText);
            BindingExtensions.setVisible(this.detailView, boolean1);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.titleView, titleText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Marquee setup runs only on a full refresh, never when the subtitle alone changes.
            BindingExtensions.enableMarquee((TextView) this.subtitleView);
        }
    }
    // dirty flag

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): subtitleText
        flag 3 (0x8L): detailText
        flag 4 (0x10L): null
    flag mapping end*/
}
