/*
 * Inflates the fragment_direct_debit_on_boarding layout and keeps typed references to its back and
 * next buttons, title, subtitle, icon, onboarding list, content group, loading and error views.
 * bind searches for nine children under the root in a fixed order, recording each id before its
 * lookup, so the first absent one is named in the thrown NullPointerException. A binding is built
 * only when all nine are present, so every public field is non-null.
 */
package ir.bridavio.bazaarpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import dr.StringResources;

import ir.bridavio.bazaarpay.R;
import ir.bridavio.bazaarpay.widget.RTLImageView;
import ir.bridavio.bazaarpay.widget.button.BazaarPayButton;
import ir.bridavio.bazaarpay.widget.loading.SpinKitView;

import s7.RootBinding;

public final class FragmentDirectDebitOnBoardingBinding implements RootBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTLImageView backButton;

  /**
   * A ConstraintLayout Group is itself a View, so it is found by id like the other children and
   * must be present in the layout.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final AppCompatImageView directDebitIcon;

  @NonNull
  public final RecyclerView directDebitOnBoardingList;

  @NonNull
  public final AppCompatTextView directDebitOnboardingSubtitle;

  @NonNull
  public final AppCompatTextView directDebitOnboardingTitle;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final SpinKitView loading;

  @NonNull
  public final BazaarPayButton nextButton;

  private FragmentDirectDebitOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTLImageView backButton, @NonNull Group contentGroup,
      @NonNull AppCompatImageView directDebitIcon, @NonNull RecyclerView directDebitOnBoardingList,
      @NonNull AppCompatTextView directDebitOnboardingSubtitle,
      @NonNull AppCompatTextView directDebitOnboardingTitle, @NonNull FrameLayout errorView,
      @NonNull SpinKitView loading, @NonNull BazaarPayButton nextButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentGroup = contentGroup;
    this.directDebitIcon = directDebitIcon;
    this.directDebitOnBoardingList = directDebitOnBoardingList;
    this.directDebitOnboardingSubtitle = directDebitOnboardingSubtitle;
    this.directDebitOnboardingTitle = directDebitOnboardingTitle;
    this.errorView = errorView;
    this.loading = loading;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectDebitOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectDebitOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Attaching is done by addView below, so the returned
    // root, not the parent, reaches bind. With attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_direct_debit_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectDebitOnBoardingBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Labelled block: each break jumps past the return to the error path below, carrying whichever
    // id was set last.
    missingId: {
      // Order decides the reported id. If backButton and nextButton were both absent, the message
      // names backButton because it is checked first.
      id = R.id.backButton;
      RTLImageView backButton = StringResources.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = StringResources.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.directDebitIcon;
      AppCompatImageView directDebitIcon = StringResources.findChildViewById(rootView, id);
      if (directDebitIcon == null) {
        break missingId;
      }

      id = R.id.directDebitOnBoardingList;
      RecyclerView directDebitOnBoardingList = StringResources.findChildViewById(rootView, id);
      if (directDebitOnBoardingList == null) {
        break missingId;
      }

      id = R.id.directDebitOnboardingSubtitle;
      AppCompatTextView directDebitOnboardingSubtitle = StringResources.findChildViewById(rootView, id);
      if (directDebitOnboardingSubtitle == null) {
        break missingId;
      }

      id = R.id.directDebitOnboardingTitle;
      AppCompatTextView directDebitOnboardingTitle = StringResources.findChildViewById(rootView, id);
      if (directDebitOnboardingTitle == null) {
        break missingId;
      }

      id = R.id.errorView;
      FrameLayout errorView = StringResources.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading;
      SpinKitView loading = StringResources.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nextButton;
      BazaarPayButton nextButton = StringResources.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout whose root is another view type
      // fails with ClassCastException even when every child was found.
      return new FragmentDirectDebitOnBoardingBinding((ConstraintLayout) rootView, backButton,
          contentGroup, directDebitIcon, directDebitOnBoardingList, directDebitOnboardingSubtitle,
          directDebitOnboardingTitle, errorView, loading, nextButton);
    }
    // getResourceName turns the id into a name of the form package:id/entry. It can itself throw
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
