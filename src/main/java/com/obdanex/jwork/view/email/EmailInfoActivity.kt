/*
 * Shows a single email message in full. It reads a Message from the launching intent and asks
 * EmailViewModel to sync it by id. It then renders the body in a WebView, lists non-inline
 * attachments in a horizontal list, and builds clickable To and Cc lines. The body is rendered
 * twice: first with the synced body, then with the view model's loadBody result once the
 * attachment sync succeeds. The action views mark, flag, delete or move the message through the
 * view model, and model.item is the shared state the layout binds to. The bus is registered in
 * onCreate and unregistered in onDestroy, and its move and auth-failure events close the screen.
 */
package com.obdanex.jwork.view.email

import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityEmailInfoBinding
import com.obdanex.jwork.helper.extens.async
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.helper.extens.get
import com.obdanex.jwork.helper.extens.getCompactColor
import com.obdanex.jwork.helper.extens.registerBus
import com.obdanex.jwork.helper.extens.ripple
import com.obdanex.jwork.helper.extens.rippleBorder
import com.obdanex.jwork.helper.extens.set
import com.obdanex.jwork.helper.extens.toast
import com.obdanex.jwork.helper.extens.unRegisterBus
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter
import com.obdanex.jwork.lib.adapter.recyclerview.SingleTypeAdapter
import com.obdanex.jwork.lib.view.popup.BottomSheetDialog
import com.obdanex.jwork.lib.web.WebViewEx
import com.obdanex.jwork.model.bus.EventEmailAuthFail
import com.obdanex.jwork.model.bus.EventEmailMessageMove
import com.obdanex.jwork.model.local.email.entity.Attachment
import com.obdanex.jwork.model.local.email.entity.Mailbox
import com.obdanex.jwork.model.local.email.entity.Message
import com.obdanex.jwork.view.email.viewmodel.EmailViewModel
import com.obdanex.jwork.view.feedback.picturePreview
import com.obdanex.jwork.view.web.JstWebActivity
import com.obdanex.jwork.view.web.TbsViewActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.rxbus2.Subscribe
import com.luck.picture.lib.rxbus2.ThreadMode
import io.reactivex.Single
import kotlinx.android.synthetic.main.activity_email_info.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailInfoActivity : BaseActivity<ActivityEmailInfoBinding>() {

    /**
     * Bound to the layout as vm. Every handler below reads the current Message from model.item.
     */
    private val model by viewModel<EmailViewModel>()
    /**
     * Created on the first showScreenPopup call and reused afterwards, so its listeners are wired
     * only once.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_email_info
    }

    override fun initView() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.colorPrimary)
            .navigationBarColor(R.color.colorPrimary)
            .init()

        // The adapter is backed by the ObservableArrayList attachments, so entries added later in
        // onCreate reach the list without setting a new adapter.
        lv_recycler_view.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = SingleTypeAdapter(context, R.layout.adapter_email_attachmnet, attachments)
                .also {
                    it.itemPresenter = object : ItemClickPresenter<Attachment> {
                        override fun onItemClick(v: View?, item: Attachment) {
                            val file = item.getFile(this@apply.context)
                            if (item.type == "text/html") {
                                launch(
                                    this@apply.context,
                                    JstWebActivity::class.java,
                                    bundleOf(
                                        "WEB_URL" to "file://${file.absolutePath}",
                                        "WEB_TITLE" to item.name
                                    )
                                )
                            } else if (item.isImage) {
                                picturePreview(
                                    this@EmailInfoActivity,
                                    0,
                                    arrayListOf(LocalMedia().also { it.path = file.absolutePath })
                                )
                            } else {
                                TbsViewActivity.launch(
                                    this@apply.context,
                                    item.name,
                                    file.absolutePath
                                )
                            }
                        }
                    }
                }
        }

        tv1.rippleBorder()
        tv2.rippleBorder()
        tv3.rippleBorder()
        tv4.rippleBorder()
        tv5.rippleBorder()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // webTitle ignores its arguments and returns "", so the activity title is empty.
        title = webTitle(null, null)
        // Only the id of this Message is used. The non-null assertion at the sync call throws if
        // the intent lacks DATA_ITEM.
        val item = intent.getParcelableExtra<Message>(DATA_ITEM)

        mBinding.vm = model
        mBinding.presenter = this
        webView.also {
            // Pinch zoom is enabled but the on-screen zoom buttons are hidden. setInitialScale(1)
            // asks for the lowest scale, so wide HTML starts fully zoomed out.
            it.settings?.apply {
                builtInZoomControls = true
                displayZoomControls = false
                it.setInitialScale(1)
            }
            it.init(true, true, object : WebViewEx.IWebView {
                override fun onOpenLink(url: String?): Boolean {
                    val uri = Uri.parse(url)
                    if ("cid" == uri.scheme || "data" == uri.scheme) {
                        picturePreview(url)
                        return true
                    }
                    if ("mailto" == uri.scheme && url != null) {
                        mailTo(url.substring(7))
                    }
                    return true
                }
            })
        }
        model.syncEmailItem(item!!.id)
            .bindLifeCycle(this)
            .subscribe({
                model.item.set(it)
                // An empty attachment list is treated like null. Inline parts are left out here
                // because the previewer reaches them through the body instead.
                val attachments = it.attachments?.let { if (it.isEmpty()) null else it }
                if (attachments != null) {
                    this.attachments.addAll(attachments.filter {
                        !it.isInline
                    })
                }
                webView.loadDataWithBaseURL(null, it.body, "text/html", "UTF-8", null)
                // The attachment sync must come before loadBody so the second render can use the
                // downloaded parts.
                loadAttachments(it)
                // The message owns toStr and ccStr, and this call rewrites them in place.
                setAddressSpanned(it.toStr, it.to, to)
                setAddressSpanned(it.ccStr, it.cc, cc2)
            }, {
                it.printStackTrace()
                toast(1, "加载失败")
            })

        registerBus()
    }

    /**
     * Clears ssb, then appends one line per mailbox as "name  address", making only the name
     * clickable. For example, Ann/a@x and Bo/b@x give "Ann  a@x\nBo  b@x", with spans over 0..3
     * and 9..11.
     */
    private fun setAddressSpanned(
        ssb: SpannableStringBuilder,
        list: List<Mailbox>?,
        tv: TextView
    ) {
        ssb.clear()
        list?.forEach { mailbox ->
            val name = mailbox.personal
            val address = mailbox.address
            // A newline goes only between entries, so the first name starts at index 0.
            if (ssb.isNotEmpty()) ssb.append("\n")
            // start is taken before appending, so the span covers exactly the name.
            val start = ssb.length
            val end = start + name.length
            ssb.append(name)
            ssb.append("  $address")
            ssb.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        mailTo(mailbox)
                    }

                    // Draws the name in the accent color with no underline or shadow.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = getCompactColor(R.color.colorAccent)
                        ds.isUnderlineText = false
                        ds.clearShadowLayer()
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // A ClickableSpan only gets taps when the TextView has LinkMovementMethod. It is set only
        // when at least one entry was appended.
        if (ssb.isNotEmpty())
            tv.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Looks up the address in the local database inside a Single passed through async(). When no
     * row matches, it falls back to a Mailbox with an empty personal name.
     */
    private fun mailTo(address: String) {
        Single.create<Mailbox> {
            it.onSuccess(model.repo.db.address().selectByAddress(address) ?: Mailbox("", address))
        }.async().bindLifeCycle(this)
            .subscribe({
                mailTo(it)
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Opens the compose screen with this mailbox as the only recipient.
     */
    private fun mailTo(address: Mailbox) {
        EmailSendActivity.mailTo(this, arrayListOf(address))
    }

    /**
     * Builds the preview list from inline attachments only, in attachment order. It starts at the
     * one whose contentId ends the URL. index counts inline parts only, so position matches the
     * list: for [file, inlineA, inlineB] and a URL ending in inlineB's id, the list has 2 entries
     * and position is 1. With no match, position stays 0.
     */
    fun picturePreview(url: String?) {
        val list = arrayListOf<LocalMedia>()
        var position = 0
        var index = 0
        model.item.get()?.let {
            it.attachments?.forEach {
                if (it.isInline) {
                    val media = LocalMedia()
                    media.path = it.getFile(this).absolutePath
                    list.add(media)
                    if (url != null && url.endsWith(it.contentId)) {
                        position = index
                    }
                    index++
                }
            }
        }
        picturePreview(this, position, list)
    }


    /**
     * loadBody runs only if the attachment sync succeeds. On failure the first render of the body
     * stays.
     */
    private fun loadAttachments(item: Message) {
        model.syncEmailAttachments(this, item)
            .bindLifeCycle(this)
            .subscribe({
                loadBody(item)
            }, {
                it.printStackTrace()
            })
    }

    private fun loadBody(it: Message) {
        // Second render of the body, using the string the view model returns.
        model.loadBody(this, it)
            .bindLifeCycle(this)
            .subscribe({
                webView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
            }, {
                it.printStackTrace()
            })
    }

    /**
     * The layout calls this because the activity is bound as presenter.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvBack -> {
                finish()
            }
            R.id.senderView -> {
                val msg = model.item.get()
                if (msg != null) {
                    // Toggles the sender header's expanded state and writes the message back to
                    // model.item.
                    msg.open = !msg.open
                    model.item.set(msg)
                }
            }
            R.id.btn1 -> {
                toast(3, "对对对")
            }
            R.id.btn2 -> {
                toast(3, "对对对")
            }
            R.id.btn3 -> {
                toast(3, "对对对")
            }
            R.id.tv5 -> {
                showScreenPopup()
            }
            R.id.tv2 -> {
                // Mark-as-read shows a progress dialog, replaces model.item with the message the
                // view model returns, and dismisses the dialog on either outcome.
                val msg = model.item.get()
                if (msg != null) {
                    showXProgressDialog()
                    model.markRead(msg).bindLifeCycle(this)
                        .subscribe({
                            model.item.set(it)
                            dismissXProgressDialog()
                        }, {
                            dismissXProgressDialog()
                        })
                }
            }
            R.id.tv1 -> {
                // Same flow as mark-as-read, using markFlag.
                val msg = model.item.get()
                if (msg != null) {
                    showXProgressDialog()
                    model.markFlag(msg).bindLifeCycle(this)
                        .subscribe({
                            model.item.set(it)
                            dismissXProgressDialog()
                        }, {
                            dismissXProgressDialog()
                        })
                }
            }
            R.id.tv3 -> {
                val msg = model.item.get()
                if (msg != null) {
                    showXProgressDialog()
                    // Deletes by msgId within the message's folder. The toast appears only when
                    // the returned list is non-empty, but any successful result closes the screen.
                    // On error the screen stays open.
                    model.deleteItem(msg.folder, arrayListOf(msg.msgId))
                        .bindLifeCycle(this)
                        .subscribe({
                            dismissXProgressDialog()
                            if (it.isNotEmpty()) {
                                toast(3, "操作成功")
                            }
                            finish()
                        }, {
                            dismissXProgressDialog()
                        })
                }
            }
            R.id.tv4 -> {
                val msg = model.item.get()
                if (msg != null) {
                    val folder = msg.folder
                    // Passes the current folder and a one-element id list. The screen closes once
                    // an EventEmailMessageMove containing this id arrives.
                    SelectFolderActivity.launch(this, folder, arrayListOf<String>().also {
                        model.item.get()?.let { msg ->
                            it.add(msg.msgId)
                        }
                    })
                }
            }
        }
    }

    /**
     * tv1, tv2 and tv3 map to "reply", "reply_all" and "forward". tv4 also gets the listener but
     * matches no branch, so it only dismisses the sheet.
     */
    private fun showScreenPopup() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = BottomSheetDialog(this)
            bottomSheetDialog?.apply {
                val onClickListener = View.OnClickListener {
                    // The sheet is dismissed before the chosen action starts.
                    dismiss()
                    when (it.id) {
                        R.id.tv1 -> {
                            replyTo("reply")
                        }
                        R.id.tv2 -> {
                            replyTo("reply_all")
                        }
                        R.id.tv3 -> {
                            replyTo("forward")
                        }
                    }
                }
                setContentView(R.layout.popup_bottom_reply)
                findViewById<View>(R.id.tv1).also {
                    it?.ripple()
                    it?.setOnClickListener(onClickListener)
                }
                findViewById<View>(R.id.tv2).also {
                    it?.ripple()
                    it?.setOnClickListener(onClickListener)
                }
                findViewById<View>(R.id.tv3).also {
                    it?.ripple()
                    it?.setOnClickListener(onClickListener)
                }
                findViewById<View>(R.id.tv4).also {
                    it?.ripple()
                    it?.setOnClickListener(onClickListener)
                }
            }
        }
        bottomSheetDialog?.show()
    }

    /**
     * Needs a positive local id and shows an error toast otherwise. It does nothing while
     * model.item is empty.
     */
    fun replyTo(type: String) {
        model.item.get()?.let {
            if (it.id > 0) EmailSendActivity.launch(this, type, it.id) else toast(
                1,
                "错误ID"
            )
        }
    }


    /**
     * Closes this screen when the moved ids include the message shown here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusMove(event: EventEmailMessageMove) {
        model.item.get()?.let {
            if (event.list.contains(it.msgId)) {
                finish()
            }
        }
    }

    /**
     * Any email auth failure closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventEmailAuthoFail(event: EventEmailAuthFail) {
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerBus in onCreate.
        unRegisterBus()
    }

    private fun webTitle(url: String?, webTitle: String?): String {
        return ""
    }

    /**
     * Backs the attachment adapter. It is initialized at construction, before any lifecycle
     * callback uses it.
     */
    private val attachments = ObservableArrayList<Attachment>()

    companion object {
        // Intent extra key for the Message this screen shows.
        const val DATA_ITEM: String = "data_item"
    }
}
