/*
 * Builds a chip in code and adds it to this group.
 */
package vn.pelrevex.common.extension

import android.content.Context
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * Adds a checkable chip with the given id and title; the id is what the group's checked-state
 * listener reports.
 */
fun ChipGroup.addChipItem(context: Context, id: Int, title: String, isChecked: Boolean) {
    val chip = Chip(context).apply {
        this.id = id
        text = title
        isCheckable = true
    }
    addView(chip)
    // Checked only after addView, so the change happens while the chip is in the group.
    chip.isChecked = isChecked
}
