/*
 * Shows the messages of one mail folder, received in the intent, as a list with pull-to-refresh
 * and paging, and lets the user open, delete, flag, mark read, move or answer meeting invites.
 * Shared state lives in EmailViewModel: items backs the adapter, selectItems holds the checked
 * messages, and editable switches taps between opening and selecting. Batch actions run as
 * Singles, show a progress dialog and leave edit mode on success. Bus events received between
 * registerBus in onCreate and unRegisterBus in onDestroy patch items in place, including the
 * delete events that deleteDraft posts itself.
 */
package com.obdanex.jwork.view.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.framework.lib.refresh.layout.api.RefreshLayout
import com.framework.lib.refresh.layout.decoration.builder.LinearBuilder
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.ActivityEmailItemBinding
import com.obdanex.jwork.helper.extens.async
import com.obdanex.jwork.helper.extens.bindLifeCycle
import com.obdanex.jwork.helper.extens.get
import com.obdanex.jwork.helper.extens.set
import com.obdanex.jwork.helper.extens.rippleBorder
import com.obdanex.jwork.helper.extens.ripple
import com.obdanex.jwork.helper.extens.toast
import com.obdanex.jwork.helper.extens.registerBus
import com.obdanex.jwork.helper.extens.unRegisterBus
import com.obdanex.jwork.lib.activity.BaseActivity
import com.obdanex.jwork.lib.activity.BaseRefreshActivity
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter
import com.obdanex.jwork.lib.adapter.recyclerview.MultiTypeAdapter
import com.obdanex.jwork.lib.view.popup.BottomSheetDialog
import com.obdanex.jwork.model.bus.EventEmailAuthFail
import com.obdanex.jwork.model.bus.EventEmailListChange
import com.obdanex.jwork.model.bus.EventEmailMeetingRsvp
import com.obdanex.jwork.model.bus.EventEmailMessage
import com.obdanex.jwork.model.bus.EventEmailMessageDelete
import com.obdanex.jwork.model.bus.EventEmailMessageMove
import com.obdanex.jwork.model.local.email.DB
import com.obdanex.jwork.model.local.email.entity.Folder
import com.obdanex.jwork.model.local.email.entity.Message
import com.obdanex.jwork.model.xml.request.AcceptItem
import com.obdanex.jwork.model.xml.request.CreateItem
import com.obdanex.jwork.model.xml.request.DeclineItem
import com.obdanex.jwork.model.xml.request.FieldFlag
import com.obdanex.jwork.model.xml.request.ReadFlag
import com.obdanex.jwork.model.xml.request.TentativelyAcceptItem
import com.obdanex.jwork.service.ServiceSynchronize
import com.obdanex.jwork.view.email.adapter.EmailItemAdapter
import com.obdanex.jwork.view.email.viewmodel.EmailViewModel
import com.luck.picture.lib.rxbus2.RxBus
import com.luck.picture.lib.rxbus2.Subscribe
import com.luck.picture.lib.rxbus2.ThreadMode
import io.reactivex.Single
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailItemActivity : BaseRefreshActivity<ActivityEmailItemBinding>() {

    /**
     * Assigned from the "data_item" extra in onCreate, so touching it earlier throws. Its id
     * drives queries, type picks draft behaviour, fid filters move events, and displayName becomes
     * the title.
     */
    private lateinit var folder: Folder

    /**
     * The same view model instance is handed to the adapter and to the binding, so both see the
     * same items, selection and edit flag.
     */
    val model: EmailViewModel by viewModel()

    /**
     * Built on the first tap of the filter button and reused on later taps.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Builds the adapter over model.items and routes row clicks. Bus handlers mutate that same
     * list, so rows follow those changes.
     */
    override fun setUpRecycleAdapter() {
        findViewById<RecyclerView>(R.id.lv_recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            // view type per message type: 1 message, 2 meeting request, 3 meeting response, 4 meeting cancellation
            val emailItemAdapter = EmailItemAdapter(context, model.items, object : MultiTypeAdapter.MultiViewTyper<Message> {
                override fun getViewType(item: Message): Int {
                    return when (item.type) {
                        "Message" -> 1
                        "MeetingRequest" -> 2
                        "MeetingResponse" -> 3
                        "MeetingCancellation" -> 4
                        else -> 1
                    }
                }
            }, model)
            // These keys must match the numbers returned by getViewType. Unknown types fall back
            // to 1, so every message gets a layout.
            emailItemAdapter.addViewTypeToLayoutMap(1, R.layout.adapter_email_folder_item_message)
            emailItemAdapter.addViewTypeToLayoutMap(2, R.layout.adapter_email_folder_item_meeting_request)
            emailItemAdapter.addViewTypeToLayoutMap(3, R.layout.adapter_email_folder_item_meeting_response)
            emailItemAdapter.addViewTypeToLayoutMap(4, R.layout.adapter_email_folder_item_meeting_cancellation)
            val builder = LinearBuilder()
            builder.setDivideWidth(1)
            addItemDecoration(builder.build())


            // The rsvp and del views inside a row get their own actions. Any other id, including a
            // null view, takes the row-tap path.
            emailItemAdapter.setItemPresenter(object : ItemClickPresenter<Message> {
                override fun onItemClick(v: View?, item: Message) {
                    when (v?.id) {
                        R.id.rsvp -> showRsvpDialog(item)
                        R.id.del -> showDelDialog(item)
                        else -> {

                            // in edit mode a click toggles the selection
                            val edit = model.editable.get() ?: false
                            // In edit mode, tapping an unchecked message adds it to selectItems
                            // and tapping it again removes it. Membership is tested with contains,
                            // so it follows Message equality.
                            if (edit) {
                                val selectItems = model.selectItems
                                if (selectItems.contains(item)) {
                                    selectItems.remove(item)
                                } else {
                                    selectItems.add(item)
                                }
                                // indexOf returns -1 if a bus event already removed the row, and
                                // then the write-back is skipped. Otherwise the item is reassigned
                                // at its own index so the list reports a change there and the row
                                // redraws with its new selected state.
                                val index = model.items.indexOf(item)
                                if (index >= 0) {
                                    // 可以通知指定位置
                                    model.items[index] = item
                                }
                                // Returning here keeps a selection tap from also opening the
                                // message.
                                return
                            }
                            when (item.type) {
                                "Message" -> {
                                    // drafts open in the editor
                                    if (folder.type == "Drafts") {

                                        BaseActivity.launch(this@EmailItemActivity, EmailSendActivity::class.java, Bundle().also {
                                            // The editor receives the local row id under
                                            // "working".
                                            it.putLong("working", item.id)
                                        })
                                        return
                                    }

                                    // A message whose id is zero or negative is not opened. The
                                    // user gets a short toast and the tap is ignored.
                                    if (item.id <= 0) {
                                        toast(this@EmailItemActivity, 1, message = "请稍后...")
                                        return
                                    }

                                    // The detail screen gets the tapped message, the ids of every
                                    // listed message in display order, and the folder id.
                                    XEmailInfoActivity.launch(context, item, model.items.map {
                                        it.id
                                    }, folder.id)
                                }
                                else -> {

                                    // Meeting types get the same id check and open the same detail
                                    // screen. Only plain messages in Drafts go to the editor.
                                    if (item.id <= 0) {
                                        toast(this@EmailItemActivity, 1, message = "请稍后...")
                                        return
                                    }
                                    XEmailInfoActivity.launch(context, item, model.items.map { it.id }, folder.id)
                                }
                            }
                        }
                    }
                }
            })
            adapter = emailItemAdapter
        }

    }

    /**
     * Fills dialog_rsvp with subject, organizer name, meeting time and location. Each of the three
     * buttons then sends a response built from the message's msgId and changeKey.
     */
    fun showRsvpDialog(item: Message) {

        val builder = newAlertDialogBuilder()
        val layoutInflater = LayoutInflater.from(this)
        val dialogLayout = layoutInflater.inflate(R.layout.dialog_rsvp, null)

        dialogLayout.findViewById<TextView>(R.id.tvSubject)?.text = item.subject
        // If sender is null, the organizer field is set to null and shows nothing.
        dialogLayout.findViewById<TextView>(R.id.tvOrganizer)?.text = item.sender?.personal
        dialogLayout.findViewById<TextView>(R.id.tvStart)?.text = item.meetingTime()
        dialogLayout.findViewById<TextView>(R.id.tvLocation)?.text = item.location

        builder.setView(dialogLayout)

        val dialog = builder.create()

        // One listener serves all three buttons. It dismisses first, so the dialog closes
        // whichever button is pressed; any other id sends nothing.
        val rsvpListener = View.OnClickListener { button ->
            dialog.dismiss()
            when (button.id) {
                R.id.btn1 -> {
                    // btn1 declines, btn2 tentatively accepts and btn3 accepts. item.id is the
                    // local row id, the same kind of value onEventEmailMeetingRsvp compares when
                    // removing a row.
                    meetingRsvp(item.id, DeclineItem(item.msgId, item.changeKey))
                }
                R.id.btn2 -> {
                    meetingRsvp(item.id, TentativelyAcceptItem(item.msgId, item.changeKey))
                }
                R.id.btn3 -> {
                    meetingRsvp(item.id, AcceptItem(item.msgId, item.changeKey))
                }
            }
        }

        dialogLayout.findViewById<View>(R.id.btn1)?.setOnClickListener(rsvpListener)
        dialogLayout.findViewById<View>(R.id.btn2)?.setOnClickListener(rsvpListener)
        dialogLayout.findViewById<View>(R.id.btn3)?.setOnClickListener(rsvpListener)

        dialog.show()
    }

    fun showDelDialog(item: Message) {

        // The negative button does nothing. The positive button deletes this single message by its
        // msgId.
        val builder = newAlertDialogBuilder()
                .setNegativeButton("取消") { dialog, which -> }
                .setPositiveButton("确定") { dialog, which ->
                    deleteItem(arrayListOf(item.msgId))
                }

        // The title is set only for a non-null subject, so subject-less messages get a dialog with
        // just the question.
        if (item.subject != null)
            builder.setTitle(item.subject)
        builder.setMessage("是否删除？")

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Both callbacks are empty, so this screen gives no feedback on either success or error.
     */
    private fun deleteItem(list: List<String>) {
        model.deleteItem(folder.id, list).bindLifeCycle(this).subscribe({

        }, {

        })
    }

    /**
     * The response is sent with empty callbacks. As with deleteItem, nothing is shown here on
     * either outcome.
     */
    private fun meetingRsvp(message: Long, item: CreateItem) {

        model.meetingRsvp(message, item).bindLifeCycle(this).subscribe({
        }, {
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The !! makes a missing "data_item" extra crash at start. Reading it before
        // super.onCreate means it is already set if anything run there touches it.
        folder = intent.getParcelableExtra("data_item")!!

        super.onCreate(savedInstanceState)

        model.observeLifecycle(this)
        // redraw the list when edit mode changes
        model.editable.observe(this, Observer {
            val view = findViewById<RecyclerView>(R.id.lv_recycler_view)
            view.adapter?.notifyDataSetChanged()
        })

        findViewById<ImageView>(R.id.iv1).rippleBorder()
        findViewById<ImageView>(R.id.iv2).rippleBorder()
        findViewById<TextView>(R.id.tvEdit).rippleBorder()
        findViewById<TextView>(R.id.tv1).rippleBorder()
        findViewById<TextView>(R.id.tv2).rippleBorder()
        findViewById<TextView>(R.id.tv3).rippleBorder()
        findViewById<TextView>(R.id.tv4).rippleBorder()

        // mBinding is expected to exist once super.onCreate has run, and !! throws if it does not.
        mBinding!!.vm = model
        mBinding!!.presenter = this
        model.folder.set(folder)
        // draft is true only when the folder type is exactly "Drafts". It decides later whether
        // the delete action stays local.
        model.draft.set(folder.type == "Drafts")
        title = folder.displayName
        // Enables the @Subscribe handlers below. It is paired with unRegisterBus in onDestroy.
        registerBus(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

        // On success the result's last flag goes to finishRefresh. On error the view model's
        // stored last is used, so the refresh footer still gets a value.
        model.syncLocalEmail(folder.id).bindLifeCycle(this).subscribe({

            finishRefresh(0, true, it.last)
        }, {

            finishRefresh(0, false, model.last)
        })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

        // Same pattern as onRefresh, but it asks the view model for the next page and prints the
        // error before finishing.
        model.syncFolderItemPagination(folder.id).bindLifeCycle(this).subscribe({

            finishLoadMore(0, true, it.last)
        }, {
            it.printStackTrace()
            finishLoadMore(0, false, model.last)
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_email_item

    /**
     * iv1 opens the filter sheet and iv2 opens a blank compose screen. tvEdit flips edit mode,
     * treating null as false so the first tap turns it on. tv1 to tv4 act on selectItems and
     * refuse an empty selection.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv1 -> {
                showScreenDialog()
            }
            R.id.iv2 -> {
                BaseActivity.launch(this, EmailSendActivity::class.java)
            }
            R.id.tvEdit -> {
                model.editable.set(!(model.editable.get() ?: false))
            }
            R.id.tv1 -> {
                if (model.selectItems.isEmpty()) {
                    toast(this, 0, message = "请先选择邮件")
                    return
                }
                showXProgressDialog()


                val list = arrayListOf<FieldFlag>()

                // Each FieldFlag is built from the message's msgId, changeKey and current flag,
                // then toggled before sending.
                model.selectItems.forEach {
                    FieldFlag(it.msgId, it.changeKey, it.flag).let { f1 ->

                        f1.toggle()

                        list.add(f1)
                    }
                }
                // Success leaves edit mode, which the editable observer turns into a full list
                // redraw. An error only closes the dialog, so the selection and edit mode stay.
                model.markFlags(list).bindLifeCycle(this).subscribe({
                    dismissXProgressDialog()

                    model.editable.set(false)
                }, {
                    dismissXProgressDialog()

                })
            }
            R.id.tv2 -> {
                if (model.selectItems.isEmpty()) {
                    toast(this, 0, message = "请先选择邮件")
                    return
                }
                showXProgressDialog()

                val list = arrayListOf<ReadFlag>()


                model.selectItems.forEach {

                    // Same as the flag action, using each message's current isRead value.
                    ReadFlag(it.msgId, it.changeKey, it.isRead).let { f1 ->

                        f1.toggle()

                        list.add(f1)
                    }
                }

                model.markReads(list).bindLifeCycle(this).subscribe({
                    dismissXProgressDialog()
                    model.editable.set(false)

                }, {
                    dismissXProgressDialog()

                })
            }
            R.id.tv3 -> {
                if (model.selectItems.isEmpty()) {
                    toast(this, 0, message = "请先选择邮件")
                    return
                }

                // drafts are only stored locally
                if ((model.draft.get() == true)) {
                    deleteDraft()
                    return
                }
                showXProgressDialog()


                // Non-draft folders delete the selected messages by their msgIds, with the same
                // success and error handling as the flag action.
                model.deleteItem(folder.id, model.selectItems.map { it.msgId }).bindLifeCycle(this).subscribe({
                    dismissXProgressDialog()
                    model.editable.set(false)
                }, {
                    dismissXProgressDialog()

                })
            }
            R.id.tv4 -> {
                if (model.selectItems.isEmpty()) {
                    toast(this, 0, message = "请先选择邮件")
                    return
                }
                // Only opens the folder picker. Rows leave this list when an EventEmailMessageMove
                // reaches onEventBusMove.
                SelectFolderActivity.launch(this, folder.id, ArrayList(model.selectItems.map { it.msgId }))
            }
        }
    }

    /**
     * Inside apply, findViewById resolves on the sheet, so its tv1 to tv4 are separate from the
     * toolbar views of the same ids. The options set model.type to 1, 2, 3 and 0 in that order,
     * then close the sheet.
     */
    private fun showScreenDialog() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = BottomSheetDialog(this)
            bottomSheetDialog?.apply {


                val clickListener = View.OnClickListener {
                    when (it.id) {
                        R.id.tv1 -> model.type.set(1)
                        R.id.tv2 -> model.type.set(2)
                        R.id.tv3 -> model.type.set(3)
                        R.id.tv4 -> model.type.set(0)
                    }
                    dismiss()
                }

                setContentView(R.layout.popup_bottom_screen)

                findViewById<View>(R.id.tv1)?.let {
                    it.ripple()
                    it.setOnClickListener(clickListener)
                }

                findViewById<View>(R.id.tv2)?.let {
                    it.ripple()
                    it.setOnClickListener(clickListener)
                }

                findViewById<View>(R.id.tv3)?.let {
                    it.ripple()
                    it.setOnClickListener(clickListener)
                }

                findViewById<View>(R.id.tv4)?.let {
                    it.ripple()
                    it.setOnClickListener(clickListener)
                }
            }
        }

        bottomSheetDialog?.show()
    }

    private fun deleteDraft() {
        showXProgressDialog()

        // The Single emits 1 only after the transaction commits. A failed delete rolls back
        // the transaction and reaches the error callback, which keeps edit mode.
        Single.create<Int> {

            // Drafts are deleted by local id in one transaction, and the result is signalled once
            // the transaction ends.
            val db = DB.getInstance(this)
            val list = arrayListOf<String>()
            val deleted = arrayListOf<Long>()
            var error: Exception? = null
            try {
                db.beginTransaction()
                model.selectItems.forEach {
                    val code = db.message().deleteById(it.id)
                    println("delete $code")
                    // deleteById returns the number of rows removed, and only ids with exactly one
                    // removal are collected. For example, if drafts 5 and 7 are selected and 7 is
                    // already gone, only 5 gets an event.
                    if (code == 1) {
                        deleted.add(it.id)
                    }
                }


                db.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
                error = e
            } finally {
                db.endTransaction()
            }
            if (error != null) return@create it.onError(error)
            // Events go out only after endTransaction. Each carries an empty msgId list and one
            // local id, so onEventBusDelete matches these rows by id.
            deleted.forEach { id ->
                RxBus.getDefault().post(EventEmailMessageDelete(list, id))
            }
            it.onSuccess(1)
        }.async().bindLifeCycle(this).subscribe({

            // Success leaves edit mode and closes the dialog. An error only closes the dialog,
            // keeping the selection.
            model.editable.set(false)
            dismissXProgressDialog()
        }, {
            dismissXProgressDialog()

            it.printStackTrace()
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventItemsChange(event: EventEmailListChange) {

        // Only positive folder ids equal to this folder's id trigger a reload.
        if (event.folder > 0 && event.folder == folder.id) {

            // 监听数据更新
            model.notifyFolderItemsChange(event.folder).bindLifeCycle(this).subscribe({

                println(it)
            }, {
                it.printStackTrace()
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusChange(event: EventEmailMessage) {

        var index = 0

        // Finds the first row whose msgId equals event.id, or whose local id equals event.mid; a
        // mid of -1 disables the second test. An empty changeKey and null isRead or flag leave
        // those fields unchanged. The return exits the whole handler, so only the first match is
        // updated and written back.
        model.items.forEach {
            if (it.msgId == event.id || (event.mid != -1L && event.mid == it.id)) {
                if (event.changeKey != "")
                    it.changeKey = event.changeKey
                if (event.isRead != null) {
                    it.isRead = event.isRead!!
                }
                if (event.flag != null)
                    it.flag = event.flag!!

                model.items[index] = it

                return
            }
            index++
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventEmailAuthoFail(event: EventEmailAuthFail) {
        // An authentication failure closes this screen.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventEmailMeetingRsvp(event: EventEmailMeetingRsvp) {
        // Ids of zero or less are ignored. Otherwise the first row with that local id is removed,
        // and return stops the loop straight after the removal.
        if (event.message > 0) {
            var index = 0
            model.items.forEach {
                if (event.message == it.id) {
                    model.items.removeAt(index)
                    return
                }
                index++
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusDelete(event: EventEmailMessageDelete) {
        // Matching rows are collected first and removed afterwards, so the list is not changed
        // while it is being iterated. A row matches if its msgId is in event.list, or if its local
        // id equals a non-negative event.id.
        val list = arrayListOf<Message>()
        model.items.forEach {
            if ((event.list.contains(it.msgId))) {
                list.add(it)
            }
            if (it.id == event.id && event.id >= 0) {
                list.add(it)
            }
        }
        list.forEach {
            model.items.remove(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusMove(event: EventEmailMessageMove) {

        // A move into this same folder leaves the list unchanged. Any other destination removes
        // the moved rows and turns off edit mode.
        if (event.toFolderId != folder.fid) {

            val list = arrayListOf<Message>()

            model.items.forEach {
                if ((event.list.contains(it.msgId))) {
                    list.add(it)
                }
            }
            list.forEach {
                model.items.remove(it)
            }
            // 恢复状态
            model.editable.set(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // While visible, synchronisation targets this folder's id. onPause schedules it again with
        // folder 0 and different timing values.
        ServiceSynchronize.asyncLoad(this, folder.id, 3000, 20000)
    }

    override fun onPause() {
        super.onPause()
        // 一小时推送一次
        ServiceSynchronize.asyncLoad(this, 0, 3600000, 3600000)
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterBus(this)
    }
}
