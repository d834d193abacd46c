/*
 * Shows a user's name and avatar in an inflated card, and passes clicks on its edit button to a
 * callback the caller supplies. updateUI uses a remote avatar loaded through Glide when the
 * profile has a non-empty avatar URL, and a tinted local icon otherwise.
 */
package vn.pelrevex.common.views.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.AccountProfileCardViewBinding
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.user.UserProfile

class AccountProfileCardView : LinearLayout {

    var binding: AccountProfileCardViewBinding

    /**
     * Inflates the card layout with this view as parent, so the layout's children become children
     * of this LinearLayout; the shorter constructors delegate here.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        binding = AccountProfileCardViewBinding.inflate(inflater, this)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet)
            : this(context, attrs, 0)

    @JvmOverloads
    constructor(context: Context) : this(context, null, 0)

    fun updateUI(profile: UserProfile?) {
        // A null profile and a null username both show "-".
        binding.profileName.text = if (profile?.username != null) profile.username else "-"

        val profileUrl = profile?.avatar?.url ?: ""

        // A null profile, avatar or URL becomes the empty string here and takes the local-icon
        // branch.
        if (profileUrl.isNotEmpty()) {
            updateProfileAvatar(profileUrl)
        } else {
            val avatarDraw = ContextCompat.getDrawable(this.context, R.drawable.ic_baseline_account_circle_24)
            binding.avatarImage.setImageDrawable(avatarDraw)
            binding.avatarImage.setColorFilter(ContextCompat.getColor(this.context, R.color.colorPrimaryLight))
        }
    }

    private fun updateProfileAvatar(photoUrl: String?) {
        LogHelper.logDebug(this.javaClass, "updateProfileAvatar for $photoUrl")
        // Caches every form of the image on disk and crops it to a circle; the default icon shows
        // as a placeholder until the download finishes.
        Glide.with(context).load(photoUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.ic_baseline_account_circle_24)
            .circleCrop()
            .into(binding.avatarImage)
    }

    /**
     * Replaces any listener the edit button had before.
     */
    fun setCallbackOnEditClickListener(callback: () -> Unit) {
        binding.btnEdit.setOnClickListener {
            callback()
        }
    }
}
