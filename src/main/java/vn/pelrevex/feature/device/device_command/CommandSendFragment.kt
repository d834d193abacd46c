/*
 * Shows the commands sent to the currently selected device and lets the user type and send a new
 * one, then polls until that command gets a response. On view creation the selected device is read
 * from AppState and its detail is requested. When the detail arrives, it triggers the first
 * command-list load, and list emissions feed the reversed RecyclerView. A send creates a command,
 * and the creation result becomes currentCommand. getCommandDetail is then repeated on a
 * one-second Timer until a response appears or the attempt limit is reached, and only then is the
 * send button re-enabled. deviceDetail, currentCommand and currentGetDetailAttempt are the state
 * these steps share.
 */
package vn.pelrevex.feature.device.device_command

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.provideViewModels
import vn.pelrevex.common.utils.OtherUtils
import vn.pelrevex.domain.models.command.Command
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.FragmentCommandSendBinding
import vn.pelrevex.feature.device.device_command.view.CommandListAdapter

@AndroidEntryPoint
class CommandSendFragment : Hilt_CommandSendFragment<FragmentCommandSendBinding>(), CommandListAdapter.ItemCommandClickListener {
    private val viewModel: CommandSendViewModel by provideViewModels()
    private var deviceSelected: Device? = null
    /**
     * Counts detail retries for the current command; it is reset on send and on creation result.
     * With the limit of 5, the first request plus five retries gives at most six detail requests
     * before the timeout branch runs.
     */
    private var currentGetDetailAttempt = 0
    private val MAX_GET_DETAIL_ATTEMPT = 5
    /**
     * Delay in milliseconds before each scheduled detail retry.
     */
    private val SEND_COMMAND_INTERVAL = 1000L
    private var onScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Set only from the commandCreate emission and cleared by refresh; while null,
     * getCommandDetail sends nothing.
     */
    var currentCommand: Command? = null // command moi vua send
    private val adapter = CommandListAdapter()
    /**
     * Filled by the detail emission; list loading, paging and template navigation all read it, so
     * nothing loads before it arrives.
     */
    var deviceDetail: DeviceDetail? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommandSendBinding
        get() = FragmentCommandSendBinding::inflate

    private fun getDeviceId(): String? {
        return deviceSelected?.id?.toString()
    }

