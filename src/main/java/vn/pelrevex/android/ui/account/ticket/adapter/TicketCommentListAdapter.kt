/*
 * Shows a ticket's comments in a RecyclerView with two row layouts: comments whose isMe check
 * matches the current profile id from AppState use the "me" layout, and all others use a layout
 * that adds the sender's name and avatar. updateList supplies the data, and getItemViewType picks
 * the layout both when holders are created and when they are bound. Each holder fills in its text
 * and forwards row clicks to the listener set by setListener.
 */
package vn.pelrevex.android.ui.account.ticket.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.ticket.TicketComment
import vn.pelrevex.feature.account.databinding.ViewAdapterTicketCommentMeBinding
import vn.pelrevex.feature.account.databinding.ViewAdapterTicketCommentOtherBinding

class TicketCommentListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaces any previous listener; passing null stops click reports, since the holders call it
     * with a safe call.
     */
    fun setListener(itemClickListener: TicketCommentListListener?) {
        this.mClickListener = itemClickListener
    }

    interface TicketCommentListListener {
        fun onItemClicked(item: TicketComment, position: Int)
    }

    private var mClickListener: TicketCommentListListener? = null

    /**
     * Starts empty, so getItemCount is 0 and nothing is bound until updateList is called.
     */
    private var commentItems = listOf<TicketComment>()

    /**
     * Takes the caller's list as it is and redraws every row; no diff is done, so unchanged rows
     * are rebound too.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(items: List<TicketComment>) {
        this.commentItems = items
        notifyDataSetChanged()
    }

    enum class ViewType {
        LAYOUT_ME, LAYOUT_OTHER
    }

    /**
     * Ordinal 0 marks the user's own comments; if no profile is loaded, the id passed to isMe is
     * null.
     */
    override fun getItemViewType(position: Int): Int {
        val commentItem = commentItems[position]
        val currentUser = AppState.instance.profile
        return if (commentItem.isMe(currentUser?.id)) ViewType.LAYOUT_ME.ordinal else ViewType.LAYOUT_OTHER.ordinal
    }

    override fun getItemCount(): Int {
        return commentItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ViewType.LAYOUT_ME.ordinal) {
            LayoutMessageMeViewHolder(
                ViewAdapterTicketCommentMeBinding.inflate(inflater, parent, false), parent.context
            )
        } else {
            LayoutMessageOtherViewHolder(
                ViewAdapterTicketCommentOtherBinding.inflate(inflater, parent, false),
                parent.context
            )
        }
    }

    /**
     * The type is recomputed here rather than read from the holder, so the cast below matches only
     * while isMe gives the same answer as when the holder was created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val commentItem = commentItems[position]
        val viewType = getItemViewType(position)
        if (viewType == ViewType.LAYOUT_ME.ordinal) {
            holder as LayoutMessageMeViewHolder
            holder.bind(commentItem)
        } else {
            holder as LayoutMessageOtherViewHolder
            holder.bind(commentItem)
        }
    }

    inner class LayoutMessageMeViewHolder(
        private val binding: ViewAdapterTicketCommentMeBinding,
        private val context: Context,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The click reads binding.viewModel, so it reports whichever comment was last bound to
            // this recycled row, together with the row's current adapter position.
            binding.setClickListener {
                binding.viewModel?.let { item ->
                    mClickListener?.onItemClicked(item, adapterPosition)
                }
            }
        }

        fun bind(item: TicketComment) {
            binding.viewModel = item
            // Flushes the new viewModel into the layout now rather than on the next frame.
            binding.executePendingBindings()

            binding.messageText.text = item.content
            // createdTS (seconds, an Int) is widened with toLong() for the formatter.
            item.createdTS?.let { riderCreatedTS ->
                binding.dateTimeText.text = DateTimeHelper.timeUtcToyyyyMMddHHmmssString(riderCreatedTS.toLong())
            }
        }
    }

    inner class LayoutMessageOtherViewHolder(
        private val binding: ViewAdapterTicketCommentOtherBinding,
        private val context: Context,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.setClickListener {
                binding.viewModel?.let { item ->
                    mClickListener?.onItemClicked(item, adapterPosition)
                }
            }
        }

        fun bind(item: TicketComment) {
            binding.viewModel = item
            binding.executePendingBindings()

            // A null userName shows as an empty string instead of the text "null".
            binding.nameText.text = "${item.userName ?: ""}"
            binding.messageText.text = item.content
            item.createdTS?.let { riderCreatedTS ->
                binding.dateTimeText.text = DateTimeHelper.timeUtcToyyyyMMddHHmmssString(riderCreatedTS.toLong())
            }

            // A null or empty URL starts no image request.
            item.avatar?.url?.let { avatarUrl ->
                if (avatarUrl.isNotEmpty()) {
                    // Glide caches both the original and the resized image on disk; any exception
                    // thrown while starting the request is sent to SentryHelper instead of
                    // crashing the bind.
                    try {
                        Glide.with(context).load(avatarUrl)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.avatarImage)
                    } catch (e: Exception) {
                        SentryHelper.capture(e)
                    }
                }
            }
        }
    }
}
