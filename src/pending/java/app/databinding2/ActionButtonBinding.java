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
    public long pendingFlags = -1L;
    public final MaterialButton button;
    public final ConstraintLayout rootLayout;

    @Override
    public final void b0() {
        long flags;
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

        if ((flags & 0x82L) != 0L) {
            enabledValue = b4.g_2.n0(enabled);
        }
        if ((flags & 0x84L) != 0L) {
            visibleValue = b4.g_2.n0(visible);
        }
        if ((flags & 0xE8L) != 0L) {
            active = b4.g_2.n0(activeState);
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
                clickable = b4.g_2.n0(!active);
            }
        }
        if ((flags & 0x800L) != 0L) {
            showText = b4.g_2.n0(loading);
        }
        if ((flags & 0xA8L) != 0L) {
            if (active) {
                label = String.valueOf(' ');
            }
        }
        if ((flags & 0xE0L) != 0L) {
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
            c4.a_2.a(button, label);
        }
        if ((flags & 0x81L) != 0L) {
            button.setIcon(iconDrawable);
        }
        if ((flags & 0x90L) != 0L) {
            BindingExtensions.bindClickListener(click, button);
        }
        if ((flags & 0xE0L) != 0L) {
            BindingExtensions.setVisible(captionView, showInactiveAnimation);
        }
    }

    @Override
    public final boolean e0() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void g0() {
        synchronized (this) {
            pendingFlags = 0x80L;
        }
        l0();
    }

    @Override
    public final boolean j0(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean p0(int variableId, Object value) {
        if (9 == variableId) {
            icon = (Drawable) value;
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            Q(9);
            l0();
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
        Q(2);
        l0();
    }

    public final void setEnabledState(Boolean value) {
        this.selectedFlag = value;
        synchronized (this) {
            pendingFlags |= 0x2L;
        }
        Q(19);
        l0();
    }

    public final void setLoadingState(Boolean value) {
        this.enabledFlag = value;
        synchronized (this) {
            pendingFlags |= 0x20L;
        }
        Q(20);
        l0();
    }

    public final void setVisibleState(Boolean value) {
        this.loadingFlag = value;
        synchronized (this) {
            pendingFlags |= 0x40L;
        }
        Q(21);
        l0();
    }

    public final void setActiveState(Boolean value) {
        this.visibleFlag = value;
        synchronized (this) {
            pendingFlags |= 0x4L;
        }
        Q(24);
        l0();
    }

    public final void setClickHandler(View.OnClickListener handler) {
        this.clickListener = handler;
        synchronized (this) {
            pendingFlags |= 0x10L;
        }
        Q(29);
        l0();
    }

    public ActionButtonBinding(b4.d_2 component, View root) {
        Object[] bindings = b4.g_2.i0(component, root, 4, null, null);
        super(component, root, (LottieAnimationView) bindings[3], (TextView) bindings[2]);
        animationView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        button = (MaterialButton) bindings[1];
        button.setTag(null);
        captionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        g0();
    }

}
