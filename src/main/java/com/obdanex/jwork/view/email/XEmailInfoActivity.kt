/*
 * Shows the messages that the view model syncs for one selected message id, as a refreshable list
 * with up and down arrows that step through an ordered list of ids passed in the launch intent.
 * setUpRecycleAdapter reads the intent extras into msgId, list and folder, and setUpDown checks
 * msgId and sets the arrows. Each refresh syncs through the model, rebuilds the adapter and
 * refills model.messages, and each bound row lazily loads its attachments and then its body. Links
 * and attachments tapped in a row go through iProperties to iWebView, which opens an image
 * preview, the dialer, the compose screen or a download. Event bus handlers, registered in
 * onCreate and unregistered in onDestroy, drop moved or deleted messages and close the screen when
 * the list empties, on an auth failure, or after a meeting reply to a shown message.
 */
package com.obdanex.jwork.view.email

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.framework.lib.refresh.layout.api.RefreshLayout
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityXemailInfoBinding
import com.obdanex.jwork.helper.extens.async
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.helper.extens.registerBus
import com.obdanex.jwork.helper.extens.rippleBorder
import com.obdanex.jwork.helper.extens.ripple
import com.obdanex.jwork.helper.extens.toast
import com.obdanex.jwork.helper.extens.unRegisterBus
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.lib.activity.BaseRefreshActivity
import com.obdanex.jwork.lib.adapter.recyclerview.BindingViewHolder
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter
import com.obdanex.jwork.lib.adapter.recyclerview.ItemDecorator
import com.obdanex.jwork.lib.view.popup.BottomSheetDialog
import com.obdanex.jwork.lib.web.WebViewEx
import com.obdanex.jwork.model.bus.EventEmailAuthFail
import com.obdanex.jwork.model.bus.EventEmailMeetingRsvp
import com.obdanex.jwork.model.bus.EventEmailMessageDelete
import com.obdanex.jwork.model.bus.EventEmailMessageMove
import com.obdanex.jwork.model.local.email.entity.Attachment
import com.obdanex.jwork.model.local.email.entity.Mailbox
import com.obdanex.jwork.model.local.email.entity.Message
import com.obdanex.jwork.model.xml.request.AcceptItem
import com.obdanex.jwork.model.xml.request.CreateItem
import com.obdanex.jwork.model.xml.request.DeclineItem
import com.obdanex.jwork.model.xml.request.TentativelyAcceptItem
import com.obdanex.jwork.view.email.adapter.EmailMessageAdapter
import com.obdanex.jwork.view.email.viewmodel.EmailViewModel
import com.obdanex.jwork.view.feedback.picturePreview
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.rxbus2.Subscribe
import com.luck.picture.lib.rxbus2.ThreadMode
import com.luck.picture.lib.tools.StringUtils

import io.reactivex.Single

import kotlinx.android.synthetic.main.activity_xemail_info.*

import org.koin.androidx.viewmodel.ext.android.viewModelByClass

@Suppress("DEPRECATION")
open class XEmailInfoActivity: BaseRefreshActivity<ActivityXemailInfoBinding>() {
    /**
     * The same view model is bound to the layout as vm, and its messages list is what the adapter
     * shows.
     */
    protected val model: EmailViewModel by viewModelByClass(EmailViewModel::class)

    /**
     * Rebuilt on every showScreenPopup call, so its labels always match the message it was opened
     * for.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * The intent must be read before setUpDown runs, because setUpDown closes the screen when
     * msgId is still null or not positive.
     */
    override fun setUpRecycleAdapter() {
        intent.getLongArrayExtra("data_items")?.run {
            list = toList()
        }
        // data_item wins over data_id, because data_id is only read while msgId is still null; if
        // both are missing, getLongExtra yields 0 and setUpDown then finishes.
        intent.getParcelableExtra<Message>("data_item")?.let {
            msgId = it.id
        }
        // The preview (previewEmail) passes its message as data_id.
        if (msgId == null) msgId = intent.getLongExtra("data_id", 0)
        // A missing or zero data_folder leaves folder null, and that null is what syncEmailInfo
        // receives.
        intent.getLongExtra("data_folder", 0).takeIf {
            it > 0
        }?.let {
            folder = it
        }

        setUpDown()

        mBinding.vm = model
        mBinding.presenter = this
        setListAdapter()
    }

