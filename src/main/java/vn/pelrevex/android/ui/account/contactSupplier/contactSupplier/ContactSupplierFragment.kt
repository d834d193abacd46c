/*
 * Shows a distributor's contact details and lets the user send an email, call one of three phone
 * numbers, open a Zalo link or raise a support ticket. setupView sets the titles for the three
 * phone fields, using the theme's contact style and the ContactHandler delegate. bindViewModel
 * collects four view-model flows while the view is at least STARTED. onViewCreated starts the
 * distributor load, and each non-null result goes through updateUI, which fills the texts, toggles
 * the card visibility and caches the distributor. The click handlers read only that cached
 * distributor, so before the first load they do nothing, except the ticket button.
 */
package vn.pelrevex.android.ui.account.contactSupplier.contactSupplier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.android.R
import vn.pelrevex.android.ui.account.ticket.ticketAdd.TicketAddBottomSheetFragment
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.base.delegate.ContactFieldKey
import vn.pelrevex.common.base.delegate.ContactHandler
import vn.pelrevex.common.base.delegate.ContactHandlerImpl
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.utils.AlertDialogHelper
import vn.pelrevex.domain.models.ticket.TicketType
import vn.pelrevex.domain.models.user.Distributor
import vn.pelrevex.feature.account.databinding.FragmentContactSupplierBinding
import vn.pelrevex.foundation.extension.formattedPhoneNumber

/**
 * Hiển thị thông tin thông tin liên hệ.
 */
