/*
 * Builds and shows a bottom sheet that lists four phone numbers and a website, underlines each
 * one, and sends taps to the callbacks the caller passes in. The dialog keeps no state of its own,
 * and every action goes through makeCall or openWebsite.
 */
package vn.pelrevex.feature.auth.login24

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import vn.pelrevex.feature.auth.databinding.BottomSheetContactSelectBinding

fun Context.showSelectContactDialog(
    makeCall: (String) -> Unit,
    openWebsite: (String) -> Unit
) {
    val bottomSheetDialog = BottomSheetDialog(this)

    val binding = BottomSheetContactSelectBinding.inflate(LayoutInflater.from(this))

    // Numbers are displayed with dots, and the click handlers strip them so makeCall gets digits
    // only; for example, 0123.456.701 becomes 0123456701.
    val phone1 = "0123.456.701"
    val phone2 = "0123.456.702"
    val phone3 = "0123.456.703"
    val phone4 = "0123.456.704"
    val websiteURL = "Contactsite.example"

    binding.numberPhone1.text = phone1
    binding.numberPhone2.text = phone2
    binding.numberPhone3.text = phone3
    binding.numberPhone4.text = phone4
    binding.website.text = websiteURL
    // Thiết lập underline
    binding.numberPhone1.paintFlags = binding.numberPhone1.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    // The OR adds the underline flag while keeping any paint flags the view already has.
    binding.numberPhone2.paintFlags = binding.numberPhone2.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    binding.numberPhone3.paintFlags = binding.numberPhone3.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    binding.numberPhone4.paintFlags = binding.numberPhone4.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    binding.website.paintFlags = binding.website.paintFlags or Paint.UNDERLINE_TEXT_FLAG

    // Click cho từng số
    binding.numberPhone1.setOnClickListener {
        makeCall(phone1.replace(".", ""))
    }
    binding.numberPhone2.setOnClickListener {
        makeCall(phone2.replace(".", ""))
    }
    binding.numberPhone3.setOnClickListener {
        makeCall(phone3.replace(".", ""))
    }
    binding.numberPhone4.setOnClickListener {
        makeCall(phone4.replace(".", ""))
    }
    binding.website.setOnClickListener {
        // The website text is passed exactly as displayed, with no scheme added.
        openWebsite(websiteURL)
    }


    // Content is set before show(), so the sheet opens already populated.
    bottomSheetDialog.setContentView(binding.root)
    bottomSheetDialog.show()
}
