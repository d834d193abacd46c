/*
 * Points at the generated binding's inflate function, taking inflater, optional parent and whether
 * to attach to it.
 */
package vn.pelrevex.feature.account.ui.business.userAdd

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.account.databinding.FragmentBusinessUserAddBinding

internal val BINDING_INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBusinessUserAddBinding =
  FragmentBusinessUserAddBinding::inflate
