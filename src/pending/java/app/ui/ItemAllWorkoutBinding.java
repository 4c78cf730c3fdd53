/*
 * Shows one Workout in a list item: a cover image, two tag icons, a lock badge, and a day label
 * that holds either the title or, for CHALLENGE workouts, a day-count string. p0 and
 * setItemListener store a variable and OR a bit into pendingFlags, and g0 sets the initial-bind
 * bit. b0 takes and clears those bits under the lock, derives display values from the item and
 * writes them to the views. The root is wired to clickHandler, which is built with this binding as
 * its listener, and onClick reads the current item and listener when it is called.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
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

public final class ItemAllWorkoutBinding extends AbstractItemBinding
        implements ItemClickHandler.Listener {
    /**
     * Registers only the shadow view, at slot 7, which makes the mapped array eight slots long; no
     * field holds that view.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ItemClickHandler clickHandler;
    /**
     * Starts as all ones, but the constructor's g0 call replaces this with 0x4.
     */
    public long pendingFlags = -1L;

    @Override
    public final boolean e0() {
        // True while any bit is pending; b0 always zeroes the field.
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
            // Assigns rather than ORs, because 0x4 alone makes b0 refresh every view and also run
            // the one-time click and marquee wiring.
            pendingFlags = 0x4L;
        }
        l0();
    }

    @Override
    public final boolean j0(int localFieldId, int state, Object obj) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    static {
        viewIdMap.put(R.id.iv_shadow_epoxyItemAllWorkout, 7);
    }

    public ItemAllWorkoutBinding(b4.d_2 component, View root) {
        // Slots: 0 root, 1 cover, 2 badge, 3 title label, 4 day label, 5 right icon, 6 left icon,
        // 7 shadow.
        Object[] bindings = b4.g_2.i0(component, root, 8, null, viewIdMap);
        super(component, root,
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[6],
                (ShapeableImageView) bindings[1],
                (AppCompatImageView) bindings[5],
                (ImageView) bindings[2],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3]);

        rootLayout.setTag(null);
        leftIcon.setTag(null);
        coverImage.setTag(null);
        rightIcon.setTag(null);
        badge.setTag(null);
        dayLabel.setTag(null);
        titleLabel.setTag(null);

        root.setTag(R.id.dataBinding, this);

        clickHandler = new ItemClickHandler(this);
        g0();
    }

    @Override
    public final boolean p0(int variableId, Object argument) {
        // Id 43 stores the Workout under bit 0x1 and id 35 the listener; any other id returns
        // false and changes nothing.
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

        // A listener-only change (0x2) falls outside mask 5, so it refreshes no view; onClick
        // reads the listener on every click anyway.
        Workout workout = item;
        // Bits 0x1 item, 0x2 listener, 0x4 initial bind; higher bits record the chosen branches
        long itemFlags = flags & 5L;
        String title;
        String imageUrl;
        Tag firstTag;
        boolean lock;
        Tag secondTag;
        boolean hasFirstTag;
        boolean hasSecondTag;
        boolean notChallenge;
        boolean isChallenge;
        String firstTagName;
        int placeholder;
        String secondTagName;
        if (itemFlags != 0L) {
            WorkoutCategory category;
            // A null item gives null texts, no tags, no lock and a null category. A null category
            // counts as not CHALLENGE, so the day label gets the null title and the title label's
            // visibility gets false.
            if (workout != null) {
                title = workout.title;
                imageUrl = workout.imageUrl;
                firstTag = workout.firstTag;
                lock = workout.isLock;
                secondTag = workout.secondTag;
                category = workout.type;
            } else {
                title = null;
                imageUrl = null;
                firstTag = null;
                secondTag = null;
                category = null;
                lock = false;
            }
            hasFirstTag = firstTag != null;
            hasSecondTag = secondTag != null;
            WorkoutCategory challenge = WorkoutCategory.CHALLENGE;
            notChallenge = category != challenge;
            isChallenge = category == challenge;
            if (itemFlags != 0L) {
                // Branch bits: 0x40/0x20 mean the first tag is present or absent, 0x100/0x80 the
                // same for the second tag, and 0x10/0x8 not CHALLENGE versus CHALLENGE. Later
                // lines test these bits.
                flags |= hasFirstTag ? 0x40L : 0x20L;
            }
            if ((flags & 5L) != 0L) {
                flags |= hasSecondTag ? 0x100L : 0x80L;
            }
            if ((flags & 5L) != 0L) {
                flags |= notChallenge ? 0x10L : 0x8L;
            }
            firstTagName = firstTag != null ? firstTag.name : null;
            placeholder = R.drawable.bg_place_holder;
            secondTagName = secondTag != null ? secondTag.name : null;
        } else {
            secondTagName = null;
            title = null;
            imageUrl = null;
            firstTag = null;
            secondTag = null;
            firstTagName = null;
            isChallenge = false;
            notChallenge = false;
            lock = false;
            placeholder = 0;
            hasFirstTag = false;
            hasSecondTag = false;
        }

        String secondTagIcon = (flags & 0x100L) != 0L && secondTag != null ? secondTag.primaryIcon : null;
        String firstTagIcon = (flags & 0x40L) != 0L && firstTag != null ? firstTag.primaryIcon : null;
        String dayCountText;
        // The day-count string is built only for CHALLENGE items. Example: a CHALLENGE workout
        // with levelCount 21 sets 0x8, so format_count_day is filled with 21 and becomes the day
        // label's text, and the title goes to the visible title label. A null levelCount is passed
        // to the format as null.
        if ((flags & 0x8L) != 0L) {
            Integer levelCount = workout != null ? workout.levelCount : null;
            dayCountText = dayLabel.getResources().getString(R.string.format_count_day, levelCount);
        } else {
            dayCountText = null;
        }

        long bindFlags = flags & 5L;
        String firstTagImage;
        String secondTagImage;
        String dayText;
        if (bindFlags != 0L) {
            // A missing tag gives the image loader an empty string instead of null.
            firstTagImage = hasFirstTag ? firstTagIcon : "";
            secondTagImage = hasSecondTag ? secondTagIcon : "";
            dayText = notChallenge ? title : dayCountText;
        } else {
            firstTagImage = null;
            secondTagImage = null;
            dayText = null;
        }

        // The click handler and marquee depend on no variable, so this block runs only on the 0x4
        // initial bind.
        if ((flags & 0x4L) != 0L) {
            ConstraintLayout layout = rootLayout;
            BindingExtensions.bindClickListener(clickHandler, layout);
            BindingExtensions.enableMarquee(titleLabel);
        }

        if (bindFlags != 0L) {
            if (b4.g_2.n >= 4) {
                // Content descriptions are set only when b4.g_2.n is at least 4. The left icon
                // gets the first tag's name while its image comes from the second tag, and the
                // right icon the reverse.
                leftIcon.setContentDescription(firstTagName);
                rightIcon.setContentDescription(secondTagName);
            }
            BindingExtensions.loadPlainImage(leftIcon, secondTagImage);
            BindingExtensions.loadImage(coverImage, imageUrl, placeholder);
            BindingExtensions.loadPlainImage(rightIcon, firstTagImage);
            BindingExtensions.setVisible(badge, lock);
            c4.a_2.a(dayLabel, dayText);
            c4.a_2.a(titleLabel, title);
            BindingExtensions.setVisible(titleLabel, isChallenge);
        }
    }

    @Override
    public final void onClick() {
        // Reads both fields at click time, so it uses whatever item and listener are current then.
        // With no listener the click does nothing; a null item is passed on as it is.
        Workout workout = item;
        OnWorkoutClickListener listener = itemClickListener;
        if (listener != null) {
            listener.onWorkoutClick(workout);
        }
    }

    public final void setItemListener(OnWorkoutClickListener listener) {
        this.itemClickListener = listener;
        synchronized (this) {
            // Adds only bit 0x2, which b0 masks out, so a new listener rebinds no view content.
            pendingFlags = pendingFlags | 0x2L;
        }
        Q(35);
        l0();
    }
}