    override fun setupView() {
        super.setupView()
        hideBottomNavigation()
        setupTopAppBarMenu()
        snackbarParentView = binding.contextView

        binding.hasItems = true
        binding.isLoading = true
        val layoutManager = LinearLayoutManager(requireContext())
        // Reversed layout puts position 0 at the bottom, so scrollToPosition(0) jumps to the
        // bottom edge and the highest position sits at the top.
        layoutManager.reverseLayout = true
        binding.itemList.layoutManager = layoutManager
        binding.itemList.adapter = adapter
        adapter.setClickListener(this)

        // endless scrolling
        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager: LinearLayoutManager? =
                    recyclerView.layoutManager as LinearLayoutManager?
                if (layoutManager != null) {
                    val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                    // Paging fires when the top item (highest index) is fully visible; e.g. with
                    // 20 commands, position 19 fully shown calls loadCommandListMore, and this
                    // repeats on every scroll event while that holds.
                    if (lastVisibleItem == viewModel.commandList.value.size - 1) {
                        loadCommandListMore()  // Paging
                    }
                }
            }
        }
        onScrollListener?.let { binding.itemList.addOnScrollListener(it) }
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // text watcher
        binding.etContent.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
               // Trimming keeps whitespace-only input from enabling the send button.
               val content = s?.trim() ?: ""
                enableSendCommand(content.isNotEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // send button
        binding.btnSend.setOnClickListener {
            createNewCommand()
        }

        // navigate to command template
        binding.btnTemplate.setOnClickListener {
            // Passes the detail id and name as strings, with an empty name when no detail is
            // loaded.
            val action = CommandSendFragmentDirections.showCommandTemplateScreen(deviceDetail?.id.toString(), deviceDetail?.name ?: "")
            navController()?.navigate(action)
        }
    }

    override fun bindViewModel() {
        bindTo(viewModel.error, toaster::display)
        bindTo(viewModel.showLoading, ::showLoading)
        bindTo(viewModel.snackbarMessageId, ::displaySnackbarMessage)
        // The list load is chained here so it always follows a device detail.
        bindTo(viewModel.detail) {
            deviceDetail = it
            loadCommandList()
        }
        bindTo(viewModel.commandList, ::updateUI)
        // Storing the created command before polling lets getCommandDetail find its id.
        bindTo(viewModel.commandCreate) {
            currentCommand = it
            handleCreateCommandResult()
        }
        bindTo(viewModel.commandDetail, ::handleCommandDetailResult)

        // Putting a chosen template's text into the field fires the text watcher, which enables
        // sending.
        activitySharedViewModel.selectedCommand.observe(viewLifecycleOwner) {
            it?.let {
                binding.etContent.setText(it.commandStr ?: "")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no selected device getDeviceId is null, so no detail and therefore no command list
        // is requested.
        this.deviceSelected = AppState.getInstance().selectedDevice
        getDeviceId()?.let {
            viewModel.loadDeviceDetail(it)
        }
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            // A nav controller with more than one visible entry pops its own stack. Otherwise,
            // including when there is no controller (defaults to 1), the activity handles back.
            val currentEntry = navController()?.visibleEntries?.value?.size ?: 1
            LogHelper.logDebug(javaClass, "..handleOnBackPressed $currentEntry")
            if(currentEntry > 1) {
                navController()?.popBackStack()
            } else {
                activity?.onBackPressed()
            }
        }
        binding.topAppBar.setOnMenuItemClickListener {
            when(it.itemId) {
                R.id.action_refresh -> {
                    // Clearing currentCommand makes any retry still scheduled call
                    // getCommandDetail as a no-op.
                    currentCommand = null
                    viewModel.clearCommandList()
                    loadCommandList()
                }
                else -> {
                    LogHelper.logDebug(javaClass, "unknown MenuItem")
                    return@setOnMenuItemClickListener false
                }
            }
            return@setOnMenuItemClickListener true
        }
    }

    private fun updateUI(pagingData: List<Command>) {
        binding.hasItems = !pagingData.isEmpty()
        adapter.submitList(pagingData)
        // The first emission clears the flag even when it is empty, so a later non-empty list is
        // not auto-scrolled.
        if (viewModel.isFirstLoad) {
            viewModel.isFirstLoad = false
            if (!pagingData.isEmpty()) {
                binding.itemList.scrollToPosition(0)
            }
        }
    }

    private fun loadCommandList() {
        deviceDetail?.let {
            // A null imei is sent as an empty string.
            viewModel.loadCommandList(it.userId.toString(), it.imei ?: "")
        }
    }

    private fun loadCommandListMore() {
        deviceDetail?.let {
            viewModel.loadCommandListMore(it.userId.toString(), it.imei ?: "")
        }
    }

    private fun showLoading(show: Boolean) {
        binding.isLoading = show
    }

    // region COMMAND ITEM
    override fun onSendContentClick(command: Command) {
        // Empty text is not copied.
        val content = command.commandText ?: ""
        if(content.isNotEmpty()) {
            OtherUtils.copyToClipboard(requireContext(), content)
        }
    }

    override fun onResponseContentClick(command: Command) {
        val content = command.responseText ?: ""
        if(content.isNotEmpty()) {
            OtherUtils.copyToClipboard(requireContext(), content)
        }
    }

    // endregion

    private fun enableSendCommand(isEnable: Boolean) {
        // The icon tint follows the enabled state: primary when sendable, dark grey otherwise.
        val primaryColor = if(isEnable) R.color.colorPrimary else R.color.colorDarkGrey
        binding.btnSend.isEnabled = isEnable
        binding.btnSend.setIconTintResource(primaryColor)
    }

    // create new command
    private fun createNewCommand() {
        val commandText = binding.etContent.text.toString().trim()
        if(commandText.isEmpty()) {
            displaySnackbarMessage(resources.getString(R.string.command_detail_params_notice))
        } else {
            // Sending restarts the retry count and keeps the button disabled until a response or
            // timeout. Clearing the field also makes the watcher disable it again.
            currentGetDetailAttempt = 0
            hideKeyBoard()
            enableSendCommand(false)
            binding.etContent.text?.clear()

            val userId = deviceDetail?.id.toString()
            viewModel.createCommand(userId, commandText)
        }
    }

    internal fun handleCreateCommandResult() {
        currentGetDetailAttempt = 0
        getCommandDetail()
    }

    internal fun handleCommandDetailResult(cmd: Command) {
        // update item trong listCommand
        if (cmd.hasResponse()) {
            LogHelper.logDebug(javaClass, "found command detail has Response")
            updateCommandList(cmd)
            enableSendCommand(true)
            binding.itemList.scrollToPosition(0)
        } else {
            if(currentGetDetailAttempt < MAX_GET_DETAIL_ATTEMPT) {
                currentGetDetailAttempt += 1
                // Each retry uses a fresh Timer whose task runs getCommandDetail on the Timer's
                // own thread after SEND_COMMAND_INTERVAL.
                val timer = Timer()
                val timerTask: TimerTask = object: TimerTask() {
                    override fun run() {
                        getCommandDetail()
                    }
                }
                timer.schedule(timerTask, SEND_COMMAND_INTERVAL)
            } else { // timeout
                enableSendCommand(true)
                binding.itemList.scrollToPosition(0)
            }

            // A command marked as sent but without a response still refreshes its row, so status
            // shows during polling.
            if(cmd.hasSent()) {
                updateCommandList(cmd)
            }
        }
    }

    private fun updateCommandList(cmd: Command) {
        val curList = viewModel.commandList.value.toMutableList()
        // Items are matched by id. When no item matches, the unchanged copy is still pushed to the
        // view model.
        val idx = curList.indexOfFirst { it.id == cmd.id }

        if(idx >= 0) {
            curList[idx] = cmd
        }

        viewModel.updateCommandList(curList)
    }

    private fun getCommandDetail() {
        LogHelper.logDebug("attempt getting detail for attempt #${currentGetDetailAttempt} , for cmd: ${currentCommand}")
        // Without a created command there is no id to query, so the attempt is skipped.
        if(currentCommand != null) {
            val id = currentCommand!!.id.toString()
            val userId = deviceDetail?.userId.toString()

            viewModel.getCommandDetail(id, userId)
        }
    }
}
