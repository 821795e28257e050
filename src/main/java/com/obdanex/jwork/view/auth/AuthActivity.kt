/*
 * Runs the SMS-code login screen: the user enters a phone number, requests a code and logs in
 * through AuthViewModel, whose observable fields are bound to the layout. Requesting a code starts
 * a once-per-second java.util.Timer countdown whose start time is kept in MMKV under
 * "sms_send_time", so onCreate can resume a countdown still running. Once phone and SMS
 * permissions are granted, the device number may prefill the model, and a ContentObserver watches
 * the SMS store to copy an incoming code into the model. Successful login clears the stored time,
 * opens MainActivity and finishes; onDestroy stops the timer and unregisters the observer.
 */
package com.obdanex.jwork.view.auth

import android.Manifest
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.google.android.material.textfield.TextInputEditText
import com.obdanex.jwork.LApp
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityAuthBinding
import com.obdanex.jwork.extens.getUserPhone
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.helper.extens.get
import com.obdanex.jwork.helper.extens.set
import com.obdanex.jwork.helper.extens.toast

import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.lib.permission.PermissionSupport
import com.obdanex.jwork.view.auth.viewmodel.AuthViewModel
import com.obdanex.jwork.view.home.MainActivity
import com.obdanex.jwork.view.setting.AgreeActivity
import com.tencent.mmkv.MMKV

import java.net.SocketTimeoutException
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Pattern

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
class AuthActivity : BaseActivity<ActivityAuthBinding>() {

    private val model by viewModel<AuthViewModel>()
    private val mmkv: MMKV by inject()
    /**
     * timer and task are created together by initTimer and cleared together by stopTimer; start is
     * true only while a schedule is active, which keeps startTimer from scheduling a second
     * countdown.
     */
    private var timer: Timer? = null
    private var task: TimerTask? = null;
    private var start = false
    private var smsObserver: SmsObserver? = null

    /**
     * Cursor position computed by the phone field's TextWatcher before it is clamped to the text
     * length.
     */
    private var end: Int = 0

    /**
     * Builds a fresh Timer and task each time because a cancelled java.util.Timer cannot be
     * scheduled again. Each tick lowers model.time by one; from 3 the ticks show 2, then 1, then 0
     * stops the timer and restores the send label.
     */
    private fun initTimer() {
        timer = Timer()
        task = object : TimerTask() {
            override fun run() {
                model.time.get()?.let {
                    var time = it - 1
                    if (time <= 0) {
                        time = 0
                        // stopTimer runs here on the timer's own thread; the current run still
                        // finishes, so the label and time below are written once more with 0.
                        stopTimer()
                    }
                    model.sms_txt.set(if (time > 0) "$time" + "秒后重新获取" else getString(R.string.sms_send))
                    model.time.set(time)
                }
            }
        }
    }

    /**
     * Both agreement links open AgreeActivity and differ only in the number passed.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvLogin -> doLogin()
            R.id.tvSecretAgree -> AgreeActivity.launch(this, 22)
            R.id.tvSms -> sendSms()
            R.id.tvUseAgree -> AgreeActivity.launch(this, 21)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model.observeLifecycle(this)
        // The button starts with the plain send label; a running countdown replaces it with the
        // seconds left.
        model.sms_txt.value = getString(R.string.sms_send)
        mBinding.presenter = this
        mBinding.vm = model
        findViewById<TextInputEditText>(R.id.phone).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Here start is the edit position parameter, not the activity's start flag. For
                // edits after the first character the cursor is read back and, at position 4 or 9,
                // shifted by the net change count - before; one character typed at 4 gives 5.
                if (start != 0) {
                    end = findViewById<TextInputEditText>(R.id.phone).selectionEnd;
                    if (end == 9 || end == 4) {
                        end += count - before
                    }
                } else {
                    // For edits at position 0, the first typed character puts the cursor at 1, and
                    // replacing 11 or 0 characters with 13 puts it at 13.
                    if (s?.length == 1) end = 1;
                    if (before == 11 && count == 13) {
                        end = 13
                    }
                    if (before == 0 && count == 13) {
                        end = 13
                    }
                }
                // min keeps the selection inside the current text, so a stale end left over from
                // longer text cannot exceed the length.
                findViewById<TextInputEditText>(R.id.phone)
                    .setSelection(Math.min(end, findViewById<TextInputEditText>(R.id.phone).text?.length ?: 0));
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        findViewById<TextInputEditText>(R.id.phone).editTextInputManager()
        findViewById<TextInputEditText>(R.id.smscode).editTextInputManager()

        // onGrantedSuccess below checks only READ_PHONE_STATE and the two SMS permissions from
        // this list.
        requestPermission(
            arrayOf(
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_SMS,
                Manifest.permission.RECEIVE_SMS,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )

        model.phone.set(getUserPhone(mmkv))
        // Resume a countdown that was still running when the screen was last left
        val old = DEF_TIME.toLong()
        // Seconds left are DEF_TIME minus seconds since the stored send time; a code sent 15 s ago
        // gives 60 - 15 = 45. With no stored time the default 0 makes the result far below zero.
        val last = old - ((System.currentTimeMillis() - mmkv.getLong("sms_send_time", 0L)) / 1000)
        // Only 1 to 59 resumes: an expired or absent countdown gives 0 or less, and 60 (sent
        // within the last second) is excluded by until. Since 45 is not DEF_TIME, startTimer keeps
        // the original timestamp.
        if (last in 1 until old) {
            model.time.value = last.toInt()
            model.checkSmsEnable()
            startTimer()
        }
    }

    override fun onGrantedSuccess(permissions: List<String>) {
        if (PermissionSupport.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)) {
            val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            var tel = telephonyManager.line1Number
            if (tel != null) {
                // Dropping a leading +86 lets a number with that prefix pass the exact
                // 11-character check below; any other length leaves model.tel unchanged.
                tel = if (tel.startsWith("+86")) {
                    tel.substring(3)
                } else {
                    tel
                }
            }
            println("tel=${tel}")
            if (tel != null && tel.length == 11) {
                model.tel.set(tel)
            }
        }

        if (PermissionSupport.checkSelfPermission(
                this,
                Manifest.permission.RECEIVE_SMS,
                Manifest.permission.READ_SMS
            )
        ) {
            smsObserver = SmsObserver(this, LApp.handler)
            smsObserver?.let {
                contentResolver.registerContentObserver(Uri.parse("content://sms/"), true, it)
            }
        }
    }

    /**
     * Invalid numbers are rejected before any request. On success the countdown restarts at
     * DEF_TIME, which makes startTimer store a new send time; on failure the error message or a
     * fallback text is shown.
     */
    private fun sendSms() {
        if (!model.phoneMatch()) {
            toast(this, 1, "手机号码格式错误")
            return
        }
        showXProgressDialog()
        model.sendSms().bindLifeCycle(this).subscribe({
            dismissXProgressDialog()
            model.time.value = DEF_TIME
            startTimer()
            doEvent("APP_GETSMS")
            toast(this, 3, "验证码已发送")
        }, {
            dismissXProgressDialog()
            toast(this, 2, it?.message ?: "请求失败")
        })
    }

