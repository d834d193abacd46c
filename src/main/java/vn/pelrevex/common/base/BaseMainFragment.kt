/*
 * Gives fragments a CommonViewModel scoped to, and shared across, their host activity.
 */
package vn.pelrevex.common.base

import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding

abstract class BaseMainFragment<VB : ViewBinding> : BaseFragment<VB>() {

    /**
     * Created lazily, so first access needs the fragment attached to an activity.
     */
    protected val activityViewModel by activityViewModels<CommonViewModel>()

}