    /**
     * Builds a new adapter over model.messages each time; it runs once at setup and again after
     * every successful refresh, always sharing the same iProperties.
     */
    internal fun setListAdapter() {
        val recyclerView = lv_recycler_view
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val adapter = EmailMessageAdapter(recyclerView.context, model.messages, iProperties)
        // The three buttons send decline, tentative or accept replies built from the item's msgId
        // and changeKey, while the local id tells meetingRsvp which message they belong to.
        adapter.setItemPresenter(object: ItemClickPresenter<Message> {
            override fun onItemClick(v: View?, item: Message) {
                when (v?.id) {
                    R.id.more -> showScreenPopup(item)
                    R.id.btn1 -> meetingRsvp(item.id, DeclineItem(
                        item.msgId, item.changeKey))
                    R.id.btn2 -> meetingRsvp(item.id, TentativelyAcceptItem(
                        item.msgId, item.changeKey))
                    R.id.btn3 -> meetingRsvp(item.id, AcceptItem(
                        item.msgId, item.changeKey))
                }
            }
        })
        // Runs on each bind and starts at most one load for that row: a missing attachment file
        // starts loadAttachments, which chains into loadBody; otherwise an unloaded body starts
        // loadBody directly.
        adapter.setItemDecorator(object: ItemDecorator {
            override fun decorator(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
                val item = adapter.getItem(position)
                when {
                    !item.getFile(adapter.context).exists() -> {
                        loadAttachments(item)
                    }
                    !item.loaded -> {
                        loadBody(item)
                    }
                }
                // The subclass hook runs for every bound row, whether or not a load was started.
                this@XEmailInfoActivity.onItemDecorator(holder)
            }
        })
        recyclerView.adapter = adapter
    }

    /**
     * Ordered ids used for up and down navigation; null when the launch gave no data_items.
     */
    private var list: List<Long>? = null
    /**
     * The id of the message being shown; onClick replaces it before a refresh.
     */
    private var msgId: Long? = null
    /**
     * Folder passed to syncEmailInfo; only set from a positive data_folder extra.
     */
    private var folder: Long? = null

    /**
     * Hides both arrows when msgId is not in list or list is null. Otherwise it shows them and
     * sets their enabled state 800 ms later, for example list [5, 8, 9] with msgId 9 gives index
     * 2, so up is enabled and down is disabled because 2 < 2 is false.
     */
    internal fun setUpDown() {
        if (msgId == null || msgId!! <= 0) {
            finish()
            return
        }
        val list: List<Long>? = list
        val indexOf = list?.indexOf(msgId!!)?: -1
        if (indexOf == -1) {
            ivUp.visibility = View.GONE
            ivDown.visibility = View.GONE
        } else {
            ivUp.visibility = View.VISIBLE
            ivDown.visibility = View.VISIBLE
            val index = indexOf
            // The index is captured now, but the list size is read again when the delayed runnable
            // runs.
            runDelayed(Runnable {
                ivUp.isEnabled = index > 0
                ivDown.isEnabled = index < this@XEmailInfoActivity.list!!.size - 1
            }, 800)
        }
    }

    /**
     * model.meetingRsvp receives the local message id plus the reply request; only a failure gets
     * feedback, as a failure toast.
     */
    private fun meetingRsvp(message: Long, item: CreateItem) {
        // The result of the reply is ignored here; an error is reported with a toast.
        model.meetingRsvp(message, item).bindLifeCycle(this).subscribe({}) {
            it.printStackTrace()
            toast(1, "操作失败")
        }
    }

    /**
     * Empty by default; it is called from the adapter decorator after the lazy loads are checked.
     */
    protected open fun onItemDecorator(holder: BindingViewHolder<out ViewDataBinding>?) {
    }

