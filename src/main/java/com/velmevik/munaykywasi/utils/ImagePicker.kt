package com.velmevik.munaykywasi.utils

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException

/**
 * Lets the user take a photo or pick one from the gallery; the photo ends up in a local file.
 */
object ImagePicker {

    private fun authority(ctx: Activity) = "${ctx.packageName}.fileprovider"

    /**
     * A new empty file in the cache's images folder (the folder the FileProvider shares), or null
     * when it cannot be made.
     */
    fun getTempFile(ctx: Activity): File? = try {
        val dir = File(ctx.cacheDir, "images").apply { mkdirs() }
        File.createTempFile("picked_", ".jpg", dir)
    } catch (e: IOException) {
        null
    }

    /**
     * A chooser between the gallery and the camera; the camera writes into out.
     */
    fun getPickImageIntent(ctx: Activity, out: File): Intent {
        val grant = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(ctx, authority(ctx), out))
            .addFlags(grant)
        val gallery = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addFlags(grant)
        return Intent.createChooser(gallery, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
    }

    /**
     * The picked image copied into tmp, or the camera's photo in tmp; null when neither gave one.
     */
    fun getOkFile(ctx: Activity, data: Intent?, tmp: File): File? {
        data?.data?.let { uri ->
            ctx.contentResolver.openInputStream(uri)?.use { input ->
                tmp.outputStream().use { input.copyTo(it) }
            }
        }
        return if (tmp.exists() && tmp.length() > 0) tmp else null
    }
}
