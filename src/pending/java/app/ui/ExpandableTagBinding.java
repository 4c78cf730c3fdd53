/*
 * Binds one tag row that can be selected and expanded. Four values arrive through p0 or the typed
 * setters, and each one sets its own bit in dirtyFlags; b0 then updates only the view groups whose
 * bits are set. The selected value picks the row background and the icon's visibility, the Tag
 * supplies the icon URL and the title, and the expanded value drives centerImage. Clicks reach
 * handleClick through clickHandler, which passes the current Tag to the GenderNavigationAction
 * listener.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.BindingExtensions;
import callback.ItemClickHandler;
import com.calnotro.ir.R;
import app.model.Tag;
import tags.GenderNavigationAction;

public final class ExpandableTagBinding extends AbstractRowBinding implements ItemClickHandler.ClickListener {
    // 1: selected, 2: listener, 4: tag, 8: expanded, 16: initial bind
    public long dirtyFlags = -1L;
    public final AppCompatImageView icon;
    public final ItemClickHandler clickHandler;
    
    public ExpandableTagBinding(b4.d_2 bindingComponent, View view) {
        this(bindingComponent, view, b4.g_2.i0(bindingComponent, view, 5, null, null));
    }

    private ExpandableTagBinding(b4.d_2 bindingComponent, View view, Object[] os) {
        // Array slots are: 0 root ConstraintLayout, 1 row container kept as leftImage, 2 icon, 3
        // title text, 4 centerImage.
        super(bindingComponent, view, (LinearLayout) os[1], (AppCompatTextView) os[3], (View) os[4]);
        ((LinearLayout) this.leftImage).setTag((Object) null);
        ((ConstraintLayout) os[0]).setTag((Object) null);
        this.icon = (AppCompatImageView) os[2];
        this.icon.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.centerImage.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        // It is created before g0 marks the initial bind, because the pass with bit 16 hands it to
        // bindClickListener.
        this.clickHandler = new ItemClickHandler(this);
        this.g0();
    }
    
    @Override
    public final void handleClick() {
        final Tag tag = (Tag) this.rightImage;
        final GenderNavigationAction clickListener = (GenderNavigationAction) this.clickListener;
        // The tag and listener are read when the click happens. With no listener the click is
        // dropped, and a null tag is still passed on.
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
        final Boolean inputImageVisibility = (Boolean) this.statusText;
        final Tag tag = (Tag) this.rightImage;
        final Boolean b = (Boolean) this.item;
        boolean unbox = false;
        // 0x11 is the selected bit plus the initial-bind bit. When neither is set, b2 stays false
        // and b4.g_2.n0 is not called.
        final boolean b2 = (dirtyFlags & 0x11L) != 0x0L && b4.g_2.n0(inputImageVisibility);
        final long n = dirtyFlags & 0x11L;
        Drawable drawable = null;
        if (n != 0L) {
            dirtyFlags |= b2 ? 0x40L : 0x20L;
            // When b2 is true the row gets bg_tag_selected and the icon is shown below; when it is
            // false the row gets bg_tag and the icon is hidden.
            drawable = i.a_2.a(((LinearLayout) this.leftImage).getContext(), b2 ? R.drawable.bg_tag_selected : R.drawable.bg_tag);
        }
        // 0x14 is the tag bit plus initial bind. With a null tag, both strings stay null and are
        // still passed to the icon and the title.
        final long n2 = dirtyFlags & 0x14L;
        String iconUrl = null;
        String text = null;
        if (n2 != 0L && tag != null) {
            iconUrl = tag.secondaryIcon;
            text = tag.title;
        }
        // 0x18 is the expanded bit plus initial bind, so a change to the selection alone leaves
        // centerImage untouched.
        final long n3 = dirtyFlags & 0x18L;
        if (n3 != 0x0L) {
            unbox = b4.g_2.n0(b);
        }
        if ((dirtyFlags & 0x11L) != 0x0L) {
            ((LinearLayout) this.leftImage).setBackground(drawable);
            BindingExtensions.setVisible(this.icon, b2);
        }
        // This runs only on the pass that carries bit 16, so the click hookup and marquee happen
        // after g0, not after each variable change.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            BindingExtensions.bindClickListener(this.clickHandler, (LinearLayout) this.leftImage);
            BindingExtensions.enableMarquee(this.titleText);
        }
        if (n2 != 0L) {
            if (b4.g_2.n >= 4) {
                this.icon.setContentDescription((CharSequence)text);
            }
            BindingExtensions.loadPlainImage(this.icon, iconUrl);
            c4.a_2.a(this.titleText, text);
        }
        if (n3 != 0x0L) {
            BindingExtensions.setVisible(this.centerImage, unbox);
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
            this.dirtyFlags = 16L;
        }
        this.l0();
    }
    
    @Override
    public final boolean j0(final int n, final int n2, final Object o) {
        // No observable fields are registered, so this always returns false.
        return false;
    }
    
    @Override
    public final boolean p0(final int n, final Object o) {
        boolean b = true;
        // The ids are 22 selected, 33 listener, 37 tag and 23 expanded, and any other id returns
        // false. Id 22 is stored inline, and the others go through their typed setters.
        if (22 == n) {
            this.statusText = (Boolean) o;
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
        else if (23 == n) {
            this.setExpanded((Boolean)o);
        }
        else {
            b = false;
        }
        return b;
    }
    
    public final void setExpanded(final Boolean item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.Q(23);
        this.l0();
    }
    
    public final void setListener(final GenderNavigationAction clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.Q(33);
        this.l0();
    }
    
    public final void setTagItem(final Tag rightImage) {
        this.rightImage = rightImage;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.Q(37);
        this.l0();
    }
}