    /**
     * The arrows get their ripple border here, and the bus registration is paired with
     * unRegisterBus in onDestroy.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        ivUp.rippleBorder()
        ivDown.rippleBorder()

        this.registerBus()
    }

    /**
     * Both arrows scroll to the top, disable the tapped arrow so repeat taps do nothing until
     * setUpDown runs again, switch msgId and start autoRefresh, which leads to onRefresh.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Down needs a next id to exist, for example list [5, 8, 9] with msgId 5 moves to 8,
            // while msgId 9 does nothing.
            R.id.ivDown -> {
                val list = list
                val indexOf = list?.indexOf(msgId)?: -1
                if (indexOf >= 0 && indexOf < list!!.size - 1) {
                    lv_recycler_view.scrollToPosition(0)
                    ivDown?.isEnabled = false
                    msgId = list[indexOf + 1]
                    mRefreshLayout?.autoRefresh()
                }
            }
            // Up needs index above 0, so the first id in the list never moves up.
            R.id.ivUp -> {
                val list = list
                val indexOf = list?.indexOf(msgId)?: -1
                if (indexOf > 0 && indexOf < list!!.size) {
                    lv_recycler_view.scrollToPosition(0)
                    ivUp?.isEnabled = false
                    msgId = list[indexOf - 1]
                    mRefreshLayout?.autoRefresh()
                }
            }
        }
    }

    /**
     * The local copy fixes which id this sync is for, and that id is written back to msgId on
     * success.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        val msgId = msgId
        if (msgId != null) {
            // On success, setUpDown runs again and so re-enables the arrow that onClick disabled;
            // on failure it runs too, so the arrows recover after an error.
            model.syncEmailInfo(msgId, folder).bindLifeCycle(this)
                .subscribe({
                    this.msgId = msgId
                    setUpDown()

                    finishRefresh(0, true, true)

                    // The old messages and the per-name id sets are cleared and a fresh adapter is
                    // attached before the new results are added.
                    model.messages.clear()
                    iProperties.clear()
                    setListAdapter()
                    model.messages.addAll(it)
                }, {
                    setUpDown()
                    it.printStackTrace()
                    finishRefresh(0, false, true)
                })
        }
    }

    private fun syncUserPhoto(list: List<Message>) {
        list.forEach { msg ->
            msg.sender?.address?.let {
                model.repo.getUserPhoto(this, it).async()
                    .bindLifeCycle(this)
                    .subscribe({
                        // nothing
                    }) {
                    }
            }
        }
    }

    /**
     * The first block always leaves bottomSheetDialog null, so the second block always builds a
     * new dialog for this item.
     */
    private fun showScreenPopup(item: Message) {
        when {
            bottomSheetDialog != null -> {
                if (bottomSheetDialog?.isShowing == true) {
                    bottomSheetDialog?.dismiss()
                }
                bottomSheetDialog = null
            }
        }
        when {
            bottomSheetDialog == null -> {
                bottomSheetDialog = BottomSheetDialog(this)
                bottomSheetDialog?.let {
                    // One listener serves every entry in the sheet; it dismisses the sheet first,
                    // then acts on the tapped view id.
                    val onClickListener = View.OnClickListener { v ->
                        it.dismiss()

                        when (v.id) {
                            R.id.tvRead -> {
                                showXProgressDialog()

                                // The marked message returned by the model replaces the item at
                                // its current index; if the item has left model.messages in the
                                // meantime (index -1), nothing is replaced, and the progress
                                // dialog closes in both outcomes.
                                model.markRead(item).bindLifeCycle(this)
                                    .subscribe({
                                        val indexOf = model.messages.indexOf(item)
                                        (if (indexOf < 0) null else indexOf)?.run {
                                            model.messages[this] = it
                                        }
                                        dismissXProgressDialog()
                                    }) {
                                        dismissXProgressDialog()
                                    }
                            }
                            R.id.tvFlag -> {
                                showXProgressDialog()

                                // Same write-back rule as mark read, using the flagged copy from
                                // the model.
                                model.markFlag(item).bindLifeCycle(this)
                                    .subscribe({
                                        val indexOf = model.messages.indexOf(item)
                                        (if (indexOf < 0) null else indexOf)?.run {
                                            model.messages[this] = it
                                        }
                                        dismissXProgressDialog()
                                    }) {
                                        dismissXProgressDialog()
                                    }
                            }
                            // Only opens folder selection for this message's server msgId; the
                            // list is trimmed only when onEventBusMove receives a move event.
                            R.id.tvMove -> {
                                SelectFolderActivity.launch(it.context, item.folder,
                                    arrayListOf(item.msgId))
                            }
                            // A toast appears only when the result is not empty, and removing the
                            // row is left to onEventBusDelete.
                            R.id.tvDelete -> {
                                showXProgressDialog()

                                model.deleteItem(item.folder, arrayListOf(item.msgId))
                                    .bindLifeCycle(this)
                                    .subscribe({
                                        dismissXProgressDialog()

                                        if (it.isNotEmpty()) {
                                            toast(3, "操作成功")
                                        }
                                    }) {
                                        dismissXProgressDialog()
                                    }
                            }
                            // The type string selects the compose mode, and replyTo passes only
                            // the local message id.
                            R.id.tvReply -> replyTo("reply", item)
                            R.id.tvReplyAll -> replyTo("reply_all", item)
                            R.id.tvForward -> replyTo("forward", item)
                        }
                    }
                    it.setContentView(R.layout.popup_message_more)
                    // The label shows the opposite of the current state, so a read message offers
                    // to mark it unread.
                    it.findViewById<TextView>(R.id.tvRead)?.run {
                        if (item.isRead) {
                            text = "标记为未读"
                            StringUtils.modifyTextViewDrawable(this,
                                ContextCompat.getDrawable(context, R
                                    .drawable.ic_email_black_24dp), 0)
                        } else {
                            text = "标记为已读"
                            StringUtils.modifyTextViewDrawable(this,
                                ContextCompat.getDrawable(context, R
                                    .drawable.ic_email_blue_24dp), 0)
                        }
                        ripple()
                        setOnClickListener(onClickListener)
                    }
                    // Same pattern for the flag: a flagged message offers to remove the flag.
                    it.findViewById<TextView>(R.id.tvFlag)?.run {
                        if (item.flag) {
                            text = "取消标记"
                            StringUtils.modifyTextViewDrawable(this,
                                ContextCompat.getDrawable(context, R
                                    .drawable.ic_flag_red_24dp), 0)
                        } else {
                            text = "标记"
                            StringUtils.modifyTextViewDrawable(this,
                                ContextCompat.getDrawable(context, R
                                    .drawable.ic_flag_black_24dp), 0)
                        }
                        ripple()
                        setOnClickListener(onClickListener)
                    }
                    it.findViewById<View>(R.id.tvMove)?.run {
                        ripple()
                        setOnClickListener(onClickListener)
                    }
                    it.findViewById<View>(R.id.tvReply)?.run {
                        ripple()
                        setOnClickListener(onClickListener)
                    }
                    it.findViewById<View>(R.id.tvReplyAll)?.run {
                        ripple()
                        setOnClickListener(onClickListener)
                    }
                    it.findViewById<View>(R.id.tvForward)?.run {
                        ripple()
                        setOnClickListener(onClickListener)
                    }
                    it.findViewById<View>(R.id.tvDelete)?.run {
                        ripple()
                        setOnClickListener(onClickListener)
                    }
                }
            }
        }
        bottomSheetDialog?.show()
    }