@AndroidEntryPoint
class ContactSupplierFragment : Hilt_ContactSupplierFragment<FragmentContactSupplierBinding>(),
    TicketAddBottomSheetFragment.EventListener, ContactHandler by ContactHandlerImpl() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes;
     * it is first touched in bindViewModel or onViewCreated.
     */
    private val viewModel: ContactSupplierViewModel by OverridableLazy(viewModels<ContactSupplierViewModel>())

    /**
     * Set only by updateUI and null until the first non-null distributor arrives; every contact
     * click handler checks it first.
     */
    private var distributorInfo: Distributor? = null

    /**
     * A getter, so each read hands back the generated binding's inflate reference with the
     * (inflater, parent, attachToParent) shape the override requires.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentContactSupplierBinding get() {
        return FragmentContactSupplierBinding::inflate
    }

    override fun setupView() {
        super.setupView()

        hideBottomNavigation()
        setupTopAppBarMenu()
        snackbarParentView = binding.contextView

        // One style value picks the string resource for all three titles through getContactTitle,
        // which comes from ContactHandlerImpl, so the labels always share a style.
        val style = ThemeHelper.getContactStyle()
        binding.textHotline.text =
            resources.getString(getContactTitle(style, ContactFieldKey.HOTLINE))
        binding.textTechnical.text =
            resources.getString(getContactTitle(style, ContactFieldKey.TECHNICAL_SUPPORT))
        binding.textCustomerCare.text =
            resources.getString(getContactTitle(style, ContactFieldKey.CUSTOMER_SUPPORT))
    }

    override fun bindViewEvents() {
        super.bindViewEvents()

        // Email
        binding.btnEmail.setOnClickListener {
            // Reads email from the distributor object itself, not from config.email, which
            // updateUI shows on this button; a null or empty value makes the click do nothing.
            distributorInfo?.let {
                val email = it.email
                if (!email.isNullOrEmpty()) {
                    sendEmail(requireContext(), email)
                }
            }
        }

        // Hotline
        binding.btnHotline.setOnClickListener {
            distributorInfo?.let {
                val hotline = it.hotlineNumber
                // The number is checked through formattedPhoneNumber, but the raw hotlineNumber is
                // passed on; technical and customer-care numbers follow the same rule below.
                if (hotline != null && (hotline.formattedPhoneNumber).isNotEmpty()) {
                    callSupplierHotline(requireActivity(), hotline)
                }
            }
        }

        // Technical
        binding.btnTechnical.setOnClickListener {
            distributorInfo?.let {
                val technical = it.technicalNumber
                if (technical != null && (technical.formattedPhoneNumber).isNotEmpty()) {
                    callSupplierHotline(activity, technical)
                }
            }
        }

        // Customer care
        binding.btnCustomerCare.setOnClickListener {
            distributorInfo?.let {
                val customerCare = it.customerCareNumber
                if (customerCare != null && (customerCare.formattedPhoneNumber).isNotEmpty()) {
                    callSupplierHotline(activity, customerCare)
                }
            }
        }

        // btnTicketContactMe
        binding.btnTicketContactMe.setOnClickListener {
            // render TicketAddModal
            openTicketAddModalBottomSheet()
        }

        // contact over Zalo
        binding.btnContactZalo.setOnClickListener {
            distributorInfo?.let {
                val link = it.zaloLink
                if (!link.isNullOrEmpty()) {
                    openWebsite(requireContext(), link)
                }
            }
        }
    }

    /**
     * Each flow has its own coroutine, so a slow collector cannot hold up the others. With
     * repeatOnLifecycle on the view lifecycle, collection stops below STARTED, resumes on start
     * and ends when the view is destroyed, so the binding is never touched without a view.
     */
    override fun bindViewModel() {

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.error.collect { toaster.display(it) }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { showLoading(it) }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.snackbarMessageId.collect { displaySnackbarMessage(it) }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {

                    // Null emissions are skipped, so the screen and distributorInfo keep their
                    // last values.
                    viewModel.distributor.collect {
                        it?.let { updateUI(it) }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so coming back from the back stack fetches the distributor
        // again.
        viewModel.getDistributor()
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            LogHelper.logDebug(javaClass, "topAppBar Nav click")
            activity?.onBackPressed()
        }
    }

    private fun showLoading(isLoading: Boolean) {
        LogHelper.logDebug(javaClass, "showLoading $isLoading")
        // Data binding variable; the layout decides what changes while loading.
        binding.isLoading = isLoading
    }

    private fun updateUI(distributor: Distributor) {

        distributorInfo = distributor

        // Name, address and email fall back to "-", while the phone numbers and the Zalo link fall
        // back to "". For example, with config null, email becomes "-", a non-empty string, so the
        // email card stays visible showing "-", while hotline becomes "" and its card is hidden.
        val name = distributor.name ?: "-"
        val address = distributor.config?.address ?: "-"
        val email = distributor.config?.email ?: "-"
        val hotline = distributor.config?.hotline.orEmpty()
        val technical = distributor.config?.phoneTechnical.orEmpty()
        val customerCare = distributor.config?.phoneCustomerCare.orEmpty()
        val zalo = distributor.config?.zaloLink.orEmpty()

        binding.nameTextView.text = name
        binding.addressTextView.text = address
        binding.btnEmail.text = email
        binding.btnHotline.text = hotline
        binding.btnTechnical.text = technical
        binding.btnCustomerCare.text = customerCare

        // Nếu có dữ liệu thì hiển thị, không thì hidden
        binding.emailCardView.visibility =
            if (email.isNotEmpty()) View.VISIBLE else View.GONE

        binding.hotlineCardView.visibility =
            if (hotline.isNotEmpty()) View.VISIBLE else View.GONE

        binding.technicalCardView.visibility =
            if (technical.isNotEmpty()) View.VISIBLE else View.GONE

        binding.customerCareCardView.visibility =
            if (customerCare.isNotEmpty()) View.VISIBLE else View.GONE

        binding.contactOverZalo.visibility =
            if (zalo.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * In one transaction, any sheet already added under the same tag is removed before the new one
     * is shown, so only one sheet with that tag is added. addToBackStack(null) lets Back reverse
     * the transaction. Nothing happens if the fragment is not attached to an activity.
     */
    private fun openTicketAddModalBottomSheet() {
        activity?.let {
            val fragmentTransaction: FragmentTransaction = it.supportFragmentManager.beginTransaction()
            val prev = it.supportFragmentManager.findFragmentByTag("TicketAddBottomSheetFragment")
            if (prev != null)
                fragmentTransaction.remove(prev)
            fragmentTransaction.addToBackStack(null)

            // Create and show the dialog
            TicketAddBottomSheetFragment(TicketType.STATIC, this).show(
                fragmentTransaction,
                "TicketAddBottomSheetFragment"
            )
        }
    }

    /**
     * Called by the ticket sheet through EventListener, because this fragment passed itself in;
     * the empty lambda means confirming the notice runs no further action.
     */
    override fun onDismissedWithSuccessUpdate() {
        LogHelper.logDebug(javaClass, "onDismissedWithSuccessUpdate")
        AlertDialogHelper.showConfirmDialog(
            requireContext(),
            resources.getString(R.string.ticket_quick_create_notice),
            {}
        )
    }
}
