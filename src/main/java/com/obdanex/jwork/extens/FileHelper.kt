/*
 * Resolves the app's cache folders, measures and formats their size, and clears them. Every named
 * folder sits under one base directory that getCacheDir chooses, so the image, app, email and web
 * caches are all removed when that base is cleared. Errors are caught and printed or ignored, so
 * callers get 0 or no effect, never an exception.
 */
package com.obdanex.jwork.extens

import android.content.Context
import com.bumptech.glide.Glide
import com.obdanex.jwork.LApp
import java.io.File
import java.math.BigDecimal

object FileHelper {
    fun getGlideCacheDir(context: Context): File? {
        return getCacheDir(context, "image_manager_disk_cache")
    }
    fun getAppCacheDir(context: Context): File? {
        return getCacheDir(context, "jst_app_cache")
    }
    fun getEmailCacheDir(context: Context): File? {
        return getCacheDir(context, "email")
    }
    fun getWebCacheDir(context: Context): File? {
        return getCacheDir(context, "jst_web_cache")
    }
    /**
     * Deletes the web cache folder itself as well as its contents; any failure is silently
     * ignored.
     */
    fun clearWebCache() {
        try {
            deleteFolderFile(getWebCacheDir(LApp.instance()), true)
        } catch (e: Exception) {
        }
    }

    /**
     * Prefers the external cache directory and falls back to the internal one when external
     * storage is unavailable.
     */
    fun getCacheDir(context: Context): File? {
        var cacheDir = context.externalCacheDir
        return if (cacheDir != null) {
            cacheDir
        } else {
            cacheDir = context.cacheDir
            cacheDir
        }
    }
    /**
     * Creates the subfolder on first use; returns null only when no base cache directory exists,
     * and the mkdirs result is not checked.
     */
    private fun getCacheDir(context: Context, child: String): File? {
        val imageCacheDir = getCacheDir(context)
        if (imageCacheDir != null) {
            val result = File(imageCacheDir, child)
            if (!result.exists()) {
                result.mkdirs()
            }
            return result
        }
        return null
    }

    //清理图片硬盘缓存
    private fun clearImageDiskCache(context: Context) {
        Glide.get(context).clearDiskCache()
    }
    //清理图片内存缓存
    private fun clearImageMemoryCache(context: Context) {
        Glide.get(context).clearMemory()
    }
    /**
     * Glide's clearDiskCache must run off the main thread; if it throws, the catch also skips the
     * folder deletion, so call this from a background thread. The folder step removes the whole
     * base cache, including every named subfolder.
     */
    fun clearImageAllCache(context: Context) {
        try {
            clearImageDiskCache(context)
            deleteFolderFile(getCacheDir(context), true)
        } catch (e: Exception) {
        }
    }
    //获取cache目录大小
    fun getCacheSize(file: File?): Long {
        var size: Long = 0
        try {
            size = getFolderSize(file)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }
    //递归求取目录大小
    @Throws(Exception::class)
    fun getFolderSize(file: File?): Long {
        if (file == null) return 0
        var size: Long = 0
        try {
            val fileList = file.listFiles()
            if (fileList != null) {
                for (aFileList in fileList) {
                    size += if (aFileList.isDirectory) {
                        getFolderSize(aFileList)
                    } else {
                        aFileList.length()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }
    //递归方式 删除目录中的子目录下
    private fun deleteFolderFile(fileDir: File?, deleteThisPath: Boolean) {
        if (fileDir == null) return
        try {
            if (fileDir.isDirectory) {
                val files = fileDir.listFiles()
                for (file in files) {
                    deleteFolderFile(file, true)
                }
            }
            if (deleteThisPath) {
                if (!fileDir.isDirectory) {
                    fileDir.delete()
                } else {
                    if (fileDir.listFiles().size == 0)
                        fileDir.delete()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Divides by 1024 per unit and rounds half-up to two places: 500.0 gives '500.0B' and 1536.0
     * gives '1.50KB'.
     */
    fun getFormatSize(size: Double): String {
        val kiloByte = size / 1024
        if (kiloByte < 1) return size.toString() + "B"
        val megaByte = kiloByte / 1024
        if (megaByte < 1) return BigDecimal(kiloByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) return BigDecimal(megaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) return BigDecimal(gigaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
        return BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }
}
