/*
 * Base for workout list-item bindings. It holds seven views fixed at construction and two mutable
 * variables, the Workout shown and its click listener, which subclasses set and read. The
 * constructor only stores the views; clearing tags and running the first bind are left to the
 * subclass.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import epoxy.OnWorkoutClickListener;
import app.model.Workout;

public abstract class AbstractItemBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView leftIcon;
    public final ShapeableImageView coverImage;
    public final AppCompatImageView rightIcon;
    public final ImageView badge;
    public final AppCompatTextView dayLabel;
    public final AppCompatTextView titleLabel;
    /**
     * Plain fields with no flag handling: a subclass that changes them must mark its own pending
     * bits.
     */
    public OnWorkoutClickListener itemClickListener;
    public Workout item;

    public AbstractItemBinding(Object component, View root,
                               ConstraintLayout rootLayout,
                               AppCompatImageView leftIcon,
                               ShapeableImageView coverImage,
                               AppCompatImageView rightIcon,
                               ImageView badge,
                               AppCompatTextView dayLabel,
                               AppCompatTextView titleLabel) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.coverImage = coverImage;
        this.rightIcon = rightIcon;
        this.badge = badge;
        this.dayLabel = dayLabel;
        this.titleLabel = titleLabel;
    }
}
