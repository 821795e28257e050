/*
 * Hosts a web page in a custom WebView whose start address comes from the launching intent; a
 * missing or empty address opens a bundled error page. onCreate sets up an Authorization header
 * for SonicSupport, the title bar and back-button state, and a chrome client that updates the
 * title and progress bar and catches file-upload requests. Upload requests are stored as pending
 * callbacks, which onActivityResult later answers with the picked or captured image URIs and then
 * clears. Native handlers let the page go back or close the screen. Back presses move through the
 * WebView history before leaving the activity.
 */
package com.obdanex.jwork.view.web

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.core.widget.ContentLoadingProgressBar
import com.gyf.immersionbar.ImmersionBar
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityJstWebBinding
import com.obdanex.jwork.extens.getUserAuthor
import com.obdanex.jwork.helper.extens.set
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.lib.web.JstWebView
import com.obdanex.jwork.lib.web.SonicSupport
import com.obdanex.jwork.view.web.viewmodel.JstWebViewModel
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.android.synthetic.main.activity_jst_web.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class JstWebActivity : BaseActivity<ActivityJstWebBinding>() {
    /**
     * Starts as the bundled error page and keeps that value when the intent gives no address or an
     * empty one.
     */
    private var url: String? = "file:///android_asset/jst_error.html"
    private val model: JstWebViewModel by viewModel()
    private val mmkv by inject<MMKV>()


    /**
     * Pending upload callback on the Lollipop+ path, which can take several URIs. It is answered
     * and cleared in onActivityResult, or answered with null on permission denial or when a newer
     * request replaces it.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Pending single-URI upload callback for the older openFileChooser path, answered on KitKat
     * and below.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Set to "file:" plus the created photo's absolute path, and returned when the camera result
     * comes back without data.
     */
    private var mCameraPhotoPath: String? = null
    /**
     * Output URI given to the camera by the older chooser, and used when that result carries no
     * intent data.
     */
    private var mCapturedImageURI: Uri? = null

    companion object {
        const val WEB_URL = "WEB_URL"
        const val WEB_TITLE = "WEB_TITLE"
        const val WEB_HAS_TITLE = "WEB_HAS_TITLE"
        const val WEB_HAS_BACK_BTN = "WEB_HAS_BACK_BTN"

        private const val FILECHOOSER_RESULTCODE = 10024
        private const val INPUT_FILE_REQUEST_CODE = 10023

        private var TAG: String = JstWebActivity::class.java.simpleName

        /**
         * Loads the bundled error page with the code as a query parameter. onReceivedTitle passes
         * -4 for titles containing "404", -2 for "500" and -1 for "Error".
         */
        fun jumpError(web: WebView?, code: Int) {
            web?.loadUrl("file:///android_asset/jst_error.html?error_code=$code")
        }
    }


    override fun initView() {
        ImmersionBar.with(this).also {
            it.fitsSystemWindows(true)
            it.statusBarColor(R.color.colorPrimary)
            it.navigationBarColor(R.color.colorPrimary)
        }.init()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivClose -> {
                finish()
            }
            R.id.tvBack -> {
                finish()
            }
        }
    }

    /**
     * The URL fallback, SonicSupport and swipe-back setting come before super.onCreate. webView
     * and the binding are used only after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        // A missing extra gives null and an empty one fails isEmpty, so both fall back to the
        // error page.
        url = intent.getStringExtra(WEB_URL)?.let {
            it
        }
        if (TextUtils.isEmpty(url)){
            url = "file:///android_asset/jst_error.html"
        }

        val sonicSupport = SonicSupport(this, url ?: "")
        // The header map holds only Authorization, read from MMKV through getUserAuthor.
        sonicSupport.init(linkedMapOf<String, String>().apply {
            put("Authorization", getUserAuthor(mmkv))
        })

        val hasBack = intent.getBooleanExtra(WEB_HAS_BACK_BTN, true)
        setMSwipeBackFinish(!hasBack)
        super.onCreate(savedInstanceState)

        if (url == null) {
            finish()
            return
        }

        val hasTitle = intent.getBooleanExtra(WEB_HAS_TITLE, true)
        model.hasTitle.set(hasTitle)
        model.hasBack.set(hasBack)
        AndroidBug5497Workaround.assistActivity(this, hasTitle)
        // With a null URL the takeIf check fails, so the title is the WEB_TITLE extra or the
        // default.
        title = webTitle(null, null)
        mBinding.vm = model
        mBinding.presenter = this
        webView.webChromeClient = object : WebChromeClient() {
            // Not an override. It saves the callback, points the camera at a timestamped JPEG
            // under Pictures/AndroidExampleFolder, and offers that camera as an extra choice
            // beside an image picker. acceptType is ignored.
            fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
                mUploadMessage = uploadMsg
                //图片目录
                val imagePath = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "AndroidExampleFolder"
                )
                if (!imagePath.exists()) {
                    imagePath.mkdirs()
                }
                val file = File(imagePath, "IMG_" + System.currentTimeMillis().toString() + ".jpg")
                mCapturedImageURI = Uri.fromFile(file)

                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI)

                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "image/*"
                val chooserIntent = Intent.createChooser(i, "选择文件")
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(cameraIntent))
                startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE)
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
                openFileChooser(uploadMsg, "")
            }

            override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
                openFileChooser(uploadMsg, acceptType)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                title?.let {
                    setTitle(webTitle(view?.url, title))
                    // Only below API 23. Each check runs on its own, so a title such as "404
                    // Error" calls jumpError twice.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        if (it.contains("404")) {
                            jumpError(view, -4)
                        }
                        if (it.contains("500")) {
                            jumpError(view, -2)
                        }
                        if (it.contains("Error")) {
                            jumpError(view, -1)
                        }
                    }
                }
            }

            // Below 80 the bar is shown and from 98 up it is hidden. Between them it keeps its
            // current visibility, and progress is updated every time.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                val progressBar = findViewById<ContentLoadingProgressBar>(R.id.progress_bar)
                if (newProgress < 80) {
                    progressBar.visibility = View.VISIBLE
                }

                if (newProgress >= 98) {
                    progressBar.visibility = View.GONE
                }
                progressBar.progress = newProgress
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // An earlier request still waiting is answered with null before being replaced.
                if (mFilePathCallback != null) {
                    mFilePathCallback?.onReceiveValue(null)
                }
                mFilePathCallback = filePathCallback
                // Only the callback is stored here. onGrantedSuccess builds and launches the
                // chooser, and onGrantedDenied answers null to both pending callbacks.
                requestPermission(
                    arrayOf(
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    true
                )
                // Returning true means the app will answer filePathCallback itself.
                return true
            }
        }

        webView.init(sonicSupport)
        //注册接收H5消息调用的方法
        registerMethod()

        println("QbSdk: " + findViewById<JstWebView>(R.id.webView).x5WebViewExtension)
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {

        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

        return File.createTempFile(
            imageFileName,  /* 前缀 */
            ".jpg",         /* 后缀 */
            storageDir      /* 目录 */
        )
    }

    override fun onGrantedDenied(permissions: List<String>) {
        if (mFilePathCallback != null) {
            mFilePathCallback?.onReceiveValue(null)
        }
        mFilePathCallback = null
        mUploadMessage?.onReceiveValue(null)
        mUploadMessage = null
    }

    /**
     * Builds a chooser for the Lollipop+ upload path. Its main intent is a multi-select image
     * picker, and a camera capture is added only when a camera app resolves and the photo file was
     * created.
     */
    override fun onGrantedSuccess(permissions: List<String>) {
        var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent!!.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
                takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath)
            } catch (ex: IOException) {
                // Error occurred while creating the File
                Log.e(TAG, "Unable to create Image File", ex)
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                mCameraPhotoPath = "file:" + photoFile.absolutePath
                takePictureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(photoFile)
                )
            } else {
                // With no output file the camera option is dropped, so intentArray stays empty.
                takePictureIntent = null
            }
        }

        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        contentSelectionIntent.type = "image/*"

        val intentArray: Array<Parcelable> = if (takePictureIntent != null) {
            arrayOf(takePictureIntent)
        } else {
            arrayOf()
        }

        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            chooserIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择文件")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)

        // The result comes back to onActivityResult under INPUT_FILE_REQUEST_CODE.
        startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE)
    }

    private fun webTitle(url: String?, webTitle: String?): String {
        val tempTitle = intent.getStringExtra(WEB_TITLE) ?: webTitle.takeIf {
            it != null && it != url && (url != null && !url.contains(it)) && !it.contains("/") && it.length <= 12
        }
        return tempTitle ?: "网页"
    }

    private fun registerMethod() {
        // The page's refresh request goes back one history entry when it can, and the page is
        // always told it succeeded.
        webView.registerHandler("refreshWeb") { _, function ->
            if (webView.canGoBack()) webView.goBack()
            function.onCallBack("刷新成功")
        }
        // finish() only schedules closing, so the reply callback still runs afterwards.
        webView.registerHandler("closeWeb") { _, function ->
            finish()
            function.onCallBack("关闭成功")
        }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            // On these two paths, or when tag_web_1 is set, back jumps to the first history entry.
            // If that jump is not allowed, it goes back one entry.
            if (webView.url.contains("wxapi/mobilelist") ||
                webView.url.contains("mobile/plugin/1/RequestOperatio") || webView.getTag(R.id.tag_web_1) != null
            ) {
                val backForwardList = webView.copyBackForwardList()
                // Moving by -currentIndex lands on index 0. For example, currentIndex 3 gives
                // goBackOrForward(-3).
                if (webView.canGoBackOrForward(-backForwardList.currentIndex)) {
                    // Clears the tag so later back presses step back normally.
                    webView.setTag(R.id.tag_web_1, null)
                    webView.goBackOrForward(-backForwardList.currentIndex)
                } else {
                    webView.goBack()
                }
            } else {
                webView.goBack()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The WebView is torn down before the activity's own teardown.
        webView.onDestroy()
        super.onDestroy()
    }


    /**
     * On Lollipop+ only INPUT_FILE_REQUEST_CODE with a pending mFilePathCallback is handled. On
     * KitKat and below only FILECHOOSER_RESULTCODE with a pending mUploadMessage is handled. Other
     * results go to super under each branch's condition.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode != INPUT_FILE_REQUEST_CODE || mFilePathCallback == null) {
                super.onActivityResult(requestCode, resultCode, data)
                return
            }
            var results: Array<Uri>? = null

            // Check that the response is a good one
            if (resultCode == Activity.RESULT_OK) {
                // A camera capture written to EXTRA_OUTPUT can return no data, so the saved photo
                // path is used.
                if (data == null) {
                    // If there is not data, then we may have taken a photo
                    if (mCameraPhotoPath != null) {
                        results = arrayOf(Uri.parse(mCameraPhotoPath))
                    }
                } else {
                    results = null

                    // A single pick arrives as dataString. Multi-select arrives as clipData, one
                    // URI per item.
                    if (data.dataString != null) {
                        results = arrayOf(Uri.parse(data.dataString))
                    } else {
                        if (data.clipData != null && data.clipData!!.itemCount > 0) {
                            val uris = arrayOfNulls<Uri>(data.clipData!!.itemCount)
                            for (i in uris.indices) {
                                val item = data.clipData!!.getItemAt(i)
                                uris[i] = item.uri
                            }
                            results = uris.requireNoNulls()
                        }
                    }
                }
            }


            // A cancelled or empty result sends null, and the callback is cleared so the next
            // request can run.
            mFilePathCallback?.onReceiveValue(results)
            mFilePathCallback = null

        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT && requestCode == FILECHOOSER_RESULTCODE && mUploadMessage != null) {
            if (requestCode != FILECHOOSER_RESULTCODE || mUploadMessage == null) return
            var result: Uri? = null
            try {
                // A cancelled result sends null. A successful one without data uses the camera
                // output URI set in openFileChooser.
                result = if (resultCode != Activity.RESULT_OK) {
                    null
                } else {
                    // retrieve from the private variable if the intent is null
                    if (data == null) mCapturedImageURI else data.data
                }
            } catch (e: Exception) {
                System.out.println(e.message)
            }

            mUploadMessage?.onReceiveValue(result)
            mUploadMessage = null
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT)
            super.onActivityResult(requestCode, resultCode, data)
    }

    override fun getLayoutId(): Int = R.layout.activity_jst_web

}
