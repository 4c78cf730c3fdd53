/*
 * Binds one Integer, held in the inherited data field, to a row made of a container, an icon and a
 * count label. executeBindings derives paddings and label visibility from the value's last digit
 * and from divisibility by five, then writes all of them in one block gated by mask 3. setVariable
 * with id 14 sets data, and invalidateAll sets bit 0x2 so that an unset data binds as 0.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.binding2.BindingExtensions;
import com.calnotro.ir.R;

public final class CountItemBinding extends ItemBindingBase  {

    // views
    public final ImageView iconView;
    public final LinearLayout container;
    public final TextView countView;
    // variables
    public long dirtyFlags = -1L;

    public CountItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, read by the private constructor: 0 is the container, 1 the icon, 2 the
        // count label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private CountItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.countView = (TextView) bindings[2];
        this.countView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    // Values ending in 0 or 9 get no top padding, values ending in 0 or 1 no bottom padding;
    // the count label is only shown for multiples of ten.
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // data is an Object in ItemBindingBase, so anything other than an Integer or null stored
        // there throws here.
        Integer data = (Integer) this.data;
        int noTopPadding = 1;
        // Mask 3 matches the setter bit 0x1 or the invalidate bit 0x2.
        long dataFlags = dirtyFlags & 3L;
        int value;
        int lastDigit;
        String valueText;
        boolean divisibleByTen;
        if (dataFlags != 0L) {
            // Null data unboxes to 0, which takes the multiple-of-ten branch.
            value = safeUnbox(data);
            // Java's % keeps the sign, so -19 gives -9 and is not treated as ending in 9.
            lastDigit = value % 10;
            valueText = String.valueOf(value);
            if (lastDigit == 0) {
                divisibleByTen = true;
            } else {
                divisibleByTen = false;
            }
            if (dataFlags != 0L) {
                // 4368 is 4096|256|16, the bits that gate the icon padding, the ends-in-9 check
                // and the ends-in-1 check. 8736 contains none of them, so for multiples of ten
                // those values stay 0.
                dirtyFlags |= divisibleByTen ? 8736L : 4368L;
            }
        } else {
            valueText = null;
            value = 0;
            lastDigit = 0;
            divisibleByTen = false;
        }
        int endsWithNine = (256L & dirtyFlags) != 0L && lastDigit == 9 ? 1 : 0;
        float padding = 0.0F;
        long iconFlags = 4096L & dirtyFlags;
        float iconEndPadding;
        if (iconFlags != 0L) {
            int divisibleByFive;
            // This is reached only for non-multiples of ten, so being divisible by five means a
            // last digit of 5. For example, 15 gets 4sdp end padding and 17 gets 10sdp.
            if (value % 5 == 0) {
                divisibleByFive = 1;
            } else {
                divisibleByFive = 0;
            }
            if (iconFlags != 0L) {
                dirtyFlags |= divisibleByFive != 0 ? 8L : 4L;
            }
            iconEndPadding = divisibleByFive != 0
                    ? iconView.getResources().getDimension(R.dimen._4sdp)
                    : iconView.getResources().getDimension(R.dimen._10sdp);
        } else {
            iconEndPadding = 0.0F;
        }
        int noBottomPadding;
        // For example, 21 sets noBottomPadding to 1, while 22 leaves it at 0.
        if ((16L & dirtyFlags) != 0L && lastDigit == 1) {
            noBottomPadding = 1;
        } else {
            noBottomPadding = 0;
        }
        long paddingFlags = dirtyFlags & 3L;
        float topPadding;
        if (paddingFlags != 0L) {
            // For a multiple of ten, noTopPadding keeps its initial 1, noBottomPadding becomes 1
            // and the icon end padding is 0. Otherwise noTopPadding copies endsWithNine.
            if (divisibleByTen) {
                noBottomPadding = 1;
            }
            if (!divisibleByTen) {
                noTopPadding = endsWithNine;
            }
            if (divisibleByTen) {
                iconEndPadding = 0.0F;
            }
            if (paddingFlags != 0L) {
                dirtyFlags |= noBottomPadding != 0 ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= noTopPadding != 0 ? 2048L : 1024L;
            }
            // Worked values: 29 gives bottom 4sdp and top 0; 31 gives bottom 0 and top 4sdp; 40
            // gives 0 for both.
            float bottomPadding = noBottomPadding != 0 ? 0.0F : container.getResources().getDimension(R.dimen._4sdp);
            if (noTopPadding == 0) {
                padding = container.getResources().getDimension(R.dimen._4sdp);
            }
            // padding first holds the top value and is then reused for the bottom, which is what
            // the setPadding block reads.
            topPadding = padding;
            padding = bottomPadding;
        } else {
            topPadding = 0.0F;
            iconEndPadding = 0.0F;
        }
        if ((dirtyFlags & 3L) != 0L) {
            View containerView = this.container;
            int bottom = Math.round(padding);
            // Each setPadding call changes one side and rereads the others, so the left and right
            // padding keep their current values. Dimensions are rounded to whole pixels.
            containerView.setPadding(containerView.getPaddingLeft(), containerView.getPaddingTop(), containerView.getPaddingRight(), bottom);
            int top = Math.round(topPadding);
            containerView.setPadding(containerView.getPaddingLeft(), top, containerView.getPaddingRight(), containerView.getPaddingBottom());
            View icon = this.iconView;
            int end = Math.round(iconEndPadding);
            // Relative padding makes the end side follow the layout direction.
            icon.setPaddingRelative(icon.getPaddingStart(), icon.getPaddingTop(), end, icon.getPaddingBottom());
            // With null data this shows "0" and makes the label visible, because 0 is a multiple
            // of ten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(countView, valueText);
            BindingExtensions.setVisible(countView, divisibleByTen);
            if (getBuildSdkInt() >= 4) {
                iconView.setContentDescription(valueText);
            }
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
            // 0x2 is inside mask 3, so a pass runs even if data was never set.
            dirtyFlags = 0x2L;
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
        // Id 14 is the only id accepted. Any other id returns false and leaves the flags
        // untouched.
        if (14 == variableId) {
            data = (Integer) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
