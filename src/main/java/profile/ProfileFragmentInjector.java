/*
 * Single-method callback that ProfileFragmentBase calls once per fragment instance, passing itself
 * as a ComposeProfileFragment.
 */
package profile;

import com.calnotro.ir.profile.main.ComposeProfileFragment;

public interface ProfileFragmentInjector {
    public void inject(final ComposeProfileFragment fragment);
}