    /**
     * Adapter callbacks for rows: link and attachment taps go to iWebView, and setValue keeps the
     * values map of name to id list.
     */
    private val iProperties = object: EmailMessageAdapter.DProperties() {
        override fun onOpenLink(url: String?): Boolean {
            return iWebView.onOpenLink(url)
        }

        override fun onOpenAttachment(context: Context, item: Attachment): Boolean {
            return iWebView.onOpenAttachment(context, item)
        }

        // A missing name gets an empty list first, even when removing. Adding is free of
        // duplicates, so setValue("x", 4, true) twice leaves [4], and setValue("x", 4, false) then
        // leaves an empty list.
        override fun setValue(name: String, id: Long, flag: Boolean) {
            if (!values.containsKey(name)) {
                values.put(name, ArrayList())
            }
            if (flag) {
                if (!(values[name] as java.util.ArrayList<Long>).contains(id)) {
                    (values[name] as java.util.ArrayList<Long>).add(id)
                }
            } else {
                (values[name] as java.util.ArrayList<Long>).remove(id)
            }
        }

        override fun scrollTo(pos: Int) {
            // Posting defers the scroll to a later message on this thread's looper instead of
            // running it inside the adapter callback.
            Handler().post {
                lv_recycler_view.scrollToPosition(pos)
            }
        }

        override fun finish() {
            this@XEmailInfoActivity.finish()
        }
    }