    private fun doEvent(eventId: String) {
        LApp.instance().doEvent(this, eventId);
    }

    private fun doLogin() {
        showXProgressDialog()
        // The login event is sent before the request, whatever its outcome.
        doEvent("APP_LOGIN")
        model.loginBySmsCode()
            .bindLifeCycle(this)
            .subscribe({
                dismissXProgressDialog()
                launch(this, MainActivity::class.java)
                // Removing the send time stops the next visit to this screen from resuming an old
                // countdown.
                mmkv.remove("sms_send_time")
                finish()
            }, {
                dismissXProgressDialog()
                // Timeouts get a fixed network message instead of the exception's own text.
                when (it) {
                    is SocketTimeoutException -> {
                        toast(this, 2, "网络请求异常")
                    }
                    else -> {
                        toast(this, 2, it?.message ?: "请求失败")
                    }
                }
            })
    }

    override fun getLayoutId(): Int = R.layout.activity_auth

    /**
     * Starts only when time is positive and no countdown is running. The task is scheduled with
     * delay 0, so the first tick runs at once and a countdown from 60 first shows 59.
     */
    private fun startTimer() {
        val time = model.time.get()
        if (time != null) {
            if (time > 0) {
                if (!start) {
                    try {
                        initTimer()
                        // Only a fresh countdown from DEF_TIME records the send time, so resuming
                        // after re-entry keeps the original timestamp.
                        if (time == DEF_TIME) {
                            mmkv.putLong("sms_send_time", System.currentTimeMillis())
                        }
                        timer?.let {
                            start = true
                            it.scheduleAtFixedRate(task, 0, 1000)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Resetting start lets a later sendSms begin a new countdown; this runs both from the timer
     * thread when the count reaches 0 and from onDestroy.
     */
    private fun stopTimer() {
        try {
            start = false
            timer?.let {
                it.cancel()
            }
            timer = null
            task = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stopping the timer keeps its thread from writing to the model after the screen is gone; the
     * observer exists only if onGrantedSuccess registered it.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
        smsObserver?.let {
            contentResolver.unregisterContentObserver(it)
        }
    }

    private companion object {
        /**
         * Countdown length in seconds, also used by onCreate to work out the time left.
         */
        const val DEF_TIME = 60
    }

    /**
     * Declared inner so it can write the found code into this activity's model.
     */
    inner class SmsObserver(val context: Context, handler: Handler) : ContentObserver(handler) {

        override fun onChange(selfChange: Boolean, uri: Uri?) {
            if (!"$uri".equals("content://sms/raw")) {
                val url = Uri.parse("content://sms/raw")
                context.contentResolver.query(
                    url, null,
                    null, null, "date desc"
                )?.run {
                    // Failures while reading the message are ignored; the cursor is closed either way
                    kotlin.runCatching {
                        if (moveToFirst()) {
                            var body = ""
                            // Every column of the newest row is checked for text containing both
                            // fixed keywords; the first match is taken as the message body, and
                            // none leaves body empty.
                            for (name in columnNames) {
                                val found = getString(getColumnIndexOrThrow(name))?.let { string ->
                                    string.takeIf { "杰士德".run { string.contains(this) } && "验证码".run { string.contains(this) } }
                                }
                                if (found != null) {
                                    body = found
                                    break
                                }
                            }

                            if (!TextUtils.isEmpty(body)) {
                                // The first run of four digits becomes the code; a body holding
                                // 4821 sets smscode to "4821".
                                val m = Pattern.compile("(\\d{4})").matcher(body)
                                if (m.find()) {
                                    val code = m.group(0)
                                    model.smscode.set(code)
                                }
                            }
                        }
                    }
                    close()
                }
            }
        }
    }

}
