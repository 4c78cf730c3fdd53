/*
 * Builds the profile screen by binding the layout to ProfileViewModel, wiring two link buttons to
 * click handlers, and passing each view-model LiveData stream to its own handler object that
 * receives this fragment. All observers follow the view lifecycle, starting in onViewCreated and
 * stopping when the view is destroyed. The companion's openWebView opens a web view through a
 * navigation deep link.
 */
package com.calnotro.ir.profile.main

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calnotro.ir.R
import app.snackbar.FragmentLifecycleObserver
import com.calnotro.ir.profile.databinding.FragmentProfileBinding
import events.EventObserver
import extensions.ClickDelegate
import extensions.bindAppBarHeight
import extensions.bindBottomNavHeight
import extensions.bindStatusBarDarkContent
import app.update.viewBinding
import listeners.ClickWrapper
import listeners.ScrollListener
import navigation.Navigator
import profile.AdmissionsHandler
import profile.ApiErrorHandler
import profile.AppVersionHandler
import profile.BaseFragment
import profile.InstagramLinkClickHandler
import profile.SnackSuccessHandler
import profile.StartDownloadHandler
import profile.SubscriptionStatusHandler
import profile.UserDataHandler
import profile.WebsiteLinkClickHandler

class ProfileFragment : BaseFragment(R.layout.fragment_profile) {

    private val binding by viewBinding(FragmentProfileBinding::bind)

    /**
     * Scoped to this fragment, so the same instance and its loaded data survive configuration
     * changes and view recreation.
     */
    private val viewModel by viewModels<ProfileViewModel>()

    lateinit var navigator: Navigator

    lateinit var remoteConfig: FirebaseRemoteConfig

    private val scrollListener = ScrollListener()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on the fragment's own lifecycle rather than the view's, and given the view
        // model's repository.
        lifecycle.addObserver(FragmentLifecycleObserver(this, viewModel.repository))
        bindAppBarHeight()
        bindStatusBarDarkContent()
        bindBottomNavHeight()
        // The listener is pointed at the collapsing view before it is registered on the scroll
        // container.
        scrollListener.view = binding.ctbView
        binding.nsvContainer.setOnScrollChangeListener(scrollListener)
        binding.apply {
            // Lets the layout's expressions on vm observe LiveData and refresh while the view is
            // alive.
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
            btnWebsiteLinkFragmentSetting.setOnClickListener(
                ClickWrapper(ClickDelegate(WebsiteLinkClickHandler(this@ProfileFragment)))
            )
            btnInstagramLinkFragmentSetting.setOnClickListener(
                ClickWrapper(ClickDelegate(InstagramLinkClickHandler(this@ProfileFragment)))
            )
        }
        // Bound to viewLifecycleOwner, so each observer is removed with the view and a recreated
        // view does not stack duplicates.
        viewModel.snackSuccessLiveData.observe(
            viewLifecycleOwner,
            EventObserver(SnackSuccessHandler(this@ProfileFragment))
        )
        viewModel.apiErrorLiveData.observe(
            viewLifecycleOwner,
            EventObserver(ApiErrorHandler(this@ProfileFragment))
        )
        viewModel.userData.observe(
            viewLifecycleOwner,
            UserDataHandler(this@ProfileFragment)
        )
        viewModel.userSubscriptionStatus.observe(
            viewLifecycleOwner,
            SubscriptionStatusHandler(this@ProfileFragment)
        )
        viewModel.admissionsData.observe(
            viewLifecycleOwner,
            AdmissionsHandler(this@ProfileFragment)
        )
        viewModel.appVersionData.observe(
            viewLifecycleOwner,
            AppVersionHandler(this@ProfileFragment)
        )
        viewModel.startDownloadLiveData.observe(
            viewLifecycleOwner,
            EventObserver(StartDownloadHandler(this@ProfileFragment))
        )
    }

    companion object {
        /**
         * Puts the url and flag into the deep-link query, so url "x" with true ends in
         * "?url=x&isDarkStatusBar=true". The NavController then matches it against the graph's
         * deep links, and navigate(Uri) throws if none matches.
         */
        fun openWebView(fragment: ProfileFragment, url: String, isDarkStatusBar: Boolean) {
            val uri = Uri.parse("https://app.example/webView?url=${url}&isDarkStatusBar=${isDarkStatusBar}")
            fragment.findNavController().navigate(uri)
        }
    }
}