    /**
     * Returns true for every scheme, including the ones it ignores.
     */
    private val iWebView: WebViewEx.IWebView = object: WebViewEx.IWebView {
        override fun onOpenLink(url: String?): Boolean {
            val uri = Uri.parse(url)
            when (uri.scheme) {
                "cid", "data" -> {
                    // cid and data links open the image preview, which picks its start position by
                    // matching the url's end against attachment content ids.
                    picturePreview(url)
                }
                "tel" -> {
                    url?.substring(4)?.run { telTo(this) }
                }
                "mailto" -> {
                    url?.substring(7)?.run { mailTo(this) }
                }
                else -> {
                    // 无法打开的链接
                }
            }
            return true
        }

        // An attachment that is not yet available starts a download and returns false. An
        // available one tries the inherited handler first, then an attached email preview, then
        // the image preview, and returns false when none apply.
        override fun onOpenAttachment(context: Context, item: Attachment): Boolean {
            when {
                !item.checkAvailable(context) -> {
                    // 需要下载
                    downloadAttachment(item)
                }
                else -> {
                    return when {
                        super.onOpenAttachment(context, item) -> {
                            true
                        }
                        item.isEmail() -> {
                            // A null email id is passed on as 0.
                            previewEmail(context, item.email ?: 0)
                            true
                        }
                        item.isImage() -> {
                            // 图片
                            picturePreview(null, item.aid)
                            true
                        }
                        else -> {
                            false
                        }
                    }
                }
            }

            return false
        }

    }

    /**
     * Matches are collected first and removed afterwards, so model.messages is not changed while
     * forEach walks it; an empty list closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusMove(event: EventEmailMessageMove) {
        val list = ArrayList<Message>()
        model.messages.forEach {
            when {
                event.list.contains(it.msgId) -> {
                    list.add(it)
                }
            }
        }
        list.forEach {
            model.messages.remove(it)
        }
        when {
            model.messages.isEmpty() -> {
                finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusDelete(event: EventEmailMessageDelete) {
        val list = ArrayList<Message>()
        model.messages.forEach {
            when {
                event.list.contains(it.msgId) -> {
                    list.add(it)
                }
            }
            when {
                it.id == event.id && event.id >= 0 -> {
                    list.add(it)
                }
            }
        }
        list.forEach {
            model.messages.remove(it)
        }
        when {
            model.messages.isEmpty() -> {
                finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventEmailAuthFail(event: EventEmailAuthFail) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventEmailMeetingRsvp(event: EventEmailMeetingRsvp) {
        when {
            event.message > 0 -> {
                model.messages.forEach {
                    if (event.message == it.id) {
                        finish()
                        return
                    }
                }
            }
        }
    }

    /**
     * Only a positive local id opens the compose screen; any other id only shows an error toast.
     */
    internal fun replyTo(type: String, item: Message) {
        when {
            item.id > 0 -> {
                EmailSendActivity.launch(this, type, item.id)
            }
            else -> {
                toast(1, "错误ID")
            }
        }
    }

    /**
     * Finds the first message that owns the attachment, either by id or by containing it, and
     * marks the download as started with progress 10. When no message matches (found is -1), the
     * download still runs but no row is written back.
     */
    internal fun downloadAttachment(item: Attachment) {
        var found = -1
        var index = 0
        for (msg in model.messages) {
            if (msg.id == item.message ||
                    msg.attachments?.contains(item) == true) {
                found = index
                break
            }
            index++
        }
        item.progress = 10
        when {
            found != -1 -> {
                // Writes the same message back at its index; this set is the only change made to
                // model.messages here after progress changes.
                model.messages[found] = model.messages[found]
            }
        }

        model.syncDownloadAttachment(this, item)
            .bindLifeCycle(this)
            .subscribe({
                when {
                    found != -1 -> {
                        model.messages[found] = model.messages[found]
                    }
                }
            }) {
                it.printStackTrace()
            }
    }

