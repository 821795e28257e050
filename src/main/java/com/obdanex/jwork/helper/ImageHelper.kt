/*
 * Turns inline message images into drawables for a TextView and reads the rotation stored in a
 * photo's EXIF data. decodeImage finds the bitmap in a cid attachment or a base64 data URI, then
 * shrinks it to the view's content width. getImageRotation maps the EXIF orientation to a Matrix.
 */
package com.obdanex.jwork.helper

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import android.widget.TextView
import androidx.exifinterface.media.ExifInterface
import com.obdanex.jwork.model.local.email.DB
import java.io.File
import java.io.IOException

object ImageHelper {

    /**
     * The image of [source] in message [id] (a `cid:` attachment or a `data:` URI), scaled to the
     * width of [view]; null when it cannot be shown or [show] is false.
     */
    fun decodeImage(context: Context, id: Long, source: String, show: Boolean, view: TextView): Drawable? {
        if (!show) return null
        val bitmap = when {
            source.startsWith("cid:") -> {
                val cid = source.substring(4)
                val dao = DB.getInstance(context).attachment()
                // The content id is looked up bare first, then in angle brackets; if neither form
                // matches, the result is null.
                val attachment = dao.getAttachment(id, cid) ?: dao.getAttachment(id, "<$cid>") ?: return null
                val file = attachment.getFile(context)
                if (!file.exists()) return null
                BitmapFactory.decodeFile(file.absolutePath)
            }
            source.startsWith("data:") && source.contains("base64,") -> {
                val data = Base64.decode(source.substringAfter("base64,"), Base64.DEFAULT)
                // An undecodable byte array yields a null bitmap, which the elvis below turns into
                // a null result.
                BitmapFactory.decodeByteArray(data, 0, data.size)
            }
            else -> null
        } ?: return null
        val d = BitmapDrawable(context.resources, bitmap)
        // The content width is the view's width minus its padding.
        val max = view.width - view.paddingLeft - view.paddingRight
        var w = d.intrinsicWidth
        var h = d.intrinsicHeight
        // The image is only shrunk, never enlarged, and only when the view has a width. Example:
        // 800x600 with max 400 gives 400x300. A view not yet laid out gives a max of 0 or less and
        // keeps the natural size.
        if (max in 1 until w) {
            // Multiplying before dividing keeps the height exact in integer arithmetic.
            h = h * max / w
            w = max
        }
        d.setBounds(0, 0, w, h)
        return d
    }

    /** The rotation stored in the image's EXIF data, or null when it needs none. */
    @Throws(IOException::class)
    fun getImageRotation(file: File): Matrix? {
        // Flipped, normal or missing orientations all return null; only the three rotations give a
        // matrix.
        val degrees = when (ExifInterface(file.absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return null
        }
        return Matrix().apply { postRotate(degrees) }
    }
}
