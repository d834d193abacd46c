/*
 * Shows a list of UserRole items in a RecyclerView and passes row taps to one listener. Each
 * ViewHolder binds its role to the layout's viewModel, then picks an icon, tint and label from the
 * role's localeKey through UserHelper.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.userRole.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.utils.UserHelper
import vn.pelrevex.domain.models.user.UserRole
import vn.pelrevex.domain.models.user.UserRoleType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewItemUserRoleListBinding

class UserRoleListAdapter(
) : ListAdapter<UserRole, UserRoleListAdapter.ViewHolder>(UserRoleDiffCallback()) {
    /**
     * Taps read this field only when they happen, so a listener set after rows exist still gets
     * clicks. While it is null, taps do nothing.
     */
    private var mClickListener: UserRoleClickListener? = null

    fun setListener(itemClickListener: UserRoleClickListener?) {
        this.mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewItemUserRoleListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_item_user_role_list,
            parent,
            false
        )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }


    inner class ViewHolder(
        private val binding: ViewItemUserRoleListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // This is registered once per holder, not in bind. It reads binding.viewModel when the
            // tap happens, so a recycled holder reports the role it shows now. A tap before the
            // first bind reports nothing.
            binding.setClickListener {
                val viewModel = binding.viewModel
                viewModel?.let { mClickListener?.onItemClicked(viewModel) }
            }
        }

        fun bind(item: UserRole) {
            binding.viewModel = item
            binding.executePendingBindings()

            // Roles are matched by enum name: "end_user" becomes "END_USER" and matches
            // UserRoleType.END_USER. A null key becomes empty and matches nothing.
            val localeKey = item.localeKey?.uppercase() ?: ""
            val userRoleType = UserRoleType.values().find { it.name == localeKey }
            // A key that matches nothing still gets the END_USER icon and colour. The label below
            // then falls back to item.name instead of a localized string.
            val userType = UserHelper.getUserTypeFromRole(userRoleType ?: UserRoleType.END_USER)

            val drawableResource = UserHelper.getUserTypeDrawableId(userType)
            val colorResource = UserHelper.getUserTypeColorId(userType)

            val icon = ContextCompat.getDrawable(context, drawableResource)
            val color =  ContextCompat.getColor(context, colorResource)
            binding.roleIcon.setImageDrawable(icon)
            binding.roleIcon.setColorFilter(color)

            if (userRoleType != null) {
                val displayRoleResId = UserHelper.getRoleTypeStringId(userRoleType)
                binding.roleName.text = context.resources.getString(displayRoleResId)
            } else {
                // Unknown role key: fall back to the raw role name
                binding.roleName.text = item.name ?: ""
            }
        }
    }
}
