/*
 * Shows a Material bottom sheet dialog styled by CustomBottomSheetDialog, with a layout from
 * BottomSheetDialogImagePickerBinding. onCreateView stores the binding before onViewCreated calls
 * initDialog, so the binding is ready there.
 */
package vn.pelrevex.feature.account.bottomSheet.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.BottomSheetDialogImagePickerBinding

class ImagePickerModalBottomSheet : BottomSheetDialogFragment() {
    companion object {
        /**
         * Returns a fresh instance with no arguments Bundle.
         */
        fun newInstance(): ImagePickerModalBottomSheet {
            return ImagePickerModalBottomSheet()
        }
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    /**
     * Reading this before onCreateView runs throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetDialogImagePickerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment attaches the returned root itself.
        binding = BottomSheetDialogImagePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDialog()
    }

    private fun initDialog() {

    }
}
