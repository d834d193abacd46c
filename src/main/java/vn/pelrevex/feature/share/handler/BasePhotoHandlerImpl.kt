/*
 * Opens bottom sheets for photo detail and photo preview, and saves a tracking photo as a JPEG
 * under DCIM in a folder named after the app. Before showing a new sheet, each open method removes
 * any sheet with the same tag in the same transaction. Saving runs from downloadTrackingPhoto to
 * downloadImage, which fetches the URL with Glide, then to saveImage, which writes the file, then
 * to addPicToGallery, which broadcasts a media scan. Toasts report success or failure.
 */
package vn.pelrevex.feature.share.handler

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.toast.ToastHelper
import vn.pelrevex.common.utils.PermissionUtils
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.photo.Photo
import vn.pelrevex.domain.models.photo.TrackingPhoto
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.modal.photoDetail.PhotoDetailModalBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.photoPreview.PhotoPreviewModalBottomSheetFragment

class BasePhotoHandlerImpl : BasePhotoHandler {
    override fun openPhotoDetail(
        activity: FragmentActivity,
        photos: List<Photo>,
        position: Int,
        device: Device?
    ) {
        val ft = activity.supportFragmentManager.beginTransaction()
        val prev =
            activity.supportFragmentManager.findFragmentByTag("PhotoDetailModalBottomSheetFragment")
        // Removing the existing sheet with this tag in the same transaction keeps only one detail
        // sheet shown.
        if (prev != null) {
            ft.remove(prev)
        }
        // Because of the back stack entry, Back pops this sheet. show commits the transaction with
        // the given tag.
        ft.addToBackStack(null)
        // Create and show the dialog.
        val newFragment = PhotoDetailModalBottomSheetFragment(photos, position, device)
        newFragment.show(ft, "PhotoDetailModalBottomSheetFragment")
    }

    override fun openPhotoPreview(
        activity: FragmentActivity,
        photos: List<TrackingPhoto>,
        position: Int,
    ) {
        val ft = activity.supportFragmentManager.beginTransaction()
        val prev =
            activity.supportFragmentManager.findFragmentByTag("PhotoPreviewModalBottomSheetFragment")
        // Same replace-by-tag rule as the detail sheet, using the preview tag.
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        // Create and show the dialog.
        val newFragment = PhotoPreviewModalBottomSheetFragment(photos, position)
        newFragment.show(ft, "PhotoPreviewModalBottomSheetFragment")
    }

    override fun downloadTrackingPhoto(activity: FragmentActivity, photo: TrackingPhoto) {
        // On API 33 and above the write permission is not checked. On older versions, if the
        // permission is missing, only a request is made and no download starts in this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || PermissionUtils.checkPermissionGranted(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            downloadImage(activity, photo)
        } else {
            PermissionUtils.askForPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    private fun downloadImage(activity: FragmentActivity, item: TrackingPhoto) {
        LogHelper.logDebug(javaClass, "downloadImage")
        val urlDownload = item.imageUrl
        // A null URL returns without any toast.
        if(urlDownload == null) return
        val deviceName = item.deviceName ?: "-"
        val cameraId = item.cameraId?.toString() ?: "-"
        val dateTime = item.timestampUTC?.toString() ?: "-"
        // Null parts become "-". For example, device A with no camera id and timestamp T gives
        // A_-_T.jpg.
        val imageFileName = String.format("%s_%s_%s.jpg", deviceName, cameraId, dateTime)
        val appName = activity.resources.getString(R.string.app_name)
        val filePath =
            Environment.getExternalStorageDirectory().absolutePath + "/DCIM/" + appName + "/"
        val storageDir = File(filePath)
        LogHelper.logDebug("path: $filePath")
        Glide.with(activity)
            .load(urlDownload)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // The loaded drawable must be a BitmapDrawable for this cast to succeed.
                    val bitmap: Bitmap = (resource as BitmapDrawable).bitmap
                    saveImage(
                        activity = activity,
                        image = bitmap,
                        storageDir = storageDir,
                        imageFileName = imageFileName
                    )
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // A failed load only shows the failure toast. Nothing is written.
                    ToastHelper.showToastMessageCenter(activity, R.string.common_failed)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    private fun saveImage(
        activity: FragmentActivity,
        image: Bitmap, storageDir: File, imageFileName: String
    ) {
        // mkdir creates only the last folder level, so the DCIM parent must already exist. If the
        // folder cannot be created, the user sees the failure toast.
        if (!(storageDir.exists() || storageDir.mkdir())) {
            ToastHelper.showToastMessageCenter(activity, R.string.common_failed)
            return
        }
        // FileOutputStream truncates an existing file, so a photo with the same name is
        // overwritten.
        val imageFile = File(storageDir, imageFileName)
        try {
            val fos: OutputStream = FileOutputStream(imageFile)
            // Quality 100 is the highest JPEG quality setting.
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            ToastHelper.showToastMessageCenter(activity, R.string.common_success)
            // The scan is requested only after the file has been written and the success toast
            // shown.
            addPicToGallery(activity, imageFile.path)
        } catch (e: Exception) {
            SentryHelper.capture(e)
            LogHelper.logDebug(javaClass, e.localizedMessage)
            ToastHelper.showToastMessageCenter(activity, R.string.common_failed)
        }
    }

    private fun addPicToGallery(context: Context?, photoPath: String) {
        // The media-scan broadcast asks the media scanner to index the file so it shows in the
        // gallery.
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val imageUri = Uri.fromFile(File(photoPath))
        mediaScanIntent.data = imageUri
        context?.sendBroadcast(mediaScanIntent)
    }
}
