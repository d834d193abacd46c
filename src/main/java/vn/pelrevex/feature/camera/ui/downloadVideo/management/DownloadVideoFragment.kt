/*
 * Hosts a two-tab pager for downloaded files and download tasks, and mirrors view model state into
 * the layout. setupView starts the layout in a loading state, and bindViewModel collects error,
 * loading and snackbar flows. onViewCreated then builds the pager and its tabs.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.feature.camera.R
import vn.pelrevex.feature.camera.databinding.FragmentDownloadVideoBinding
import vn.pelrevex.feature.camera.ui.downloadVideo.management.adapter.ViewPagerAdapter

/**
 * Fragment for display download video pages.
 */
@AndroidEntryPoint
class DownloadVideoFragment : Hilt_DownloadVideoFragment<FragmentDownloadVideoBinding>() {
    private val viewModel: DownloadVideoViewModel by OverridableLazy(viewModels<DownloadVideoViewModel>())

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) ->
    FragmentDownloadVideoBinding
        get() = FragmentDownloadVideoBinding::inflate

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom navigation is hidden again each time the user comes
        // back to this screen.
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()
        // Set before any collector runs, so snackbar messages have a parent view to attach to.
        snackbarParentView = binding.contextView
        binding.setHasItems(true)
        // The screen starts as loading; only a false value from viewModel.showLoading clears it.
        binding.setIsLoading(true)
        setupListView()
    }

    override fun bindViewEvents() {
        LogHelper.logDebug(javaClass, "bindViewEvents")
        super.bindViewEvents()
    }

    override fun bindViewModel() {

        // Each flow gets its own coroutine because collect suspends until it is cancelled, so one
        // coroutine could never reach a second collect.
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Tied to the view lifecycle: collection stops when the view drops below STARTED
                // and restarts on return, so no binding is touched after the view is destroyed.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.error.collect { error ->
                        toaster.display(error)
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect {
                        showLoading(it)
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.snackbarMessageId.collect {
                        displaySnackbarMessage(it)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViewPagerWithTabLayout()
    }

    private fun setUpViewPagerWithTabLayout() {
        // Set up TabLayout with ViewPager2
        val titles =
            listOf(
                requireContext().getString(R.string.download_task_file_list),
                requireContext().getString(R.string.download_task_list),
            )
        val viewPagerAdapter = ViewPagerAdapter(requireActivity(), titles)

        binding.viewPager.apply {
            isUserInputEnabled = true
            adapter = viewPagerAdapter
        }

        // Attach TabLayout to ViewPager
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position] // Set tab titles
        }.attach()
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun showLoading(isLoading: Boolean) {
        binding.setIsLoading(isLoading)
    }

    /**
     * Left empty; it is still called from setupView.
     */
    private fun setupListView() {
    }
}
