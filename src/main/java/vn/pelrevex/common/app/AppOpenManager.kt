/*
 * Registers itself for every activity lifecycle event of the given Application and records the
 * activity from each created, started or resumed event in currentActivity; the other callbacks do
 * nothing, so the field is never cleared.
 */
package vn.pelrevex.common.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import vn.pelrevex.common.log.LogHelper

class AppOpenManager(myApplication: Application) : Application.ActivityLifecycleCallbacks {
    private var currentActivity: Activity? = null

    init {
        // Registration happens at construction, so callbacks start as soon as the object exists.
        myApplication.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        LogHelper.logDebug(this.javaClass, "onActivityCreated")
        this.currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        this.currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
        this.currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        bundle: Bundle
    ) {

    }
}
