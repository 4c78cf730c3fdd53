/*
 * Binds a scrolling onboarding screen made of three item rows, each with an icon, title, subtitle
 * and barrier, for twelve child fields in all. The inflate overloads create the layout and pass
 * its root to bind. bind looks up the twelve children in a fixed order: all icons, then subtitles,
 * then titles, then barriers. The first absent one triggers a NullPointerException with its
 * resource name; if all are present, the found views go into a new instance. getRoot returns the
 * ScrollView that bind received.
 */
package ir.bridavio.bazaarpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;

import views.StringResources;

import ir.bridavio.bazaarpay.R;

import binding.NavigateUpAction;

public final class ViewDirectDebitOnboardingItemsBinding implements NavigateUpAction {
    private final ScrollView rootView;

    /**
     * Views with the same suffix number belong to the same item row; icon1, subtitle1, title1 and
     * titleBarrier1 form the first.
     */
    public final AppCompatImageView icon1;

    public final AppCompatImageView icon2;

    public final AppCompatImageView icon3;

    public final AppCompatTextView subtitle1;

    public final AppCompatTextView subtitle2;

    public final AppCompatTextView subtitle3;

    public final AppCompatTextView title1;

    public final AppCompatTextView title2;

    public final AppCompatTextView title3;

    /**
     * Constraint helpers rather than visible content; each is checked and must be present like any
     * other field.
     */
    public final Barrier titleBarrier1;

    public final Barrier titleBarrier2;

    public final Barrier titleBarrier3;

    private ViewDirectDebitOnboardingItemsBinding(ScrollView rootView, AppCompatImageView icon1,
            AppCompatImageView icon2, AppCompatImageView icon3, AppCompatTextView subtitle1,
            AppCompatTextView subtitle2, AppCompatTextView subtitle3, AppCompatTextView title1,
            AppCompatTextView title2, AppCompatTextView title3, Barrier titleBarrier1,
            Barrier titleBarrier2, Barrier titleBarrier3) {
        this.rootView = rootView;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.subtitle1 = subtitle1;
        this.subtitle2 = subtitle2;
        this.subtitle3 = subtitle3;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.titleBarrier1 = titleBarrier1;
        this.titleBarrier2 = titleBarrier2;
        this.titleBarrier3 = titleBarrier3;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDirectDebitOnboardingItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root ScrollView gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDirectDebitOnboardingItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attaching is done by hand after inflation,
        // so attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.view_direct_debit_onboarding_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDirectDebitOnboardingItemsBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // Lookups go by kind rather than by row; if icon2 and title1 are both absent, the error
        // names icon2 because all icons are checked before any title.
        missingId: {
            id = R.id.icon1;
            AppCompatImageView icon1 = (AppCompatImageView) StringResources.findChildView(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon2;
            AppCompatImageView icon2 = (AppCompatImageView) StringResources.findChildView(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.icon3;
            AppCompatImageView icon3 = (AppCompatImageView) StringResources.findChildView(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            // Subtitles are checked only after all three icons are found; a missing subtitle1 is
            // reported only when every icon is present.
            id = R.id.subtitle1;
            AppCompatTextView subtitle1 = (AppCompatTextView) StringResources.findChildView(rootView, id);
            if (subtitle1 == null) {
                break missingId;
            }

            id = R.id.subtitle2;
            AppCompatTextView subtitle2 = (AppCompatTextView) StringResources.findChildView(rootView, id);
            if (subtitle2 == null) {
                break missingId;
            }

            id = R.id.subtitle3;
            AppCompatTextView subtitle3 = (AppCompatTextView) StringResources.findChildView(rootView, id);
            if (subtitle3 == null) {
                break missingId;
            }

            // id is reassigned before each lookup so the message below always reports the view
            // whose lookup just returned null.
            id = R.id.title1;
            AppCompatTextView title1 = (AppCompatTextView) StringResources.findChildView(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.title2;
            AppCompatTextView title2 = (AppCompatTextView) StringResources.findChildView(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            id = R.id.title3;
            AppCompatTextView title3 = (AppCompatTextView) StringResources.findChildView(rootView, id);
            if (title3 == null) {
                break missingId;
            }

            // Barriers come last, so a missing barrier is reported only when all nine text and
            // image views were found.
            id = R.id.titleBarrier1;
            Barrier titleBarrier1 = (Barrier) StringResources.findChildView(rootView, id);
            if (titleBarrier1 == null) {
                break missingId;
            }

            id = R.id.titleBarrier2;
            Barrier titleBarrier2 = (Barrier) StringResources.findChildView(rootView, id);
            if (titleBarrier2 == null) {
                break missingId;
            }

            id = R.id.titleBarrier3;
            Barrier titleBarrier3 = (Barrier) StringResources.findChildView(rootView, id);
            if (titleBarrier3 == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ScrollView; another root type throws
            // ClassCastException here even after every child was found.
            return new ViewDirectDebitOnboardingItemsBinding((ScrollView) rootView, icon1, icon2,
                    icon3, subtitle1, subtitle2, subtitle3, title1, title2, title3, titleBarrier1,
                    titleBarrier2, titleBarrier3);
        }
        // Reached only through a break; id holds the last id assigned, which is the failed one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
