/*
 * Inflates the fragment_direct_debit_bank_list layout and holds typed references to its toolbar,
 * list, loading, empty, error and action views. bind looks the children up one at a time in a
 * fixed order. It sets id before each lookup, so the first absent view is the one named in the
 * thrown NullPointerException. The root doubles as recyclerCoordinator, so both fields refer to
 * the same ConstraintLayout.
 */
package ir.bridavio.bazaarpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import dr.StringResources;

import ir.bridavio.bazaarpay.R;
import ir.bridavio.bazaarpay.widget.LocalAwareTextView;
import ir.bridavio.bazaarpay.widget.RTLImageView;
import ir.bridavio.bazaarpay.widget.button.BazaarPayButton;
import ir.bridavio.bazaarpay.widget.loading.SpinKitView;

import s7.RootBinding;

public final class FragmentDirectDebitBankListBinding implements RootBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null once the binding is built, because bind refuses to create
   * an instance when any lookup returns null.
   */
  @NonNull
  public final BazaarPayButton actionButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RTLImageView backButton;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final SpinKitView loading;

  /**
   * Same object as rootView. bind assigns it from the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout recyclerCoordinator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LocalAwareTextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentDirectDebitBankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BazaarPayButton actionButton, @NonNull AppBarLayout appBarLayout,
      @NonNull RTLImageView backButton, @NonNull FrameLayout emptyView,
      @NonNull FrameLayout errorView, @NonNull SpinKitView loading,
      @NonNull ConstraintLayout recyclerCoordinator, @NonNull RecyclerView recyclerView,
      @NonNull LocalAwareTextView titleTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.loading = loading;
    this.recyclerCoordinator = recyclerCoordinator;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectDebitBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectDebitBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by inflate, so bind always sees the
    // inflated root. Passing true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_direct_debit_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectDebitBankListBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides only which id is reported. If both actionButton and toolbar were
      // absent, the message would name actionButton, because the block is left at its first null.
      id = R.id.actionButton;
      BazaarPayButton actionButton = StringResources.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = StringResources.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      RTLImageView backButton = StringResources.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.emptyView;
      FrameLayout emptyView = StringResources.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      // There is no lookup here, so id keeps R.id.loading until the next assignment, and
      // recyclerCoordinator can never trigger the error path.
      ConstraintLayout recyclerCoordinator = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = StringResources.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      LocalAwareTextView titleTextView = StringResources.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = StringResources.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine searched views were found. The root is cast twice, once here
      // for rootView and once earlier for recyclerCoordinator, and both give the same reference.
      return new FragmentDirectDebitBankListBinding((ConstraintLayout) rootView, actionButton,
          appBarLayout, backButton, emptyView, errorView, loading, recyclerCoordinator, recyclerView,
          titleTextView, toolbar);
    }
    // Turns the numeric id into its resource name. For example, a missing emptyView yields
    // "Missing required view with ID: " followed by a name of the form package:id/emptyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
