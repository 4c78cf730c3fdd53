/*
 * Base fragment that, on its first attach, gets an object from a lazily built cp.f_2, casts it to
 * ProfileFragmentInjector and passes itself to inject as a ComposeProfileFragment. The host
 * context is wrapped once in a cp.h_2, and getContext returns that wrapper. Every layout inflater
 * the fragment hands out is cloned over a fresh cp.h_2. The wrapper must exist before injection,
 * so both onAttach overloads call ensureContextInitialized first. The injected flag makes
 * injection run once even when both overloads run for one attach.
 */
package profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calnotro.ir.profile.main.ComposeProfileFragment;

import app.viewmodel.ViewModelFactoryProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ProfileFragmentBase extends Fragment implements GeneratedComponentManager<Object>
{
    public android.content.ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Set once from the host context by zo.a_2.a; when true, getContext builds and returns the
     * wrapper even if the fragment has no host context.
     */
    public boolean disableContextFix;
    public boolean injected = false;
    
    public ProfileFragmentBase() {
    }
    
    public ProfileFragmentBase(final int contentLayoutId) {
        super(contentLayoutId);
    }
    
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the field is set, and the
        // second check inside the lock stops two threads from each creating a cp.f_2.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    public final void ensureContextInitialized() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final Context getContext() {
        // With no host context, null is returned unless disableContextFix is set, so callers get
        // no wrapper before attach.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        this.ensureContextInitialized();
        return this.componentContext;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryProvider.getFactory(requireContext(), super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The condition holds when no wrapper exists yet, or when cp.f_2.c of the existing wrapper
        // is this same activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextInitialized();
        // The flag is set before injecting. The subclass must be a ComposeProfileFragment, or the
        // cast in the inject call throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((ProfileFragmentInjector)this.generatedComponent()).inject((ComposeProfileFragment)this);
        }
    }
    
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextInitialized();
        if (!this.injected) {
            this.injected = true;
            ((ProfileFragmentInjector)this.generatedComponent()).inject((ComposeProfileFragment)this);
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning over a new cp.h_2 means views inflated through this fragment receive that
        // wrapper as their context, not the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
