package vn.pelrevex.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import vn.pelrevex.common.app.AppState

class CacheHelper {
    companion object {
        /**
         * @param bitmap contains image content that we want to save to cache share
         *
         * @param fileName name of the image to save; a null or empty name falls back to img
         */
        fun saveImgToCache(bitmap: Bitmap, fileName: String?): File? {
            var imgPath: File? = null
            try {
                val appContext: Context = AppState.instance.appContext
                imgPath = File(appContext.cacheDir, CHILD_DIR)
                imgPath.mkdirs() // don't forget to make the directory
                // Output goes to cacheDir/images/<name>.png, so each call with the same name
                // overwrites the previous image.
                val imgName = (if (TextUtils.isEmpty(fileName)) TEMP_FILE_NAME else fileName) + FILE_EXTENSION
                val stream = FileOutputStream(imgPath.path + File.separator + imgName)
                // COMPRESS_QUALITY is on the 0–100 scale.
                bitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, stream)
                stream.close()
                imgPath = File(imgPath.path + File.separator + imgName)
            } catch (e: IOException) {
                SentryHelper.capture(e)
            }
            return imgPath
        }

        fun saveToCacheAndGetUri(bitmap: Bitmap): Uri? {
            return saveToCacheAndGetUri(bitmap, null)
        }

        /**
         * @param bitmap  contains image content that we want to save to cache share
         *
         * @param name contains the name of the image we want to save to cache
         * Not required
         * Default name: img
         */
        fun saveToCacheAndGetUri(
            bitmap: Bitmap,
            name: String?
        ): Uri? {
            val fileDir = saveImgToCache(bitmap, name)
            return getImageUri(fileDir?.parentFile, name)
        }

        /**
         * @param name the name of the file corresponding to the uri you want to get
         *
         * @return uri of file saved in cache
         * If not available return null
         */
        fun getUriByFileName(name: String): Uri? {
            val appContext: Context = AppState.instance.appContext
            // An empty name returns null without touching the provider.
            if (!name.isEmpty()) {
                val imgPath = File(appContext.cacheDir, CHILD_DIR)
                val image = File(imgPath, name + FILE_EXTENSION)
                // The authority is packageName + ".provider"; it must match this app's declared
                // FileProvider, or getUriForFile throws IllegalArgumentException. No check is made
                // that the file exists.
                return FileProvider.getUriForFile(
                    appContext, appContext.packageName + ".provider",
                    image
                )
            }
            return null
        }

        private fun getImageUri(
            fileDir: File?,
            name: String?
        ): Uri? {
            var name = name
            val appContext: Context = AppState.instance.appContext
            // A null or empty name falls back to "img", so the Uri targets fileDir/img.png.
            name = if (TextUtils.isEmpty(name)) TEMP_FILE_NAME else name
            val imagePath: File =
                File(fileDir, name + FILE_EXTENSION)
            return FileProvider.getUriForFile(
                appContext,
                appContext.packageName + ".provider", imagePath
            )
        }

        /**
         * @param uri the corresponding uri of the data we need to get type
         *
         * @return System uri type
         */
        fun getContentType(uri: Uri): String? {
            val appContext: Context = AppState.instance.appContext
            // Null when the resolver cannot tell the MIME type.
            return appContext.contentResolver.getType(uri)
        }

        /**
         * Every method here shares these values, so written and looked-up files resolve under the
         * same cacheDir/images folder.
         */
        private const val CHILD_DIR = "images" // Folder name in cache directory
        private const val FILE_EXTENSION = ".png" // Default file type
        private const val COMPRESS_QUALITY = 80 // Compress rate
        private const val TEMP_FILE_NAME = "img" // Default file name
    }
}
