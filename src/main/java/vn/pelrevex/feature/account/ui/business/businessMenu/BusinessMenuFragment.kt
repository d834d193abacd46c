/*
 * Flow runs from setupView, which fills the menu list with two fixed sections, to onViewCreated,
 * which starts the data load. bindViewModel then routes each view-model result into the overview,
 * balance and loading views. The adapter and view model outlive a single view, and only the
 * binding is tied to the current view.
 */
package vn.pelrevex.feature.account.ui.business.businessMenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.menu.MenuSection
import vn.pelrevex.common.models.menu.MenuType
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.views.menu.ListMenuSectionAdapter
import vn.pelrevex.feature.account.databinding.FragmentBusinessMenuBinding

/**
 * The distributor's business screen: the dashboard counts and wallet point on top, the card balance
 * by package, then the transaction and operation menus. A menu tap is handed to the host activity
 * (BusinessActivityAction), which opens the screen for it.
 */
@AndroidEntryPoint
class BusinessMenuFragment : Hilt_BusinessMenuFragment<FragmentBusinessMenuBinding>(),
    ListMenuSectionAdapter.ListMenuSectionAdapterListener {

    /**
     * The view model is obtained through provideViewModels.
     */
    private val viewModel: BusinessMenuViewModel by provideViewModels()
    /**
     * This adapter is a property of the fragment, not of its view, so setupView reattaches the
     * same adapter whenever the view is rebuilt.
     */
    private val adapter = ListMenuSectionAdapter()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBusinessMenuBinding
        get() = FragmentBusinessMenuBinding::inflate

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom navigation is hidden again when the user returns
        // from a screen opened from this menu.
        hideBottomNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view, such as after returning from the back stack, triggers a fresh fetch.
        viewModel.fetchData()
    }

    override fun setupView() {
        super.setupView()
        binding.itemList.adapter = adapter
        adapter.setListener(this)
        // The list order is fixed, with transaction items above operation items.
        adapter.submitList(listOf(MenuSection.BUSINESS_TRANSACTION, MenuSection.BUSINESS_OPERATIONS))
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        binding.topAppBar.setNavigationOnClickListener {
            // Routing through the dispatcher lets any registered back callbacks run before the
            // default back behaviour.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun bindViewModel() {
        viewModel.error.bindTo(toaster::display)
        viewModel.showLoading.bindTo { binding.isLoading = it }
        viewModel.statisticResult.bindTo { result ->
            result ?: return@bindTo
            binding.overView.updateData(result.deviceTotal, result.deviceStock, result.userTotal)
        }
        // A missing wallet passes a null point to the overview rather than skipping the update.
        viewModel.walletPoint.bindTo { binding.overView.updateWalletPoint(it?.point) }
        viewModel.walletCard.bindTo { binding.balanceView.setWalletCards(it) }
    }

    override fun onMenuItemClicked(item: MenuType, position: Int) {
        // If the host activity does not implement BusinessActivityAction, the tap is only logged
        // and nothing opens.
        LogHelper.logDebug(javaClass, "onMenuItemClicked $item")
        (activity as? BusinessActivityAction)?.showFragment(item)
    }
}
