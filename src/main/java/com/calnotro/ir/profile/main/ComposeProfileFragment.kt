/*
 * Builds the profile screen as a Compose view and turns each user action reported by ProfileRoute
 * into a side effect: in-app navigation, a browser page, a store page or a share sheet.
 * onCreateView first configures the window, status bar and navigation bar through FragmentSetup,
 * then returns the view made by ComposeViewFactory. The lambdas given to ProfileRoute run later,
 * on UI events, so they look up the NavController, context and strings at that moment. The
 * injected marketHelper is used by both the store and the share actions.
 */
package com.calnotro.ir.profile.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.net.toUri
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.calnotro.ir.R
import com.calnotro.ir.model.AppVersion
import dr.openUrl
import composeview.ComposeViewFactory
import javax.inject.Inject
import app.helpers.SharedHelpers
import profile.ProfileFragmentBase as ProfileBaseFragment
import profile.ui.ProfileRoute
import profile.ui.ProfileToVersionSheetAction
import app.setup.FragmentSetup
import wg.MarketHelper
import app.deeplink.DeepLink
import app.deeplink.SubscriptionRoute

/**
 * The base class is imported under an alias, so ProfileBaseFragment here refers to
 * profile.ProfileFragmentBase.
 */
class ComposeProfileFragment : ProfileBaseFragment() {

    /**
     * This is lateinit and set by injection, so reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var marketHelper: MarketHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // These three setup calls run on every view creation, before the Compose content is built.
        FragmentSetup.setUpWindow(this)
        FragmentSetup.setUpStatusBar(this)
        FragmentSetup.setUpNavigationBar(this)
        return ComposeViewFactory.create(this@ComposeProfileFragment) {
                // Bottom-sheet and reminder destinations go through navigateSafely with action
                // ids. Subscription status and support go through navigateToUri with a deep-link
                // Uri. The version sheet receives the tapped AppVersion through its generated
                // action.
                ProfileRoute(
                    navigateToSubscriptionStatus = {
                        val uri = SubscriptionRoute.SubscriptionStatusRoute.toUri()
                        SharedHelpers.navigateToUri(findNavController(), uri)
                    },
                    navigateToEditName = {
                        SharedHelpers.navigateSafely(
                            findNavController(),
                            ActionOnlyNavDirections(R.id.action_profileFragment_to_editNameBottomSheet)
                        )
                    },
                    navigateToSelectGender = {
                        SharedHelpers.navigateSafely(
                            findNavController(),
                            ActionOnlyNavDirections(R.id.action_profileFragment_to_genderBottomSheet)
                        )
                    },
                    navigateToSelectBirthday = {
                        SharedHelpers.navigateSafely(
                            findNavController(),
                            ActionOnlyNavDirections(R.id.action_profileFragment_to_birthdayBottomSheetDialogFragment)
                        )
                    },
                    navigateToSelectHeight = {
                        SharedHelpers.navigateSafely(
                            findNavController(),
                            ActionOnlyNavDirections(R.id.action_profileFragment_to_heightBottomSheetDialogFragment)
                        )
                    },
                    navigateToSelectWeight = {
                        SharedHelpers.navigateSafely(
                            findNavController(),
                            ActionOnlyNavDirections(R.id.action_profileFragment_to_weightBottomSheetDialogFragment)
                        )
                    },
                    navigateToSelectReminder = { SharedHelpers.navigateSafely(
                        findNavController(),
                        ActionOnlyNavDirections(R.id.action_profileFragment_to_reminderFragment)
                    ) },
                    navigateToAboutUs = {
                        openUrl(getString(R.string.about_us_link))
                    },
                    navigateToPrivacyPolicy = {
                        openUrl(getString(R.string.privacy_policy_link))
                    },
                    navigateToSupport = {
                        val uri = "https://links.fitness.example/contactUs?contactUsTypeIndex=0".toUri()
                        SharedHelpers.navigateToUri(findNavController(), uri)
                    },
                    navigateToSelectVersion = { version: AppVersion ->
                        SharedHelpers.navigateSafely(
                            findNavController(),
                            ProfileToVersionSheetAction(version)
                        )
                    },
                    navigateToInstagram = {
                        // Falls back to the browser when the Instagram app can't handle the link
                        try {
                            // setPackage restricts the VIEW intent to that single package, so
                            // startActivity throws ActivityNotFoundException when the package is
                            // missing. The catch then opens the same address through openUrl.
                            val uri = Uri.parse("https://instagram.com/vitalapp_official")
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                setData(uri)
                                setPackage("com.instagram.android")
                            }

                            // requireContext throws IllegalStateException if the fragment is
                            // detached. Because the catch takes any Exception, that case also ends
                            // in openUrl.
                            requireContext().startActivity(intent)
                        } catch (e: Exception) {
                            openUrl("https://instagram.com/vitalapp_official")
                        }
                    },
                    navigateToSite = {
                        openUrl("https://vitalapp.example")
                    },
                    openMarket = {
                        try {
                            // Any exception thrown while opening the store page is turned into a
                            // short toast instead of reaching the caller.
                            marketHelper.openMarketPage()
                        } catch (e: Exception) {
                            Toast.makeText(
                                context,
                                R.string.msg_market_client_not_installed,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    },
                    navigateToShare = {
                        val share = getString(R.string.key_share_content, marketHelper.marketLink() + marketHelper.context.packageName)
                        val sendIntent: Intent = Intent(Intent.ACTION_SEND).apply {
                            // The plain-text MIME type limits the chooser to apps that accept
                            // text.
                            type = "text/plain"
                            // The shared text is the key_share_content string with the market link
                            // and package name joined as one argument. For example, a link "X" and
                            // a package "Y" insert "XY" into the message.
                            putExtra(Intent.EXTRA_TEXT, share)
                        }
                        val chooserIntent = Intent.createChooser(sendIntent, getString(R.string.label_share))
                        startActivity(chooserIntent)
                    }
                )
            }
    }
}
