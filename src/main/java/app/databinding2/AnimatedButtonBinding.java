/*
 * Binds seven nullable values onto a material button, a Lottie animation view, a caption text view
 * and a content layout. Each setter stores its value in a base-class field, ORs its own bit into
 * dirtyFlags under the object lock, notifies its property id and requests a rebind.
 * executeBindings then takes a snapshot of the flags and clears them, and touches a view only when
 * that view's mask overlaps the snapshot. invalidateAll sets 0x80, a bit that every mask includes,
 * so the first pass binds everything. The busy value feeds four outputs at once: clickability,
 * animation visibility, the button text and the caption.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.BindingExtensions;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.calnotro.ir.R;

public final class AnimatedButtonBinding extends AnimatedButtonBindingBase {

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x80. Setter
     * bits are: icon 0x1, enabled 0x2, contentVisible 0x4, text 0x8, listener 0x10, busy 0x20 and
     * labelVisible 0x40.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout contentLayout;

    public AnimatedButtonBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4-slot array from mapBindings is read by index in the private constructor: 0 is the
        // layout, 1 the button, 2 the caption and 3 the animation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private AnimatedButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (MaterialButton) bindings[1],
                (LottieAnimationView) bindings[3],
                (TextView) bindings[2]
        );
        this.button.setTag(null);
        this.animationView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        captionView.setTag(null);
        // The root is tagged with this binding, and invalidateAll runs only after every final
        // field is assigned, so the first pass finds all views set.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // While busy, the button shows the loading animation, blanks its label and stops taking clicks.
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable icon = this.icon;
        Boolean enabled = this.enabled;
        Boolean contentVisible = this.contentVisible;
        String text = this.text;
        View.OnClickListener clickListener = this.clickListener;
        Boolean busy = this.busy;
        Boolean labelVisible = this.labelVisible;

        boolean captionBusySP = false;

        // Mask 130 is 0x80|0x2. A null enabled unboxes to false, which disables the button.
        boolean enabledRemoteDataJavaLangBoolean = (130L & dirtyFlags) != 0 ? safeUnbox(enabled) : false;

        // Mask 132 is 0x80|0x4 for content visibility.
        boolean contentContentVisible = (132L & dirtyFlags) != 0 ? safeUnbox(contentVisible) : false;

        boolean busyRemoteDataJavaLangBoolean;

        boolean buttonBusyNotSP;

        // Mask 232 is 0x80|0x40|0x20|0x8, so busy is unboxed whenever busy, labelVisible or text
        // changed, or on a full invalidate.
        if ((232L & dirtyFlags) != 0) {
            busyRemoteDataJavaLangBoolean = safeUnbox(busy);
            if ((168L & dirtyFlags) != 0) {
                dirtyFlags |= busyRemoteDataJavaLangBoolean ? 512L : 256L;
            }
            // Mask 224 is 0x80|0x40|0x20, the caption mask. When busy is true, bit 2048 is added
            // and it is the only gate for reading labelVisible below.
            if ((224L & dirtyFlags) != 0) {
                if (busyRemoteDataJavaLangBoolean) {
                    dirtyFlags |= 2048L;
                }
                else {
                    dirtyFlags |= 1024L;
                }
            }

            if ((160L & dirtyFlags) != 0) {
                // Mask 160 is 0x80|0x20, and clickable is simply the negation of busy.
                buttonBusyNotSP = safeUnbox(!busyRemoteDataJavaLangBoolean);
            } else {
                buttonBusyNotSP = false;
            }
        } else {
            busyRemoteDataJavaLangBoolean = false;
            buttonBusyNotSP = false;
        }

        boolean labelVisibleRemoteDataJavaLangBoolean = (2048L & dirtyFlags) != 0 ? safeUnbox(labelVisible) : false;

        // Mask 168 is 0x80|0x20|0x8. When it matches and busy is true, the label becomes a single
        // space; otherwise the stored text is kept as is.
        long textFlags = 168L & dirtyFlags;
        if (textFlags != 0) {
            if (busyRemoteDataJavaLangBoolean) {
                text = String.valueOf(' ');
            }
        }
        else {
            text = null;
        }

        long captionFlags = 224L & dirtyFlags;
        // Example: busy true with labelVisible null unboxes to false and hides the caption. When
        // busy is false the constant false is used, whatever labelVisible holds.
        boolean captionBusyAndLabelVisibleSP = captionFlags != 0
                ? busyRemoteDataJavaLangBoolean ? labelVisibleRemoteDataJavaLangBoolean : captionBusySP
                : false;

        if ((160L & dirtyFlags) != 0) {
            button.setClickable(buttonBusyNotSP);
            BindingExtensions.setVisible(animationView, busyRemoteDataJavaLangBoolean);
        }

        if ((130L & dirtyFlags) != 0) {
            button.setEnabled(enabledRemoteDataJavaLangBoolean);
        }

        if (textFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(button, text);
        }


        // Mask 129 is 0x80|0x1 for the icon.
        if ((129L & dirtyFlags) != 0) {
            button.setIcon(icon);
        }

        // Mask 144 is 0x80|0x10 for the click listener.
        if ((144L & dirtyFlags) != 0) {
            if (clickListener != null) {
                BindingExtensions.bindClickListener(button, clickListener);
            } else {
                // setOnClickListener marks the view clickable, so the state saved before it, which
                // busy may have turned off, is put back afterwards.
                boolean wasClickable = button.isClickable();
                button.setOnClickListener(null);
                button.setClickable(wasClickable);
            }
        }
        if ((132L & dirtyFlags) != 0) {
            BindingExtensions.setVisible(contentLayout, contentContentVisible);
        }
        if (captionFlags != 0) {
            BindingExtensions.setVisible(captionView, captionBusyAndLabelVisibleSP);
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
            // 0x80 is part of every mask in executeBindings, so the next pass rebinds every view.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Passing 0 as the local field count means no observable fields are tracked, so there is
        // never a field change to report.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 9 stores the icon inline through the same lock, notify and rebind steps as the
        // setters. An unknown id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (9 == variableId) {
            this.icon = (Drawable) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else if (19 == variableId) {
            setEnabled((Boolean) variable);
        } else if (24 == variableId) {
            setContentVisible((Boolean) variable);
        } else if (2 == variableId) {
            setText((String) variable);
        } else if (29 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (20 == variableId) {
            setBusy((Boolean) variable);
        } else if (21 == variableId) {
            setLabelVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    public final void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    /**
     * Bit 0x20 falls inside masks 232, 168, 224 and 160, so a change to busy alone rebinds the
     * text, caption, clickability and animation.
     */
    public final void setBusy(@Nullable Boolean busy) {
        this.busy = busy;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    public final void setLabelVisible(@Nullable Boolean labelVisible) {
        this.labelVisible = labelVisible;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    public final void setContentVisible(@Nullable Boolean contentVisible) {
        this.contentVisible = contentVisible;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    public final void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }
}
