/*
 * Shows the detail screen for one notice. When the view is created it reads the notice key from
 * the navigation arguments and asks the view model to load it. Meanwhile, bindViewModel collects
 * the view model's error, snackbar, loading and notice flows, but only while the view is at least
 * STARTED. Each non-null notice fills in the timestamp, the title and the HTML content with
 * clickable links, plus a banner image through Glide when an image URL is present. The top bar's
 * navigation button pops the back stack.
 */
package vn.pelrevex.android.ui.account.notice.noticeDetail

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.feature.account.databinding.FragmentNoticeDetailBinding

@AndroidEntryPoint
class NoticeDetailFragment : Hilt_NoticeDetailFragment<FragmentNoticeDetailBinding>() {
    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentNoticeDetailBinding
        get() = { inflater,
                  container,
                  attach ->
            FragmentNoticeDetailBinding.inflate(
                inflater,
                container,
                attach
            )
        }

    private val args: NoticeDetailFragmentArgs by navArgs()

    private val viewModel: NoticeDetailViewModel by OverridableLazy(viewModels())

    override fun setupView() {
        super.setupView()
        hideBottomNavigation()
        setupTopAppBarMenu()
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
    }

    override fun bindViewModel() {
        // Each flow gets its own coroutine because collect suspends until it is cancelled, so a
        // second collect in the same block would never start. Tying the work to viewLifecycleOwner
        // and repeatOnLifecycle stops collection when the view stops and restarts it when the view
        // starts again.
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.error.collect { errorMessage ->
                        toaster.display(errorMessage)
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.snackbarMessageId.collect { messageId ->
                        displaySnackbarMessage(messageId)
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { isLoading ->
                        showLoading(isLoading)
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The flow can hold null before a load finishes, and null values are skipped.
                    viewModel.notice.collect { notice ->
                        notice?.let(::updateUI)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val noticeKey = args.noticeKey
        LogHelper.logDebug(javaClass, "deeplink args: $noticeKey")
        // This runs every time the view is created, including on return from the back stack, so
        // each time triggers a fresh load.
        loadDetail(noticeKey)
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
    }

    private fun loadDetail(noticeKey: String) {
        viewModel.loadDetailByKey(noticeKey)
    }

    fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    fun updateUI(item: Notice) {
        val content = item.content.orEmpty()
        binding.createdTime.text = item.createdAt.orEmpty()
        binding.title.text = item.title.orEmpty()
        // Without a movement method, links in the rendered HTML would show up but would not
        // respond to taps.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        binding.content.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(content)
            }

        // Only the first image is used. A null list, a null URL or an empty string leaves the
        // banner's visibility as the layout set it.
        item.imageUrls?.firstOrNull()?.url?.let { imageUrl ->
            if (imageUrl.isNotEmpty()) {
                binding.bannerImage.visibility = View.VISIBLE
                showBannerImage(requireContext(), imageUrl)
            }
        }
    }

    private fun showBannerImage(context: Context, imageUrl: String) {
        // Using the view's current drawable as the placeholder keeps any earlier image visible
        // while the new one loads. DiskCacheStrategy.ALL keeps both the source and the transformed
        // result on disk.
        Glide.with(context)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(binding.bannerImage.drawable)
            .into(binding.bannerImage)
    }
}
