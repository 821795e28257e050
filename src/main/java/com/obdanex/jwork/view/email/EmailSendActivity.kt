/*
 * Compose screen backed by a draft row in the message table. working holds that row's id once the
 * row exists. onCreate wires the three recipient fields, the attachment list and the signature. It
 * then reopens the draft named by the intent, or inserts a new one, seeded from the message being
 * replied to or forwarded. Picked files become attachment rows of the draft through
 * AddAttachmentTask, which calls addAttachment off the main thread. onAction reads the screen back
 * into the row. onPause saves, or deletes an empty draft when finishing, and the send menu item
 * saves and then calls model.sendEmail.
 */
package com.obdanex.jwork.view.email

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.luck.picture.lib.rxbus2.RxBus
import com.luck.picture.lib.rxbus2.Subscribe
import com.luck.picture.lib.rxbus2.ThreadMode
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityEmailSendBinding
import com.obdanex.jwork.email.widget.Address
import com.obdanex.jwork.email.widget.RecipientSelectView
import com.obdanex.jwork.extens.emailSigner
import com.obdanex.jwork.helper.HtmlHelper
import com.obdanex.jwork.helper.extens.async
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.helper.extens.registerBus
import com.obdanex.jwork.helper.extens.toast
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.lib.adapter.recyclerview.SingleTypeAdapter
import com.obdanex.jwork.model.bus.EventEmailListChange
import com.obdanex.jwork.model.bus.EventEmailMessageDelete
import com.obdanex.jwork.model.bus.EventEmailSignerSet
import com.obdanex.jwork.model.local.email.entity.Attachment
import com.obdanex.jwork.model.local.email.entity.Folder
import com.obdanex.jwork.model.local.email.entity.Mailbox
import com.obdanex.jwork.model.local.email.entity.Message
import com.obdanex.jwork.view.email.viewmodel.EmailSendViewModel
import io.reactivex.Single
import io.reactivex.functions.Consumer
import java.net.URLConnection
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Compose, reply, reply all and forward. The message is a local draft (a row of the Drafts
 * folder, [working]) from the start: attachments hang on it, leaving the screen saves it, sending
 * removes it. A reply draft keeps the original in `replying`/`replyType`; the server adds the
 * quoted original (and, for a forward, its attachments) when it sends.
 */
class EmailSendActivity : BaseActivity<ActivityEmailSendBinding>() {

    internal val model by viewModel<EmailSendViewModel>()

    /**
     * Stays -1 until the draft row is created or read. onActivityResult and onAction do nothing
     * while it is not positive.
     */
    internal var working = -1L

    /**
     * Bound to the attachment list adapter. Only non-image attachments are added to it, and its
     * emptiness counts in onAction's empty-draft test.
     */
    internal val attachments = ObservableArrayList<Attachment>()

    /**
     * Set when sending starts and cleared if sending fails. While it is true, onAction returns at
     * once, so a pause during or after a send neither rewrites nor deletes the row.
     */
    private var sent = false

