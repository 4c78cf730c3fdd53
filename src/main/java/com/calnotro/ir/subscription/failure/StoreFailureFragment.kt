package com.calnotro.ir.subscription.failure

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calnotro.ir.R
import com.calnotro.ir.core.payment.exception.PaymentException
import com.calnotro.ir.core.payment.exception.PaymentServiceConnectionException
import com.calnotro.ir.core.payment.exception.PaymentStoreNotFountException
import com.calnotro.ir.core.payment.exception.PaymentUpdateStoreException
import app.ui.binding.StoreFailureBinding
import androidx.fragment.app.Fragment as BaseFragment
import app.helpers.SharedHelpers
import app.setup.FragmentSetup
import app.update.viewBinding
import store.failure.args.StoreFailureFragmentArgs
import java.io.IOException

/**
 * Fragment shown when the store payment fails.
 * - Displays an error message based on exception type
 * - Provides buttons to contact support or retry purchase
 */
class StoreFailureFragment : BaseFragment(R.layout.fragment_store_failure), View.OnClickListener {

    // Bind layout using ViewBindingDelegate
    private val binding by viewBinding(StoreFailureBinding::bind)

    // Navigation arguments for this fragment
    private val navArgs by navArgs<StoreFailureFragmentArgs>()

    // Holds the human-readable error message
    private var errorMessage: String = ""

    /**
     * Handle button clicks:
     * - Contact support: open deep link
     * - Retry purchase: save result to previous destination and go back
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_retryPurchase_fragmentStoreFailure -> {
                // Save retry flag to previous destination
                findNavController()
                    .previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("retryPurchaseKey", true)

                // Pop this fragment to go back
                findNavController().popBackStack()
            }

            R.id.btn_contactSupport_fragmentStoreFailure -> {
                // Open contact support deep link
                SharedHelpers.navigateToUri(findNavController(), "https://links.fitness.example/contactUs?contactUsTypeIndex=1".toUri())
            }
        }
    }

    /**
     * Initialize view and determine error message.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentSetup.setUpStatusBar(this)
        FragmentSetup.setUpNavigationBar(this)

        // Determine actual exception from navigation arguments
        val exception = when (val e = navArgs.exception) {
            is PaymentException -> e.cause  // use the wrapped cause
            else -> e
        }

        // Map exception type to user-friendly message
        errorMessage = when (exception) {
            is IOException -> getString(R.string.msg_no_internet)
            is PaymentStoreNotFountException -> getString(R.string.msg_store_not_install, "")
            is PaymentUpdateStoreException -> getString(R.string.msg_store_not_update, "")
            is PaymentServiceConnectionException -> getString(R.string.msg_connect_to_store_problem, "")
            else -> getString(R.string.error_happened)
        }

        // Bind UI components
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            setMessage(errorMessage)

            retryBtn.setOnClickListener(this@StoreFailureFragment)
            contactSupportBtn.setOnClickListener(this@StoreFailureFragment)

            toolbar.apply {
                val navController = findNavController()
                setNavigationIcon(R.drawable.ic_close_circle)
                setNavigationOnClickListener {
                    // Close this screen
                    navController.navigateUp()
                }
            }
        }
    }
}
