/*
 * Writes crash reports and other text logs to a crash folder on external storage. After init
 * registers the singleton as the default uncaught-exception handler, an uncaught throwable becomes
 * a report: device details that collectDeviceInfo puts in the shared info map, then the stack
 * traces. The report goes into an app-named log, and the throwable is then passed on to the
 * previous handler. The public save methods share the same path trimming, folder creation and
 * size-capped RandomAccessFile writing, but differ in file name, size limit, timestamp header and
 * whether they may overwrite. Timestamps come from one SimpleDateFormat, locked while formatting.
 */
package com.framework.lib.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import com.framework.lib.R
import java.io.File
import java.io.FileNotFoundException
import java.io.PrintWriter
import java.io.RandomAccessFile
import java.io.StringWriter
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,由该类
 * 来接管程序,并记录错误报告.
 *
 * 使用单例模式
 */
class CrashHandler private constructor(): Thread.UncaughtExceptionHandler {

    //系统默认的UncaughtException处理类
    private var mDefaultHandler: Thread.UncaughtExceptionHandler?=null
    //程序的Context对象

    private var mContext: Context?=null
    //用来存储设备信息和异常信息
    private val info = HashMap<String, String>()
    //用于格式化日志中的时间
    private val format = SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.CHINA)


    companion object {

        // Created on first access and then shared, so init and every save call work on the same
        // handler and info map; lazy's default mode is synchronized, so concurrent first access
        // still yields one instance.
        val instance by lazy {
            CrashHandler()
        }

        // The property above already generates a getInstance() getter, so this function needs the
        // JVM name instanceOf to avoid a signature clash.
        @JvmName("instanceOf")
        fun getInstance() = instance

    }

    /**
     * Must run before any crash. It stores the context used for package info and log file names,
     * and it remembers the handler that was the default at that moment, so crashes still reach it
     * afterwards.
     */
    fun init(context: Context) {
        mContext = context
        mDefaultHandler=Thread.getDefaultUncaughtExceptionHandler() //获取系统默认Handler
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    //当UncaughtException发生时,会转入该函数来处理
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // Both branches forward to the handler saved by init, so the report is written first and
        // the throwable is then handled as it would have been without this class.
        if (!handleException(ex)){
            //如果用户没有处理则让系统默认的异常处理器来处理
            mDefaultHandler!!.uncaughtException(thread, ex)
        }else{
            mDefaultHandler!!.uncaughtException(thread, ex)
        }
    }

    /**
     * 自定义错误处理,收集错误信息并保存到文件.
     * @param ex
     * @return true:如果处理了该异常信息;否则返回false.
     */
    private fun handleException(ex: Throwable?): Boolean {
        // Called from uncaughtException with a non-null throwable, so this returns true once both
        // steps have run; failures while writing are caught inside saveCrashInfo2File.
        if (ex!=null){
            //收集设备参数信息
            collectDeviceInfo(mContext!!)
            //保存日志文件
            saveCrashInfo2File(ex)
            return true
        }
        return false
    }

    /**
     * 收集设备参数信息
     */
    private fun collectDeviceInfo(ctx: Context) {
        try {
            val pm = ctx.packageManager
            val pi = pm.getPackageInfo(ctx.packageName, PackageManager.GET_ACTIVITIES)
            if (pi!=null){

                var versionName=if (pi.versionName==null) "null" else pi.versionName
                // longVersionCode exists only from API 28 (P); on older devices versionCode is
                // recorded as an empty string.
                var versionCode= if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P) ""+pi.longVersionCode.toString() else ""
                // The map is a field, so each crash overwrites the same three keys.
                info["versionName"] = versionName
                info["versionCode"] = versionCode
                // SimpleDateFormat is not thread-safe, and this instance is shared with the save
                // methods, so formatting holds its lock.
                val time = synchronized(format) { format.format(Date()) }
                info["time"] = time
            }
        }catch (e:PackageManager.NameNotFoundException){
            e.printStackTrace()
        }
    }



    /**
     * 把异常及其所有cause的堆栈信息转成字符串
     */
    fun toTxt(ex: Throwable):String{
        // Walks the cause chain until it reaches null, printing each link into one buffer, then
        // turns every LF into CRLF; "a\nb" becomes "a\r\nb".
        val writer = StringWriter()
        val printWriter=PrintWriter(writer)
        ex.printStackTrace(printWriter)
        var cause = ex.cause
        while (cause!=null){
            cause.printStackTrace(printWriter)
            cause=cause.cause
        }
        printWriter.close()
        val result =writer.toString()
        return result.replace("\n".toRegex(), "\r\n")
    }

    /**
     * 保存错误信息到文件中
     */
    private fun saveCrashInfo2File(ex: Throwable):String {
        val sb: StringBuffer= StringBuffer()
        // Header lines are the info entries as key=value, each ended with CRLF, in HashMap
        // iteration order, which is not fixed.
        for ((key,value) in info){
            sb.append("$key=$value\r\n")


        }
        val writer = StringWriter()

        val printWriter = PrintWriter(writer)

        ex.printStackTrace(printWriter)

        var cause = ex.cause

        //循环着把所有异常信息写入writer中
        while (cause!=null){

            cause.printStackTrace(printWriter)

            cause=cause.cause

        }

        printWriter.close()

        val result = writer.toString()

        sb.append(result.replace("\n".toRegex(), "\r\n"))
        //保存文件名
        val fileName= mContext!!.getString(R.string.app_name)+"_crash"+".log"

        // When external storage is not mounted, nothing is written but the name is still returned.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            var file:RandomAccessFile?=null
            try {

                val pathA = Environment.getExternalStorageDirectory().absolutePath + File.separator+"crash/"


                // Strips characters at or below ' ' from both ends, like String.trim: start moves
                // right past leading ones, then end moves left past trailing ones. For " ab ",
                // start stops at 1 and end at 2, giving "ab".
                var end = pathA.length - 1

                var start = 0

                var leachOnIn = true

                while (start <= end) {

                    val currentChar = pathA[if (leachOnIn) start else end]

                    val match = currentChar <= ' '

                    if (leachOnIn) {

                        if (!match) {

                            leachOnIn = false

                        } else {

                            start++

                        }

                    } else {

                        if (!match) {

                            break

                        }

                        end--

                    }

                }

                val path = pathA.subSequence(start, end + 1).toString()

                val dir = File(path)

                // mkdir creates only the last folder level, and its result is not checked; if it
                // fails, opening the file throws FileNotFoundException, which is caught below.
                if (!dir.exists()){

                    //不存在则创建
                    dir.mkdir()

                }

                file = RandomAccessFile(File(dir, fileName), "rw")

                val len = file.length()

                // Integer division gives whole MiB divided by 30, which is 0 below 30 MiB:
                // 31,457,279 bytes gives 29/30 = 0 and appends, while 31,457,280 bytes gives 30/30
                // = 1 and seeks to 0.
                val appendS = len / 1024 / 1024 / 30

                // Writing from 0 overwrites the start of the file without shortening it, so older
                // bytes past the new text remain.
                file.seek(if (appendS>0) 0 else len)

                file.write(sb.toString().toByteArray(Charset.forName("utf-8")))

            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: Throwable) {
                //其余异常忽略
            } finally {
                try {
                    file?.close()
                } catch (e:Exception) {
                    e.printStackTrace()
                }

            }

        }

        // Only the bare name is returned, without the folder, and it is returned even when writing
        // failed.
        return fileName

    }

    /**
     * 保存登录信息日志
     */
    fun saveLogInfo2File(txt:String){

        // Each entry starts with the current time on its own line; no line break is added after
        // txt, so entries are separated only when txt ends with one.
        val sb = StringBuffer(synchronized(format) { format.format(Date()) }).append("\r\n").append(txt)

        // Unlike the crash log, no underscore separates the app name from login_info.
        val fileName= mContext!!.getString(R.string.app_name)+"login_info"+".log"

        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {

            var file: RandomAccessFile? = null

            try {

                val pathA = Environment.getExternalStorageDirectory().absolutePath + File.separator+"crash/"

                var end = pathA.length - 1

                var start = 0

                var leachOnIn = true

                while (start <= end) {

                    val currentChar = pathA[if (leachOnIn) start else end]

                    val match = currentChar <= ' '

                    if (leachOnIn) {

                        if (!match) {

                            leachOnIn = false

                        } else {

                            start++

                        }

                    } else {

                        if (!match) {

                            break

                        }

                        end--

                    }

                }

                val path = pathA.subSequence(start, end + 1).toString()

                val dir = File(path)

                if (!dir.exists()) {

                    //不存在则创建
                    dir.mkdir()

                }

                file = RandomAccessFile(File(dir, fileName), "rw")

                val len = file.length()

                // Same restart-at-zero rule as the crash log, but at 90 MiB: 94,371,840 bytes or
                // more seeks to 0.
                val appendS = len / 1024 / 1024 / 90 //登录信息 90M

                file.seek(if (appendS > 0) 0 else len)

                file.write(sb.toString().toByteArray(Charset.forName("utf-8")))



            } catch (e: FileNotFoundException) {

                e.printStackTrace()

            } catch (e: Throwable) {

                //其余异常忽略

            } finally {

                try {

                    file?.close()

                } catch (e:Exception) {

                    e.printStackTrace()

                }

            }

        }

    }

    /**
     * 保存超时日志文件
     */
    fun saveTimeout2File(txt:String,name:String="timeout",add:Boolean=true): Boolean {

        val sb = StringBuffer(synchronized(format) { format.format(Date()) }).append("\r\n").append(txt)

        // Spaces are removed after the extension is added, so the name "net timeout" gives
        // nettimeout.log.
        val fileName= (name+".log").replace(" ","")

        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED){

            var file:RandomAccessFile? = null

            // Returns true only after the text is written; any exception, or unmounted storage,
            // gives false.
            return try {

                val pathA = Environment.getExternalStorageDirectory().absolutePath + File.separator+"crash/"

                var end = pathA.length - 1

                var start = 0

                var leachOnIn = true

                while (start <= end) {

                    val currentChar = pathA[if (leachOnIn) start else end]

                    val match = currentChar <= ' '

                    if (leachOnIn) {

                        if (!match) {

                            leachOnIn = false

                        } else {

                            start++

                        }

                    } else {

                        if (!match) {

                            break

                        }

                        end--

                    }

                }

                val path = pathA.subSequence(start, end + 1).toString()

                val dir = File(path)

                if (!dir.exists()){
                    //不存在则创建
                    dir.mkdir()
                }

                file = RandomAccessFile(File(dir, fileName), "rw")

                val len = file.length()

                val appendS = len / 1024 / 1024 / 300 //超时文件300M

                // add=false starts at 0 every time; add=true appends until the file reaches 300
                // MiB (314,572,800 bytes), then starts at 0.
                file.seek(if (appendS > 0 || !add) 0 else len)

                file.write(sb.toString().toByteArray(Charset.forName("utf-8")))

                // Cutting the file at the pointer leaves exactly the new text, so add=false fully
                // replaces the file; in the add=true restart case nothing is cut.
                if (!add) file.setLength(file.filePointer)

                true

            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                false
            } catch (e: Throwable) {
                false
            } finally {
                try {
                    file?.close()
                } catch (e:Exception) {
                    e.printStackTrace()
                }

            }

        }else{
            return false

        }

    }

    /**
     * 保存Excel表数据到txt文件
     */
    fun saveExcel2TxtFile(txt:String,name:String="excel",add:Boolean=true): Boolean {

        // No timestamp header here, so the file holds only the caller's text.
        val sb = StringBuffer().append(txt)

        // Spaces are removed before .txt is added, so the naming matches saveTimeout2File apart
        // from the extension.
        val fileName= name.replace(" ","")+".txt"

        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            var file:RandomAccessFile?=null
            return try {
                val pathA = Environment.getExternalStorageDirectory().absolutePath + File.separator+"crash/"
                var end = pathA.length - 1
                var start = 0
                var leachOnIn = true
                while (start <= end) {
                    val currentChar = pathA[if (leachOnIn) start else end]
                    val match = currentChar <= ' '
                    if (leachOnIn) {
                        if (!match) {
                            leachOnIn = false
                        } else {
                            start++
                        }
                    } else {
                        if (!match) {
                            break
                        }
                        end--
                    }
                }
                val path = pathA.subSequence(start, end + 1).toString()
                val dir = File(path)
                if (!dir.exists()) {
                    //不存在则创建
                    dir.mkdir()
                }
                file = RandomAccessFile(File(dir, fileName), "rw")
                val len = file.length()
                val appendS = len / 1024 / 1024 / 300 //文件300M
                // Same seek rule as saveTimeout2File: a 300 MiB limit for appending, and position
                // 0 when add is false.
                file.seek(if (appendS > 0 || !add) 0 else len)
                file.write(sb.toString().toByteArray(Charset.forName("utf-8")))
                // As in saveTimeout2File, add=false ends with the file cut to the text just
                // written.
                if (!add) file.setLength(file.filePointer)
                true
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                false
            } catch (e: Throwable) {
                false
            } finally {
                try {
                    file?.close()
                } catch (e:Exception) {
                    e.printStackTrace()
                }
            }
        }else{
            return false
        }
    }



}
