/*
 * Supplies the view-binding inflate function as a lambda matching the (inflater, container,
 * attach) shape.
 */
package vn.pelrevex.feature.account.ui.business.deviceChangeServicePackage

import android.view.LayoutInflater
import android.view.ViewGroup

import vn.pelrevex.feature.account.databinding.FragmentDeviceChangeServiceBinding

/**
 * Each read of this getter builds a new lambda; the attach flag is passed through unchanged, so
 * callers decide whether the inflated root joins the container.
 */
private val DeviceChangeServiceFragment.bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceChangeServiceBinding
    get() = { inflater: LayoutInflater, container: ViewGroup?, attach: Boolean ->
        FragmentDeviceChangeServiceBinding.inflate(
            inflater,
            container,
            attach,
        )
    }
