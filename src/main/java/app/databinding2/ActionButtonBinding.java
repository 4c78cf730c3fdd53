/*
 * Binds seven settable values (an icon, a label, a click listener and four Boolean states) onto a
 * Material button, the ConstraintLayout around it, a Lottie animation view and a caption TextView.
 * Each setter stores its value in an inherited field, ORs one bit into pendingFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the object lock and updates only
 * the views whose masks overlap them. The value from setLoadingState drives an active mode that
 * blanks the label, shows the animation and blocks clicks. The value from setVisibleState only
 * decides whether the caption shows in that mode.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.calnotro.ir.R;

import app.ui.binding2.BindingExtensions;

public final class ActionButtonBinding extends AnimatedIconBindingBase {
    /**
     * Bits: 0x1 icon, 0x2 selectedFlag, 0x4 visibleFlag, 0x8 text, 0x10 listener, 0x20
     * enabledFlag, 0x40 loadingFlag, 0x80 full rebind. Bits 0x100 to 0x800 are added only inside
     * executeBindings. The constructor's invalidateAll call replaces this all-ones start value
     * with 0x80.
     */
    public long pendingFlags = -1L;
    public final MaterialButton button;
    public final ConstraintLayout rootLayout;

    @Override
    protected final void executeBindings() {
        long flags;
        // Reading and zeroing the bits in one locked step means a setter that runs meanwhile adds
        // its bit to the next pass instead of losing it.
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0L;
        }
        Drawable iconDrawable = icon;
        Boolean enabled = selectedFlag;
        Boolean visible = visibleFlag;
        String label = text;
        View.OnClickListener click = clickListener;
        Boolean activeState = enabledFlag;
        Boolean loading = loadingFlag;
        boolean enabledValue = false;
        boolean visibleValue = false;
        boolean active = false;
        boolean clickable = false;
        boolean showText = false;
        boolean showInactiveAnimation = false;

        // Every mask below includes 0x80, so invalidateAll refreshes every view; any other bit
        // picks only the views that depend on the value that changed.
        if ((flags & 0x82L) != 0L) {
            enabledValue = safeUnbox(enabled);
        }
        if ((flags & 0x84L) != 0L) {
            visibleValue = safeUnbox(visible);
        }
        // Bits 0x8, 0x20 and 0x40 all depend on active. Example: only setLoadingState(TRUE) has
        // run, so flags is 0x20. Active becomes true and 0x200 and 0x800 are added, so clickable
        // is false and showText takes loadingFlag. The label becomes a single space, the animation
        // is made visible and the button stops taking clicks.
        if ((flags & 0xE8L) != 0L) {
            active = safeUnbox(activeState);
            // Branch bits: 0x200/0x100 pick the label, 0x800/0x400 the caption visibility
            if ((flags & 0xA8L) != 0L) {
                flags |= active ? 0x200L : 0x100L;
            }
            if ((flags & 0xE0L) != 0L) {
                if (active) {
                    flags |= 0x800L;
                } else {
                    flags |= 0x400L;
                }
            }
            if ((flags & 0xA0L) != 0L) {
                clickable = safeUnbox(!active);
            }
        }
        // 0x800 is added only when active is true, so loadingFlag is read only when it can change
        // the result.
        if ((flags & 0x800L) != 0L) {
            showText = safeUnbox(loading);
        }
        if ((flags & 0xA8L) != 0L) {
            if (active) {
                label = String.valueOf(' ');
            }
        }
        if ((flags & 0xE0L) != 0L) {
            // The caption is visible only when active and loadingFlag are both true; an inactive
            // button always passes false.
            showInactiveAnimation = active ? showText : false;
        }
        if ((flags & 0xA0L) != 0L) {
            BindingExtensions.setVisible(animationView, active);
            button.setClickable(clickable);
        }
        if ((flags & 0x84L) != 0L) {
            BindingExtensions.setVisible(rootLayout, visibleValue);
        }
        if ((flags & 0x82L) != 0L) {
            button.setEnabled(enabledValue);
        }
        if ((flags & 0xA8L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(button, label);
        }
        if ((flags & 0x81L) != 0L) {
            button.setIcon(iconDrawable);
        }
        if ((flags & 0x90L) != 0L) {
            if (click != null) {
                BindingExtensions.bindClickListener(button, click);
            } else {
                // View.setOnClickListener marks a view clickable even when given null. The
                // clickable state, which the 0xA0 block may have set to false, is therefore saved
                // first and restored afterwards.
                boolean wasClickable = button.isClickable();
                button.setOnClickListener(null);
                button.setClickable(wasClickable);
            }
        }
        if ((flags & 0xE0L) != 0L) {
            BindingExtensions.setVisible(captionView, showInactiveAnimation);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until the next executeBindings zeroes the
            // field.
            if (pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 already falls inside every mask in
            // executeBindings and other pending bits add nothing.
            pendingFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts ids 9, 19, 24, 2, 29, 20 and 21; any other id returns false and leaves values
        // and flags untouched. The icon is handled inline under bit 0x1 and the rest go through
        // their setters. A value of the wrong type fails its cast with ClassCastException.
        if (9 == variableId) {
            icon = (Drawable) value;
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else
        if (19 == variableId) {
            setEnabledState((Boolean) value);
        } else
        if (24 == variableId) {
            setActiveState((Boolean) value);
        } else
        if (2 == variableId) {
            setLabel((String) value);
        } else
        if (29 == variableId) {
            setClickHandler((View.OnClickListener) value);
        } else
        if (20 == variableId) {
            setLoadingState((Boolean) value);
        } else
        if (21 == variableId) {
            setVisibleState((Boolean) value);
        } else {
            return false;
        }
        return true;
    }

    public final void setLabel(String value) {
        this.text = value;
        synchronized (this) {
            pendingFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    public final void setEnabledState(Boolean value) {
        // Stored in selectedFlag under bit 0x2, which only drives button.setEnabled.
        this.selectedFlag = value;
        synchronized (this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    public final void setLoadingState(Boolean value) {
        // Stored in enabledFlag under bit 0x20, the field executeBindings reads as active.
        this.enabledFlag = value;
        synchronized (this) {
            pendingFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    public final void setVisibleState(Boolean value) {
        // Stored in loadingFlag under bit 0x40, which only affects the caption while active.
        this.loadingFlag = value;
        synchronized (this) {
            pendingFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    public final void setActiveState(Boolean value) {
        // Stored in visibleFlag under bit 0x4, which only sets the root layout's visibility.
        this.visibleFlag = value;
        synchronized (this) {
            pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    public final void setClickHandler(View.OnClickListener handler) {
        // Null is allowed here; executeBindings then removes the listener but keeps the button's
        // clickable state.
        this.clickListener = handler;
        synchronized (this) {
            pendingFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    public ActionButtonBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Asks mapBindings for four views: slot 0 root layout, 1 button, 2 caption, 3 animation
        // view.
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private ActionButtonBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (LottieAnimationView) bindings[3], (TextView) bindings[2]);
        animationView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        button = (MaterialButton) bindings[1];
        button.setTag(null);
        captionView.setTag(null);
        // Tags the root view with this binding so it can be found from the view, then
        // invalidateAll schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
