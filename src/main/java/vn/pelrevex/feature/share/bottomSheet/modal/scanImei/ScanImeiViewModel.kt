/*
 * Decodes a barcode from an image stream with ZXing and publishes the outcome on scanResult as
 * (found, text), showing the loading indicator while it works. decodeQRCode runs in a coroutine
 * started by BaseViewModel's launch. showErrorMessage forwards a message to the base class's
 * _error flow.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.scanImei

import android.graphics.BitmapFactory

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

import java.io.InputStream

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow

import vn.pelrevex.common.base.BaseViewModel

class ScanImeiViewModel @Inject constructor(
) : BaseViewModel() {

    /**
     * Has no replay or buffer, so a result emitted while nothing collects is lost, and emit waits
     * for active collectors.
     */
    val scanResult = MutableSharedFlow<Pair<Boolean, String?>>()

    fun decodeQRCode(inputStream: InputStream) {
        launch {
            showLoading()
            try {
                val bitmap = BitmapFactory.decodeStream(inputStream)

                // Holds one ARGB int per pixel in row-major order. A 1080 by 1920 image gives
                // 2,073,600 entries.
                val intArray = IntArray(bitmap.width * bitmap.height)
                // copy pixel data from the Bitmap into the 'intArray' array
                bitmap.getPixels(intArray, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                // Use the RGBLuminanceSource class wraps the intArray pixels
                val source: LuminanceSource =
                    RGBLuminanceSource(bitmap.width, bitmap.height, intArray)

                val bBitmap = BinaryBitmap(HybridBinarizer(source))
                val reader = MultiFormatReader()


                // The MultiFormatReader is used to find and extract the barcode
                reader.setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.entries)))
                // ZXing reports a missing barcode by throwing, so a failed scan usually ends in
                // the catch below, which emits the same (false, null).
                when (val result = reader.decode(bBitmap)) {
                    null -> {
                        scanResult.emit(Pair(false, null))
                    }

                    else -> {
                        scanResult.emit(Pair(true, result.text))
                    }
                }
            } catch (e: Exception) {
                scanResult.emit(Pair(false, null))
            }
            // Runs after both the success and the failure paths, so the loading indicator is
            // cleared either way.
            hideLoading()
        }
    }

    fun showErrorMessage(message: String) {
        launch {
            _error.emit(message)
        }
    }
}
