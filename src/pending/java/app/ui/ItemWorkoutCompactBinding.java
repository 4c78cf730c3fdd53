/*
 * Shows one Workout in a compact row: a cover image, two tag icons, a lock indicator, a title text
 * and a status text. The title text holds either the workout title or, for CHALLENGE items, a
 * day-count string; the status text shows the title only for CHALLENGE items. Setters OR a bit
 * into pendingFlags (0x1 item, 0x2 listener, 0x4 initial bind from g0). b0 reads and clears them
 * under the lock and recomputes the views when 0x1 or 0x4 is present. Unlike the non-compact row,
 * the lock drives the right image and the first tag's icon goes to the center image.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.calnotro.ir.R;

import app.ui.binding2.BindingExtensions;
import callback.ItemClickHandler;
import epoxy.OnWorkoutClickListener;
import app.model.Tag;
import app.model.Workout;
import app.model.WorkoutCategory;

public final class ItemWorkoutCompactBinding extends AbstractRowBinding implements ItemClickHandler.Listener {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView coverImage;
    public final ItemClickHandler clickHandler;
    /**
     * Starts as all ones; the constructor's g0 call replaces this with 0x4.
     */
    public long pendingFlags = -1L;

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
            // Assigns 0x4 rather than ORing it, because that bit alone covers every view update
            // plus the one-time wiring in b0.
            pendingFlags = 0x4L;
        }
        l0();
    }

    @Override
    public final boolean j0(int localFieldId, int state, Object obj) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    public ItemWorkoutCompactBinding(b4.d_2 component, View root) {
        // Seven slots with no id map: 0 root, 1 cover, 2 right image, 3 status text, 4 title text,
        // 5 center image, 6 left image.
        Object[] bindings = b4.g_2.i0(component, root, 7, null, null);
        super(component, root,
                (ImageView) bindings[6], (ImageView) bindings[5],
                (ImageView) bindings[2], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3]);

        leftImage.setTag(null);
        centerImage.setTag(null);
        ((ImageView) rightImage).setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        coverImage = (ShapeableImageView) bindings[1];
        coverImage.setTag(null);
        titleText.setTag(null);
        ((AppCompatTextView) statusText).setTag(null);

        root.setTag(R.id.dataBinding, this);

        clickHandler = new ItemClickHandler(this);
        g0();
    }

    @Override
    public final boolean p0(int variableId, Object argument) {
        // Id 43 stores the Workout under bit 0x1 and id 35 the listener; other ids return false
        // with nothing changed.
        if (43 == variableId) {
            item = (Workout) argument;
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            Q(43);
            l0();
            return true;
        } else if (35 == variableId) {
            setItemListener((OnWorkoutClickListener) argument);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void b0() {
        long flags;
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0L;
        }

        // A value that is not a Workout, stored directly in the base's Object field, throws
        // ClassCastException here.
        Workout workout = (Workout) item;
        // Bits 0x1 item, 0x2 listener, 0x4 initial bind; higher bits record the chosen branches
        long itemFlags = flags & 5L;
        String title;
        String imageUrl;
        Tag firstTag;
        boolean isLock;
        Tag secondTag;
        boolean hasFirstTag;
        boolean hasSecondTag;
        boolean notChallenge;
        boolean isChallenge;
        int placeholder;
        if (itemFlags != 0L) {
            WorkoutCategory category;
            // A null item leaves every text and tag null and lock false. Its null category is
            // treated as not CHALLENGE.
            if (workout != null) {
                title = workout.title;
                imageUrl = workout.imageUrl;
                firstTag = workout.firstTag;
                isLock = workout.isLock;
                secondTag = workout.secondTag;
                category = workout.type;
            } else {
                title = null;
                imageUrl = null;
                firstTag = null;
                secondTag = null;
                category = null;
                isLock = false;
            }
            hasFirstTag = firstTag != null;
            hasSecondTag = secondTag != null;
            WorkoutCategory challenge = WorkoutCategory.CHALLENGE;
            notChallenge = category != challenge;
            isChallenge = category == challenge;
            if (itemFlags != 0L) {
                // Branch bits: 0x40/0x20 first tag present or absent, 0x100/0x80 second tag
                // present or absent, 0x10/0x8 not CHALLENGE or CHALLENGE.
                flags |= hasFirstTag ? 0x40L : 0x20L;
            }
            if ((flags & 5L) != 0L) {
                flags |= hasSecondTag ? 0x100L : 0x80L;
            }
            placeholder = R.drawable.bg_place_holder;
            if ((flags & 5L) != 0L) {
                flags |= notChallenge ? 0x10L : 0x8L;
            }
        } else {
            title = null;
            imageUrl = null;
            firstTag = null;
            secondTag = null;
            isChallenge = false;
            notChallenge = false;
            isLock = false;
            placeholder = 0;
            hasFirstTag = false;
            hasSecondTag = false;
        }

        String secondTagIcon = (flags & 0x100L) != 0L && secondTag != null ? secondTag.primaryIcon : null;
        String firstTagIcon = (flags & 0x40L) != 0L && firstTag != null ? firstTag.primaryIcon : null;
        String subtitle;
        // Only CHALLENGE items (0x8) get a subtitle. Example: levelCount 7 fills format_count_day
        // with 7 for titleText, and statusText shows the title with visibility true. Any other
        // category puts its title in titleText and passes false for statusText's visibility.
        if ((flags & 0x8L) != 0L) {
            Integer dayCount = workout != null ? workout.levelCount : null;
            subtitle = titleText.getResources().getString(R.string.format_count_day, dayCount);
        } else {
            subtitle = null;
        }

        long bindFlags = flags & 5L;
        String firstTagImage;
        String secondTagImage;
        String description;
        if (bindFlags != 0L) {
            // A missing tag gives the image loader an empty string instead of null.
            firstTagImage = hasFirstTag ? firstTagIcon : "";
            secondTagImage = hasSecondTag ? secondTagIcon : "";
            description = notChallenge ? title : subtitle;
        } else {
            firstTagImage = null;
            secondTagImage = null;
            description = null;
        }

        if (bindFlags != 0L) {
            // The left image shows the second tag's icon, the center image the first tag's, and
            // the right image's visibility follows isLock.
            BindingExtensions.loadPlainImage((ImageView) leftImage, secondTagImage);
            BindingExtensions.loadPlainImage((ImageView) centerImage, firstTagImage);
            BindingExtensions.setVisible((ImageView) rightImage, isLock);
            BindingExtensions.loadImage(coverImage, imageUrl, placeholder);
            c4.a_2.a(titleText, description);
            c4.a_2.a((AppCompatTextView) statusText, title);
            BindingExtensions.setVisible((AppCompatTextView) statusText, isChallenge);
        }

        // Only the initial 0x4 pass attaches clickHandler to the root and turns on marquee for
        // both texts; later passes skip this block.
        if ((flags & 0x4L) != 0L) {
            ConstraintLayout layout = rootLayout;
            BindingExtensions.bindClickListener(clickHandler, layout);
            BindingExtensions.enableMarquee(titleText);
            BindingExtensions.enableMarquee((AppCompatTextView) statusText);
        }
    }

    @Override
    public final void onClick() {
        // Looks up the item and listener at click time. No listener means the click does nothing;
        // a null item is passed on as it is.
        Workout workout = (Workout) item;
        OnWorkoutClickListener listener = (OnWorkoutClickListener) clickListener;
        if (listener != null) {
            listener.onWorkoutClick(workout);
        }
    }

    public final void setItemListener(OnWorkoutClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            // Bit 0x2 lies outside b0's mask 5, so replacing the listener rebinds no view.
            pendingFlags = pendingFlags | 0x2L;
        }
        Q(35);
        l0();
    }
}
