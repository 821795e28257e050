/*
 * Supplies Glide with a size-limited disk LRU cache placed in the app's image cache folder, and
 * carries the same cache folder helpers as FileHelper in its companion. The constructor hands
 * Glide a directory getter that calls the companion's getGlideCacheDir, so the base directory
 * choice and folder creation happen when Glide asks for the cache, not at construction. Both
 * copies of the helpers resolve the same folder names, so a change to a name or to the base
 * directory needs making in both.
 */
package com.obdanex.jwork.extens

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.obdanex.jwork.LApp
import java.io.File
import java.math.BigDecimal

/**
 * JvmOverloads gives Java both a (Context) and a (Context, Long) constructor; the default size is
 * 1024 * 1024 * 250 = 262,144,000 bytes, computed as an Int and then widened.
 */
class GlideDiskCacheFactory
@JvmOverloads constructor(context: Context, diskCacheSize: Long = (1024 * 1024 * 250).toLong()) : DiskLruCacheFactory(DiskLruCacheFactory.CacheDirectoryGetter { getGlideCacheDir(context) }, diskCacheSize){


    // Members here mirror FileHelper's one for one and point to the same folders, so sizes or
    // clears through either reach the same files.
    companion object {
        /**
         * Called through the factory's directory getter; returns null only if neither the external
         * nor the internal cache directory is available.
         */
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
         * Removes the web cache folder and its contents through the application context and
         * swallows any exception.
         */
        fun clearWebCache() {
            try {
                deleteFolderFile(getWebCacheDir(LApp.instance()), true)
            } catch (e: Exception) {
            }
        }

        /**
         * External cache is used first; the internal cache directory is the fallback.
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
         * Makes the named subfolder when it is missing and returns its path without checking that
         * mkdirs succeeded.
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
         * Run it on a background thread: Glide rejects clearDiskCache on the main thread, and the
         * exception then skips deleting the base cache folder.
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
         * Each step divides by 1024: 1048576.0 gives '1.00MB' and 1023.0 gives '1023.0B'.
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
}
