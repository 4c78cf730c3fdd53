package profile

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/** The base of the older profile screen: a fragment whose view is [contentLayoutId]. */
open class BaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId)
