/*
 * Lists users from the account tree, diffing each submitted list with UserDiffCallback. Each
 * ViewHolder binds one User. It shows an icon whose shape and tint depend on the user type and
 * distributor, the name with stock and total device counts, and the username. A tap, a long press
 * and the show-more button are each passed to the UserTreeClickListener set through setListener.
 * The item is read from binding.viewModel when the event happens. The show-more button appears
 * only for types other than USER.
 */
package vn.pelrevex.feature.share.ui.userTree

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.utils.UserHelper
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.models.user.UserType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewItemUserTreeListBinding

class UserTreeListAdapter : ListAdapter<User, UserTreeListAdapter.ViewHolder>(
    UserDiffCallback()
) {
    /**
     * Stays null until setListener is called; while null, all three events are ignored.
     */
    private var mClickListener: UserTreeClickListener<User>? = null

    fun setListener(itemClickListener: UserTreeClickListener<User>?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewItemUserTreeListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_item_user_tree_list,
            parent,
            false
        )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ViewItemUserTreeListBinding, private val context: Context) :  RecyclerView.ViewHolder(binding.root) {
        init {
            // Wired once per holder; the item is looked up at event time, so recycling needs no
            // rewiring.
            binding.setClickListener {
                binding.viewModel?.let { item ->
                    mClickListener?.onItemClicked(item)
                }
            }

            binding.setLongClickListener {
                binding.viewModel?.let { item ->
                    mClickListener?.onLongItemClicked(item)
                }
                // Returns true even when no listener is set, so the long press is consumed and no
                // tap is reported after it.
                true
            }

            // Attached directly to the button view rather than through a binding variable.
            binding.btnShowMore.setOnClickListener {
                binding.viewModel?.let { item ->
                    mClickListener?.onShowMoreClicked(item)
                }
            }
        }

        fun bind(item: User) {
            binding.viewModel = item
            binding.executePendingBindings()

            val name = item.name ?: ""
            val totalDevice = item.totalDevice ?: 0
            val stockDevice = item.stockDevice ?: 0
            // A missing distributorId counts as 0 when choosing the icon and color.
            val distributor = item.distributorId ?: 0
            val userType = item.userType

            // The drawable and the tint are both chosen from the same userType and distributor
            // pair.
            val imageIcon = UserHelper.getUserTypeDrawableId(userType, distributor)
            var colorIcon = UserHelper.getUserTypeColorId(userType, distributor)
            val drawable = ContextCompat.getDrawable(context, imageIcon)
            val color = ContextCompat.getColor(context, colorIcon)

            binding.userIcon.setImageDrawable(drawable)
            binding.userIcon.setColorFilter(color)
            // For example, name "A" with stock 3 and total 10 shows "A (3/10)".
            binding.userName.text = String.format("%s (%s/%s)", name, stockDevice, totalDevice)

            binding.userAccount.text = item.username ?: ""
            // Visibility is set on every bind because holders are recycled. GONE also removes the
            // button's space from the layout.
            val isVisible = userType != UserType.USER
            binding.btnShowMore.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    // User tree adapter click interface

    interface UserTreeClickListener<T> {
        fun onItemClicked(item: T)
        fun onLongItemClicked(item: T)
        fun onShowMoreClicked(item: T)

    }
}
