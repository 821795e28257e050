package com.obdanex.jwork.model.xml

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import android.util.Base64
import com.obdanex.jwork.LApp
import com.obdanex.jwork.extens.GlideDiskCacheFactory
import com.obdanex.jwork.helper.ImageHelper
import com.obdanex.jwork.helper.Log
import com.obdanex.jwork.helper.uitls.MD5Utils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.charset.Charset

object EmailFile {

    /**
     * 将内容存入邮件缓存目录，返回文件路径
     */
    fun saveToFile(id: String, txt: String, suffix: String): String? {
        val html = StringBuffer()
        // Only html is changed: a quoted "cid: becomes "cid_, e.g. src="cid:ab12" ->
        // src="cid_ab12". Other suffixes are written unchanged.
        if (suffix == "html") {
            //fix <img src="cid:ii_16021a8ee04aa6aa">
            html.append(txt.replace("\"cid:", "\"cid_"))
            //fix 自适应
            val index = html.indexOf("<head>")
            // This matches only the exact lowercase "<head>". If the tag is absent (-1) or sits at
            // offset 0, no viewport meta is added.
            if (index > 0) {
                // 6 is the length of "<head>", so the meta goes right after the opening tag.
                html.insert(index + 6, "\r\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=2.0, user-scalable=yes\">")
            }
        } else {
            html.append(txt)
        }
        // The same id and suffix always give the same file name.
        val fileName = MD5Utils.md5Umeng(id) + "." + suffix
        var absolutePath: String? = null
        var mRandomFile: RandomAccessFile? = null
        // Without mounted external storage nothing is written and null is returned.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            try {
                val emailDir = GlideDiskCacheFactory.getEmailCacheDir(LApp.instance())
                if (emailDir != null) {
                    if (!emailDir.exists()) emailDir.mkdir()
                    val emailFile = File(emailDir, fileName)
                    mRandomFile = RandomAccessFile(emailFile, "rw")
                    absolutePath = emailFile.absolutePath
                    mRandomFile.seek(0)
                    mRandomFile.write(html.toString().toByteArray(Charset.forName("utf-8")))
                    mRandomFile.setLength(mRandomFile.filePointer)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                // 其他异常忽略，返回已得到的路径
            } finally {
                try {
                    mRandomFile?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return absolutePath
    }

    fun readAttachmentFromFile(file: File): String {
        // The stream is opened outside the try, so a missing file throws to the caller. Later read
        // errors are only printed, and the bytes read so far are still encoded.
        val fis = FileInputStream(file)
        val bos = ByteArrayOutputStream()
        try {
            val buffer = ByteArray(2048)
            var count: Int = 0
            count = fis.read(buffer)
            while (count != -1) {
                bos.write(buffer, 0, count)
                count = fis.read(buffer)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fis.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // DEFAULT output is split into lines with newline characters.
        return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)
    }


    fun saveBitmap(bitmap: Bitmap, file: File) {
        if (file.exists()) { //如果文件存在,
            file.delete() //删除文件
        }
        try {
            // PNG is lossless, so the quality 100 below is ignored.
            val fos = FileOutputStream(file)
            try {
                //把位图输出到指定的文件中
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    fos.flush()
                }
            } finally {
                fos.close()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Decodes the Base64 content and writes the bytes from offset 0. Malformed Base64 and I/O
     * errors are only printed. Nothing happens without mounted external storage.
     */
    fun saveAttachmentToFile(file: File, content: String) {
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            var mRandomFile: RandomAccessFile? = null
            try {
                mRandomFile = RandomAccessFile(file, "rw")
                mRandomFile.seek(0)
                mRandomFile.write(Base64.decode(content, Base64.NO_WRAP))
                mRandomFile.setLength(mRandomFile.filePointer)
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                try {
                    mRandomFile?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun saveMessageToFile(file: File, content: String) {
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            var mRandomFile: RandomAccessFile? = null
            try {
                mRandomFile = RandomAccessFile(file, "rw")
                mRandomFile.seek(0)
                // toByteArray() with no charset encodes as UTF-8.
                mRandomFile.write(content.toByteArray())
                mRandomFile.setLength(mRandomFile.filePointer)
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                try {
                    mRandomFile?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns null on OutOfMemoryError, or when the image needs neither downscaling nor rotation.
     */
    fun decodeImage(file: File, scaleToPixels: Int): Bitmap? {
        var b: Bitmap? = null
        try {
            b = _decodeImage(file, scaleToPixels)
        } catch (oom: OutOfMemoryError) {
            Log.e(oom)
        }
        return b
    }

    private fun _decodeImage(f: File, displaySize: Int): Bitmap? {
        var b: Bitmap? = null
        // Decode image size
        val o = BitmapFactory.Options()
        // Bounds-only pass: fills outWidth without allocating pixels.
        o.inJustDecodeBounds = true
        BitmapFactory.decodeFile(f.absolutePath, o)
        // Ceiling of width / displaySize, e.g. 3000/1000 = 3 and 2001/1000 = 3. displaySize must
        // be positive.
        val bFactor = (o.outWidth + displaySize - 1) / displaySize
        var bitMapRotate: Matrix? = null

        try {
            bitMapRotate = ImageHelper.getImageRotation(f)
        } catch (e: IOException) {
            Log.w(e)
        }
        // image's size is small, and no need to rotate
        if (bFactor <= 1 && bitMapRotate == null) {
            // no resize is required
            return null
        } else {
            Log.i("Decode image factor=$bFactor")
        }
        o.inJustDecodeBounds = false
        // The decoder rounds inSampleSize down to a power of two. A factor of 3 decodes at half
        // size, so the result may stay wider than displaySize.
        o.inSampleSize = bFactor
        b = BitmapFactory.decodeFile(f.absolutePath, o)
        // image needs to rotate
        if (b != null && bitMapRotate != null) {
            val bitMapRotateResult = Bitmap.createBitmap(b, 0, 0,
                    b.width, b.height, bitMapRotate, true)
            // Only the rotated copy is returned, so the unrotated pixels are freed.
            b.recycle() // free
            b = bitMapRotateResult
        }
        return b
    }
    /**
     * 邮件正文html分离出来的图片和一些附件存储於此

     * @param context
     * @return extCacheDir或cacheDir下的email目录
     */
    fun getEmailCacheDir(context: Context): File? {
        // Uses externalCacheDir/email, or cacheDir/email when there is no external cache. The
        // directory is created if missing.
        return getCacheDir(context, "email")
    }

    private fun getCacheDir(context: Context, child: String): File? {
        val baseDir = getCacheDir(context)
        var file = File(baseDir, child)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    private fun getCacheDir(context: Context): File? {
        var file: File? = null
        file = context.externalCacheDir
        if (file == null) {
            file = context.cacheDir
        }
        return file
    }
}
