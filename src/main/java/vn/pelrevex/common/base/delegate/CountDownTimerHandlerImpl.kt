/*
 * Keeps the countdown settings and runs them as an android.os.CountDownTimer that starts a new
 * round after each onFinish. The round counter ties every timer object to the start that created
 * it, so ticks and finishes from a cancelled or replaced timer are ignored.
 */
package vn.pelrevex.common.base.delegate

import android.os.CountDownTimer
import vn.pelrevex.common.log.LogHelper

class CountDownTimerHandlerImpl : CountDownTimerHandler {
    /**
     * Defaults used when startTimer runs before any setup call.
     */
    private var millisInFuture: Long = TimerType.DEVICE_LIST.interval
    private var countdownInterval: Long = 1000L
    private var onTick: ((Long) -> Unit)? = null
    private var onFinish: (() -> Unit)? = null

    private var timer: CountDownTimer? = null

    /**
     * Bumped by every start and stop, so a finishing round knows whether its onFinish already
     * restarted or stopped the timer.
     */
    private var round = 0

    override fun setupCountdownTimer(
        millsInFuture: Long,
        countdownInterval: Long,
        onTick: ((Long) -> Unit)?,
        onFinish: (() -> Unit)?
    ) {
        this.millisInFuture = millsInFuture
        this.countdownInterval = countdownInterval
        this.onTick = onTick
        this.onFinish = onFinish
    }

    override fun setupTimer(type: TimerType, onFinish: () -> Unit) {
        setupCountdownTimer(type.interval, 1000L, null, onFinish)
    }

    override fun startTimer() {
        timer?.cancel()
        // Example: round is 3 on entry and this timer gets 4. A later start or stop moves round
        // past 4 and silences it.
        val myRound = ++round
        timer = object : CountDownTimer(millisInFuture, countdownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                if (myRound == round) onTick?.invoke(millisUntilFinished)
            }

            override fun onFinish() {
                if (myRound != round) return
                onFinish?.invoke()
                // Repeats unless onFinish itself restarted or stopped the timer.
                if (myRound == round) startTimer()
            }
        }.start()
    }

    override fun stopTimer() {
        round++
        timer?.cancel()
        timer = null
    }

    override fun updateTimerIntervals(millisInFuture: Long, countdownInterval: Long) {
        LogHelper.logDebug(javaClass, "updateTimerIntervals $millisInFuture / $countdownInterval")
        this.millisInFuture = millisInFuture
        this.countdownInterval = countdownInterval
        // A null timer means the countdown was never started or has been stopped; then only the
        // stored values change.
        if (timer != null) startTimer()
    }
}
