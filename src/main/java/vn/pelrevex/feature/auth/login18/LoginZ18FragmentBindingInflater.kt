/*
 * Wraps the generated binding's static inflate call as a function object, so it can be passed
 * wherever a three-argument inflater function is expected.
 */
package vn.pelrevex.feature.auth.login18

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.auth.databinding.FragmentLoginZ18Binding

/** Tạo view binding từ layout XML. */
private object LoginZ18FragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginZ18Binding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ) = FragmentLoginZ18Binding.inflate(inflater, container, attachToParent)
}