    /**
     * Attachments are synced before the body, and the body load starts only if the attachment sync
     * succeeds.
     */
    internal fun loadAttachments(item: Message) {
        model.syncEmailAttachments(this, item)
            .bindLifeCycle(this)
            .subscribe({
                loadBody(item)
            }) {
                it.printStackTrace()
            }
    }

    /**
     * Setting loaded stops the decorator from requesting the body again for this message; the
     * write-back is skipped if the message is no longer in the list.
     */
    internal fun loadBody(item: Message) {
        model.loadBody(this, item)
            .bindLifeCycle(this)
            .subscribe({
                item.body = it
                item.loaded = true
                val indexOf = model.messages.indexOf(item)
                (if (indexOf < 0) null else indexOf)?.run {
                    model.messages[this] = item
                }
            }) {
                it.printStackTrace()
            }
    }

    /**
     * Holds the number across the permission request so that onGrantedSuccess can dial it.
     */
    private var number = ""
    internal fun telTo(number: String) {
        this.number = number
        requestPermission(arrayOf(Manifest.permission.CALL_PHONE), true)
    }

    /**
     * Dials the stored number for any granted result, without checking which permissions the list
     * holds.
     */
    override fun onGrantedSuccess(permissions: List<String>) {
        diallPhone(this.number)
    }

    private fun diallPhone(phoneNum: String?) {
        when {
            phoneNum != null -> {
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                val intent = Intent(Intent.ACTION_DIAL)
                val data = Uri.parse("tel:$phoneNum")
                intent.data = data
                startActivity(intent)
            }
        }
    }

    /**
     * Looks the address up in the local address table. When there is no match, it falls back to a
     * Mailbox with an empty name and the raw address, and then opens the compose screen.
     */
    private fun mailTo(address: String) {
        Single.create<Mailbox> {
            val mailbox = model.repo.db.address().selectByAddress(address)
            it.onSuccess(mailbox ?: Mailbox("", address))
        }.async()
            .bindLifeCycle(this)
            .subscribe({
                mailTo(it)
            }){
                it.printStackTrace()
            }
    }

    private fun mailTo(address: Mailbox) {
        EmailSendActivity.mailTo(this, arrayListOf(address))
    }

    /**
     * Collects every available image attachment from every message, in list order. position is the
     * index of the matching image, found by content id suffix or by aid; a later match overwrites
     * an earlier one, and no match starts at 0.
     */
    internal fun picturePreview(url: String?, aid: String? = null) {
        val list = ArrayList<LocalMedia>()
        var position = 0
        var compare = -1
        model.messages.forEach { m ->
            m.attachments?.forEach { a ->
                when {
                    a.isImage() && a.available -> {
                        val media = LocalMedia()
                        media.path = a.getFile(this).absolutePath
                        list.add(media)
                        when {
                            !TextUtils.isEmpty(a.contentId) && url != null && url.endsWith(a.contentId!!) -> {
                                // compare is the index of the last image added, so compare + 1 is
                                // this image's index; for example, with images A, B, C and a url
                                // ending in B's content id, compare is 0 at B and position becomes
                                // 1.
                                position = compare + 1
                            }
                            aid != null && aid == a.aid -> {
                                position = compare + 1
                            }
                        }
                        compare += 1
                    }
                }
            }
        }
        when {
            list.isNotEmpty() -> {
                // This three-argument call resolves to the imported picturePreview, not to this
                // method, and nothing opens when no image is available.
                picturePreview(this, position, list)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        unRegisterBus()
    }

    companion object {
        /**
         * Puts the extras under the keys that setUpRecycleAdapter reads: data_folder, data_item
         * and data_items.
         */
        fun launch(context: Context, message: Message, list: List<Long>, folder: Long) {
            BaseActivity.launch(context, XEmailInfoActivity::class.java, android.os.Bundle().apply {
                putLong("data_folder", folder)
                putParcelable("data_item", message)
                putLongArray("data_items", list.toLongArray())
            })
        }

        /**
         * Launches a different activity and passes only data_id, so that screen gets no navigation
         * list and no folder.
         */
        fun previewEmail(context: Context, message: Long) {
            BaseActivity.launch(context, EmailPreviewActivity::class.java, android.os.Bundle().apply {
                putLong("data_id", message)
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_xemail_info
    }
}