    override fun getLayoutId() = R.layout.activity_email_send

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.presenter = this
        mBinding.vm = model
        // The "from" view holds the To recipients: onAction reads its addresses as `to`.
        mBinding.from.setAdapter(MailboxFilterAdapterOne(mBinding.from, this, R.layout.adapter_address_filter, this))
        mBinding.cc.setAdapter(MailboxFilterAdapterTwo(mBinding.cc, this, R.layout.adapter_address_filter, this))
        mBinding.bcc.setAdapter(MailboxFilterAdapterThree(mBinding.bcc, this, R.layout.adapter_address_filter, this))
        model.syncAddresses().bindLifeCycle(this).subscribe(MailboxListConsumer, OnCreateErrorConsumer)
        mBinding.lvRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.lvRecyclerView.adapter = SingleTypeAdapter(this, R.layout.adapter_mail_send_attachment, attachments).also {
            it.setItemDecorator(AttachmentItemDecorator(it, this))
        }
        model.signature.observe(this, Observer {
            mBinding.webSigner.loadDataWithBaseURL(null, "<html><head></head><body>$it</body></html>", "text/html", "UTF-8", null)
        })
        model.signered.observe(this, Observer { mBinding.vSigner.visibility = if (it == true) View.VISIBLE else View.GONE })
        registerBus()
        // The signature id comes from mmkv. loadSignature ignores ids of zero or below.
        loadSignature(model.mmkv.emailSigner)
        working = intent.getLongExtra("working", -1L)
        // A positive "working" extra reopens an existing draft. Without one, a new draft row is
        // inserted.
        if (working > 0) openDraft() else createDraft()
    }

    /** A new draft: empty, to the given mailboxes, or answering message `id` by `type`. */
    private fun createDraft() {
        val type = intent.getStringExtra("type")
        val ref = intent.getLongExtra("id", -1L)
        val db = model.repo.db
        Single.fromCallable {
            // The original is loaded only when both a type and a positive id are given. The
            // nullable cast means a missing row just leaves the reply fields unset.
            val original = if (type != null && ref > 0) db.message().getMessage(ref) as Message? else null
            val me = model.account()
            // The new draft is marked read, dated now and filed in the account's Drafts folder, or
            // folder 0 when there is none.
            val draft = Message(msgId = Message.generateMessageId(), isRead = true, dateTimeReceived = Date(), folder = draftsFolder())
            if (original != null) {
                draft.replying = original.id
                draft.replyType = type
                draft.subject = (if (type == "forward") "转发: " else "答复: ") + (original.subject ?: "")
                // "reply" goes to the sender alone. "reply_all" adds the original To list, drops
                // the account's own address and keeps one entry per address: sender a with To [me,
                // b, a] gives [a, b]. "forward" leaves To empty.
                draft.to = when (type) {
                    "reply" -> listOfNotNull(original.sender)
                    "reply_all" -> (listOfNotNull(original.sender) + original.to.orEmpty()).filter { it.address != me }.distinctBy { it.address }
                    else -> null
                }
                if (type == "reply_all") draft.cc = original.cc?.filter { it.address != me }
            }
            // The new row id is kept on the draft so the success handler can store it in working.
            draft.id = db.message().insertMessage(draft)
            draft
        }.async().bindLifeCycle(this).subscribe({
            working = it.id
            mBinding.subject.setText(it.subject)
            // Addresses passed by mailTo take precedence over the ones taken from the original.
            val to = intent.getParcelableArrayListExtra<Mailbox>("to") ?: it.to
            addRecipients(mBinding.from, to)
            addRecipients(mBinding.cc, it.cc)
            // This is the flag tvMc toggles, set here when the draft has cc addresses.
            if (!it.cc.isNullOrEmpty()) model.open.value = true
        }, {
            toast(2, it.message ?: "创建草稿失败")
        })
    }

    private fun openDraft() {
        Single.fromCallable { model.repo.db.message().getMessage(working) }.async().bindLifeCycle(this).subscribe({
            mBinding.subject.setText(it.subject)
            addRecipients(mBinding.from, it.to)
            addRecipients(mBinding.cc, it.cc)
            addRecipients(mBinding.bcc, it.bcc)
            if (!it.cc.isNullOrEmpty() || !it.bcc.isNullOrEmpty()) model.open.value = true
            // The body is restored through ShowDraftTask, and only when the stored body is not
            // empty.
            if (it.body.isNotEmpty()) ShowDraftTask(this).execute(this, Bundle().apply { putLong("id", working) })
        }, {
            toast(2, it.message ?: "读取草稿失败")
        })
    }

    /**
     * Called inside createDraft's callable, off the main thread. A missing Drafts folder gives 0.
     */
    private fun draftsFolder(): Long = (model.repo.db.folder().selectFolderByType(model.account(), "Drafts") as Folder?)?.id ?: 0L

    private fun addRecipients(view: RecipientSelectView, list: List<Mailbox>?) {
        if (list.isNullOrEmpty()) return
        // Each Mailbox becomes a widget Address of its address and personal name before the loader
        // adds it to the view.
        val addresses = list.map { Address(it.address, it.personal) }.toTypedArray()
        AddRecipientsLoader(this, view, addresses, this, "", addresses).startLoading()
    }

    private fun loadSignature(id: Long) {
        // An id of zero or below means no signature was chosen, so signature and signered keep
        // their values.
        if (id <= 0) return
        Single.fromCallable { model.repo.db.signature().select(id).signature }.async().bindLifeCycle(this).subscribe({
            model.signature.value = it
            model.signered.value = true
        }, {})
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSignerSet(event: EventEmailSignerSet) {
        loadSignature(model.mmkv.emailSigner)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // A null flag counts as false, so the first tap sets it true.
            R.id.tvMc -> model.open.value = model.open.value != true
            R.id.mImg -> pick("image/*", REQUEST_IMAGE)
            R.id.mAtta -> pick("*/*", REQUEST_FILE)
            R.id.mSigner -> BaseActivity.launch(this, EmailSignerActivity::class.java)
        }
    }

    private fun pick(type: String, request: Int) {
        // CATEGORY_OPENABLE asks for a uri that can be opened as a stream, which addAttachment
        // relies on.
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE), request)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Ignores a cancelled pick, a result without a uri, and a pick that returns before the
        // draft row exists.
        if (resultCode != Activity.RESULT_OK || uri == null || working <= 0) return
        if (requestCode != REQUEST_IMAGE && requestCode != REQUEST_FILE) return
        AddAttachmentTask(this).execute(this, Bundle().apply {
            putLong("msgId", working)
            putParcelable("uri", uri)
            putBoolean("image", requestCode == REQUEST_IMAGE)
            putCharSequence("body", mBinding.etBody.text)
            // The body text and cursor position go along with the pick. selectionStart is -1 with
            // no cursor, so it is raised to 0.
            putInt("start", mBinding.etBody.selectionStart.coerceAtLeast(0))
        })
    }

    /** Copies [uri] into a new attachment of message [id] (runs off the main thread). */
    internal fun addAttachment(context: Context, id: Long, uri: Uri, image: Boolean): Attachment {
        val dao = model.repo.db.attachment()
        // Starts from the uri's last path segment, or "attachment". A non-null DISPLAY_NAME from
        // the provider replaces it.
        var name = uri.lastPathSegment ?: "attachment"
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) name = it.getString(0)
        }
        val attachment = Attachment().apply {
            message = id
            this.name = name
            // The content type comes from the provider first, then a guess from the file name,
            // then "application/octet-stream".
            type = context.contentResolver.getType(uri) ?: URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream"
            // One past the highest sequence: with attachments 1 and 2 present, this becomes 3.
            sequence = dao.getAttachmentSequence(id) + 1
            isInline = image
        }
        // The row must exist first, because both the content id and the file name are built from
        // its id.
        attachment.id = dao.insertAttachment(attachment)
        if (image) {
            // An image gets an id-based content id, e.g. id 17 gives "com.obdanex.jwork.17", which
            // setCid then stores on the row.
            attachment.contentId = "com.obdanex.jwork." + attachment.id
            dao.setCid(attachment.id, attachment.contentId)
        }
        val file = attachment.getFile(context)
        // Copies into the file getFile names after the row id. A null stream from the provider
        // throws here and fails the task.
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        attachment.size = file.length()
        attachment.available = true
        // Stores the real file size and marks the row available with no progress, as a finished
        // download would.
        dao.setDownloaded(attachment.id, attachment.size)
        // Only non-image attachments join the list, and the add goes through runDelayed instead of
        // running on this background thread.
        if (!image) runDelayed(Runnable { attachments.add(attachment) }, 0)
        return attachment
    }

    internal fun removeAttachment(position: Int, attachment: Attachment?) {
        attachment ?: return
        // The item leaves the list at once. The row and its file are deleted in the background
        // afterwards.
        attachments.remove(attachment)
        Single.fromCallable {
            model.repo.db.attachment().deleteAttachment(attachment.id)
            attachment.getFile(this).delete()
        }.async().bindLifeCycle(this).subscribe(Consumer {}, RemoveAttachmentErrorConsumer)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, R.id.action_send, Menu.NONE, "发送").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_send) {
            onAction(R.id.action_send, working, "compose:message:send")
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** Saves draft [id] from the screen ([R.id.action_save]) or sends it ([R.id.action_send]). */
    internal fun onAction(action: Int, id: Long, reason: String) {
        if (id <= 0 || sent) return
        val subject = mBinding.subject.text.toString()
        // The saved body is HTML built from the editor. The preview is the plain text, cut to 256
        // characters.
        val body = HtmlHelper.toHtml(mBinding.etBody.text!!)
        val to = mBinding.from.getAddresses()
        val cc = mBinding.cc.getAddresses()
        val bcc = mBinding.bcc.getAddresses()
        val preview = mBinding.etBody.text.toString()
        // A draft counts as empty when it has no subject, no non-blank text, no recipient in any
        // field and no listed attachment.
        val empty = subject.isEmpty() && preview.isBlank() && to.isEmpty() && cc.isEmpty() && bcc.isEmpty() && attachments.isEmpty()
        // Read on the main thread, before the work moves to the background.
        val finishing = isFinishing
        val save = Single.fromCallable {
            val db = model.repo.db
            val draft = db.message().getMessage(id)
            // The row is deleted only when it is empty, the activity is finishing and the action
            // is not a send. A plain pause keeps even an empty draft.
            if (empty && finishing && action != R.id.action_send) {
                // nothing written: the draft goes
                db.message().deleteById(id)
                RxBus.getDefault().post(EventEmailMessageDelete(ArrayList(), id))
                return@fromCallable draft
            }
            draft.subject = subject
            draft.body = body
            draft.preview = preview.take(256)
            // Addresses are stored with an empty personal name.
            draft.to = to.map { Mailbox("", it) }
            draft.cc = cc.map { Mailbox("", it) }
            draft.bcc = bcc.map { Mailbox("", it) }
            draft.dateTimeReceived = Date()
            db.message().updateMessage(draft)
            // Posts the draft's folder so lists showing that folder can refresh.
            RxBus.getDefault().post(EventEmailListChange(draft.folder))
            draft
        }
        if (action != R.id.action_send) {
            // A save is not bound to the lifecycle, so it can still finish after the activity is
            // gone.
            save.async().subscribe({}, { it.printStackTrace() })
            return
        }
        // A send needs at least one To address. The callable is lazy, so returning here also skips
        // the save.
        if (to.isEmpty()) {
            toast(1, "请填写收件人")
            return
        }
        // The signature is appended only to the sent body, and only when signered is true. The
        // saved draft body stays without it.
        val signature = if (model.signered.value == true) model.signature.value ?: "" else ""
        showXProgressDialog()
        sent = true // a pause while sending saves nothing: the draft row goes once sent
        // The draft row is updated first, and sendEmail starts only after that update succeeds.
        save.async().flatMap { model.sendEmail(id, subject, body + signature, to, cc, bcc) }
                .bindLifeCycle(this).subscribe({
                    dismissXProgressDialog()
                    toast(3, "发送成功")
                    finish()
                }, {
                    dismissXProgressDialog()
                    // Clearing the flag lets a later pause save the draft again, and lets the user
                    // retry the send.
                    sent = false
                    toast(2, it.message ?: "发送失败")
                })
    }

    override fun onPause() {
        super.onPause()
        // Every pause, including the one on leaving the screen, saves the draft through the same
        // path as a send, minus the sending.
        onAction(R.id.action_save, working, "compose:message:save")
    }

    companion object {
        private const val REQUEST_IMAGE = 1
        private const val REQUEST_FILE = 2

        /** Reply ("reply", "reply_all") to or forward ("forward") the stored message [id]. */
        fun launch(context: Context, type: String, id: Long) {
            BaseActivity.launch(context, EmailSendActivity::class.java, Bundle().apply {
                putString("type", type)
                putLong("id", id)
            })
        }

        /**
         * With only "to" set, createDraft makes a blank draft and fills its To field from this
         * list.
         */
        fun mailTo(context: Context, to: ArrayList<Mailbox>) {
            BaseActivity.launch(context, EmailSendActivity::class.java, Bundle().apply {
                putParcelableArrayList("to", to)
            })
        }
    }
}
