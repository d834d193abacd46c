/*
 * Contract for a polling countdown: callers set it up, then start, stop or retune it. Setup must
 * come before startTimer.
 */
package vn.pelrevex.common.base.delegate

/**
 * A repeating countdown for screens that poll: each round lasts millsInFuture, ticks every
 * countdownInterval, and calls onFinish at its end before the next round starts.
 */
interface CountDownTimerHandler {
    /**
     * Prepares the countdown; it does not start it (see startTimer).
     */
    fun setupCountdownTimer(
        millsInFuture: Long,
        countdownInterval: Long,
        onTick: ((Long) -> Unit)?,
        onFinish: (() -> Unit)?
    )

    /**
     * A countdown of type.interval that only reports its end.
     */
    fun setupTimer(type: TimerType, onFinish: () -> Unit)

    /**
     * Starts a fresh round, cancelling a running one.
     */
    fun startTimer()

    /**
     * Cancels the current round; no further onTick or onFinish is delivered until startTimer runs
     * again.
     */
    fun stopTimer()

    /**
     * Changes the round length and tick; a running countdown restarts with them, a stopped one
     * keeps them for the next start.
     */
    fun updateTimerIntervals(millisInFuture: Long, countdownInterval: Long)
}
