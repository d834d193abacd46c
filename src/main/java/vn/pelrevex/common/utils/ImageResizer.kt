/*
 * Downscales a bitmap to a pixel budget, applying one scale factor to both sides.
 */
package vn.pelrevex.common.utils

import android.graphics.Bitmap
import kotlin.math.sqrt

class ImageResizer {
    companion object {
        /**
         * Scales the bitmap down, keeping its aspect ratio, so it holds at most maxSize pixels;
         * a bitmap already within that comes back as is. Null when scaling fails.
         */
        fun reduceBitmapSize(bitmap: Bitmap, maxSize: Int): Bitmap? {
            // The product is taken as a Double, so large dimensions cannot overflow Int.
            val pixels = bitmap.width.toDouble() * bitmap.height
            if (maxSize <= 0 || pixels <= maxSize) return bitmap
            // The square root is used because the factor applies to both sides. For example,
            // 4000×3000 (12,000,000 px) with maxSize 3,000,000 gives 0.5, so the result is
            // 2000×1500.
            val scale = sqrt(maxSize / pixels)
            // Truncation may land slightly under the budget; coerceAtLeast keeps very thin images
            // at least one pixel wide.
            val width = (bitmap.width * scale).toInt().coerceAtLeast(1)
            val height = (bitmap.height * scale).toInt().coerceAtLeast(1)
            return try {
                Bitmap.createScaledBitmap(bitmap, width, height, true)
            } catch (e: Throwable) {
                SentryHelper.capture(e)
                null
            }
        }
    }
}
