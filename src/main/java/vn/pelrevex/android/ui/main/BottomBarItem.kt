/*
 * Base type for bottom bar entries, holding a tag, a title string resource, and normal and focused
 * icon drawables.
 */
package vn.pelrevex.android.ui.main

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

@Immutable
sealed class BottomBarItem(
    val tag: String,
    @StringRes val titleResId: Int,
    @DrawableRes val icon: Int,
    @DrawableRes val iconFocused: Int
)
