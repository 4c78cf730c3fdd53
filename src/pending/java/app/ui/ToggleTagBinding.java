/*
 * Binds a selectable tag chip that has no expand state. p0 takes the selected value (22), the
 * listener (33) and the Tag (37), each of which sets a bit, and b0 reapplies only the groups those
 * bits touch. The selection picks the container background, the Tag fills the icon URL and title,
 * and the initial-bind pass hooks clickHandler to the container and enables the marquee. Clicks
 * end in handleClick, which passes the current Tag to the GenderNavigationAction held in
 * fourthView.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding2.BindingExtensions;
import app.databinding2.MultiViewBindingBase;
import callback.ItemClickHandler;
import com.calnotro.ir.R;
import app.model.Tag;
import tags.GenderNavigationAction;

public final class ToggleTagBinding extends MultiViewBindingBase implements ItemClickHandler.ClickListener {
    // 1: selected, 2: listener, 4: tag, 8: initial bind
    public long dirtyFlags;
    
    public final LinearLayout container;
    
    public final AppCompatImageView icon;
    
    public final ItemClickHandler clickHandler;

    public ToggleTagBinding(b4.d_2 bindingComponent, View view) {
        this(bindingComponent, view, b4.g_2.i0(bindingComponent, view, 3, null, null));
    }

    private ToggleTagBinding(b4.d_2 bindingComponent, View view, Object[] os) {
        // Array slots are: 0 container, 1 icon, 2 title kept in firstView. The inherited
        // secondView, thirdView and fourthView hold the tag, the selection and the listener, not
        // views.
        super(bindingComponent, view, 0);
        this.firstView = (AppCompatTextView) os[2];
        // Set to -1 here, then replaced by 8 when g0 runs at the end of the constructor.
        this.dirtyFlags = -1L;
        (this.container = (LinearLayout) os[0]).setTag((Object)null);
        (this.icon = (AppCompatImageView) os[1]).setTag((Object)null);
        ((AppCompatTextView) this.firstView).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.clickHandler = new ItemClickHandler(this);
        this.g0();
    }
    
    @Override
    public final void handleClick() {
        final Tag tag = (Tag) this.secondView;
        final GenderNavigationAction clickListener = (GenderNavigationAction) this.fourthView;
        // The listener is read at click time; with no listener nothing happens, and a null tag is
        // still passed on.
        if (clickListener != null) {
            clickListener.onTagClick(tag);
        }
    }
    
    @Override
    public final void b0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean b = (Boolean) this.thirdView;
        final Tag tag = (Tag) this.secondView;
        String title = null;
        // 0x9 is the selected bit plus initial bind. Outside those passes, selected stays false
        // and b4.g_2.n0 is not called.
        final boolean selected = (dirtyFlags & 0x9L) != 0x0L && b4.g_2.n0(b);
        final long n = dirtyFlags & 0x9L;
        Drawable drawable = null;
        if (n != 0L) {
            dirtyFlags |= selected ? 0x20L : 0x10L;
            drawable = i.a_2.a(this.container.getContext(), selected ? R.drawable.bg_tag_selected : R.drawable.bg_tag);
        }
        String iconUrl;
        // 0xC is the tag bit plus initial bind. For example, setTagItem alone leaves dirtyFlags at
        // 0x4, so the icon and title update while the background and click setup are skipped.
        if ((dirtyFlags & 0xCL) != 0x0L && tag != null) {
            iconUrl = tag.secondaryIcon;
            title = tag.title;
        }
        else {
            iconUrl = null;
        }
        if ((dirtyFlags & 0x9L) != 0x0L) {
            this.container.setBackground(drawable);
        }
        // Only the initial pass with 0x8 attaches the click handler and the marquee.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            BindingExtensions.bindClickListener(this.clickHandler, this.container);
            BindingExtensions.enableMarquee((AppCompatTextView) this.firstView);
        }
        if ((dirtyFlags & 0xCL) != 0x0L) {
            if (b4.g_2.n >= 4) {
                this.icon.setContentDescription((CharSequence)title);
            }
            BindingExtensions.loadPlainImage(this.icon, iconUrl);
            c4.a_2.a((AppCompatTextView) this.firstView, title);
        }
    }
    
    @Override
    public final boolean e0() {
        while (true) {
            synchronized (this) {
                if (this.dirtyFlags != 0L) {
                    return true;
                }
                return false;
            }
        }
    }
    
    @Override
    public final void g0() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.l0();
    }
    
    @Override
    public final boolean j0(final int n, final int n2, final Object o) {
        // Nothing is observed, so every field change returns false.
        return false;
    }
    
    @Override
    public final boolean p0(final int n, final Object o) {
        // Unknown ids return false. Id 22 is stored inline, and 33 and 37 go through setListener
        // and setTagItem.
        boolean b = true;
        if (22 == n) {
            this.thirdView = (Boolean) o;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.Q(22);
            this.l0();
        }
        else if (33 == n) {
            this.setListener((GenderNavigationAction)o);
        }
        else if (37 == n) {
            this.setTagItem((Tag)o);
        }
        else {
            b = false;
        }
        return b;
    }
    
    public final void setListener(final GenderNavigationAction fourthView) {
        this.fourthView = fourthView;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.Q(33);
        this.l0();
    }
    
    public final void setTagItem(final Tag secondView) {
        this.secondView = secondView;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.Q(37);
        this.l0();
    }
}
