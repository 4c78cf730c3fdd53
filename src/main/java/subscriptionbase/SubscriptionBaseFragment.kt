/*
 * This base connects the finalization layout to subscriptionViewModel. onViewCreated looks up each
 * view once, wires the retry and support buttons, and then redraws the views from every state that
 * state emits. Loading shows only the loading view. Success plays the success animation, shows the
 * progress group and leaves the screen after progressTime. Failure plays the failure animation and
 * shows the buttons. finalize() is first called only after the observer is attached, and only when
 * state holds nothing yet.
 */
package subscriptionbase

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.deeplink.SubscriptionRoute
import app.helpers.SharedHelpers
import app.ui.binding.SubscriptionFinalizationBinding
import com.airbnb.lottie.LottieAnimationView
import com.calnotro.ir.R
import finalization.FinalizationState

/**
 * Base of the older finalization screen (fragment_subscription_finalization): it starts [subscriptionViewModel]'s
 * finalization and shows its state as the Compose finalization does (loading; success with its progress, then back;
 * failure with retry, or the shop for a forbidden receipt, and contact support).
 */
abstract class SubscriptionBaseFragment : Fragment(R.layout.fragment_subscription_finalization) {

    /**
     * The subclass supplies this ViewModel, and its state and finalize() drive everything in this
     * screen.
     */
    abstract val subscriptionViewModel: SubscriptionBaseViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DataBindingUtil.bind<SubscriptionFinalizationBinding>(view)
        // requireViewById throws when an id is missing, so these ids must stay in step with the
        // layout.
        val loading = ViewCompat.requireViewById<View>(view, R.id.lav_loadingAnimation_fragmentSubscriptionFinalization)
        val animation = ViewCompat.requireViewById<LottieAnimationView>(view, R.id.lav_animation_fragmentSubscriptionFinalization)
        val title = ViewCompat.requireViewById<TextView>(view, R.id.tv_animationTitle_fragmentSubscriptionFinalization)
        val detail = ViewCompat.requireViewById<TextView>(view, R.id.tv_animationDetail_fragmentSubscriptionFinalization)
        val progressTitle = ViewCompat.requireViewById<TextView>(view, R.id.tv_finalized_fragmentSubscriptionFinalization)
        val progress = ViewCompat.requireViewById<View>(view, R.id.gr_progress_fragmentSubscriptionFinalization)
        val buttons = ViewCompat.requireViewById<View>(view, R.id.gr_buttons_fragmentSubscriptionFinalization)
        val retry = ViewCompat.requireViewById<TextView>(view, R.id.btn_retry_fragmentSubscriptionFinalization)
        // Retry reads the current state at tap time. A failure marked as a forbidden server
        // exception sends the user to the purchase route, and any other state starts finalization
        // again.
        retry.setOnClickListener {
            val state = subscriptionViewModel.state.value
            if (state is FinalizationState.Failure && state.isForbiddenServerException) {
                findNavController().navigate(SubscriptionRoute.PurchaseRoute.toUri())
            } else {
                subscriptionViewModel.finalize()
            }
        }
        ViewCompat.requireViewById<View>(view, R.id.btn_contactSupport_fragmentSubscriptionFinalization).setOnClickListener {
            SharedHelpers.navigateToUri(findNavController(), "https://links.fitness.example/contactUs?contactUsTypeIndex=1".toUri())
        }
        subscriptionViewModel.state.observe(viewLifecycleOwner) { state ->
            loading.visibility = if (state is FinalizationState.Loading) View.VISIBLE else View.GONE
            // The animation takes the loading view's place, being hidden exactly while the state
            // is Loading.
            animation.visibility = if (state is FinalizationState.Loading) View.GONE else View.VISIBLE
            title.setText(state.titleResId)
            // The detail copies the animation's visibility, so it is hidden during loading as
            // well.
            detail.visibility = animation.visibility
            progress.visibility = if (state is FinalizationState.Success) View.VISIBLE else View.GONE
            buttons.visibility = if (state is FinalizationState.Failure) View.VISIBLE else View.GONE
            when (state) {
                is FinalizationState.Success -> {
                    animation.setAnimation("purchase_success.json")
                    detail.setText(state.descriptionId)
                    progressTitle.setText(state.progressTitle)
                    // The screen navigates up after progressTime milliseconds. The isAdded check
                    // stops navigation from a fragment the user already left during that delay.
                    view.postDelayed({ if (isAdded) findNavController().navigateUp() }, state.progressTime.toLong())
                }
                is FinalizationState.Failure -> {
                    animation.setAnimation("purchase_fail.json")
                    detail.setText(state.descriptionId)
                    // A failure also relabels the retry button, since the same button either
                    // retries or opens the shop.
                    retry.setText(state.retryButtonTitle)
                }
                else -> Unit
            }
        }
        // This guard means a view that is created again while the ViewModel still holds a state
        // does not start a second finalization.
        if (subscriptionViewModel.state.value == null) subscriptionViewModel.finalize()
    }
}
