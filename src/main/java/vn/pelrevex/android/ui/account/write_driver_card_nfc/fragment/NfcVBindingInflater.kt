/*
 * Wraps FragmentNfcVBinding.inflate in one shared function object, so code expecting a
 * (LayoutInflater, ViewGroup?, Boolean) inflater can create this binding.
 */
package vn.pelrevex.android.ui.account.write_driver_card_nfc.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import vn.pelrevex.android.databinding.FragmentNfcVBinding

internal object NfcVBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentNfcVBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentNfcVBinding {
        return FragmentNfcVBinding.inflate(inflater, parent, attachToParent)
    }
}
