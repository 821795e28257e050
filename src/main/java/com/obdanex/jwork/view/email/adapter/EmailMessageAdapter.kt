/*
 * Shows a thread of email messages in a RecyclerView, one row per message, with clickable
 * recipient lines, an attachment summary and list, and a newly created WebViewEi for the HTML
 * body. View state for each message (web view height, zoom scale, scroll position, flags and
 * attachments) is kept outside the holders in IProperties and is keyed by message id, so a row
 * that is recycled and rebound gets its state back. DProperties is an in-memory base for that
 * store. Each ViewHolder is also the web view's touch listener, which decides whether a drag
 * scrolls the web view or passes to the parent list.
 */
package com.obdanex.jwork.view.email.adapter

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.LongSparseArray
import android.util.Pair
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.MotionEventCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.AdapterMailMessageBinding
import com.obdanex.jwork.extens.GlideDiskCacheFactory
import com.obdanex.jwork.helper.extens.ripple
import com.obdanex.jwork.helper.extens.rippleBorder
import com.obdanex.jwork.lib.adapter.recyclerview.BindingViewHolder
import com.obdanex.jwork.lib.adapter.recyclerview.SingleTypeAdapter
import com.obdanex.jwork.lib.web.WebViewEi
import com.obdanex.jwork.lib.web.WebViewEx
import com.obdanex.jwork.model.local.email.entity.Attachment
import com.obdanex.jwork.model.local.email.entity.Mailbox
import com.obdanex.jwork.model.local.email.entity.Message

/**
 * 内容
 */

class EmailMessageAdapter(val context: Context, list: ObservableList<Message>, private val prop: IProperties) : SingleTypeAdapter<Message>(context, R.layout.adapter_mail_message, list) {
    /**
     * Callbacks and per-message storage that the adapter and every bound web view call into,
     * always with the message id as the key.
     */
    interface IProperties {
        /**
         * The default opens nothing and reports the link as handled.
         */
        fun onOpenLink(url: String?): Boolean = true

        fun move(id: Long, type: String): Unit
        //得到id对应的数值
        fun getValue(name: String, id: Long): Boolean
        //设置id对应的数值
        fun setValue(name: String, id: Long, enabled: Boolean): Unit
        //滚动到指定位置
        fun scrollTo(pos: Int): Unit
        //得到该邮件对应的webview的缩放比例
        fun getSize(id: Long, defaultSize: Float): Float
        //设置该邮件对应的webview的缩放比例
        fun setSize(id: Long, size: Float)
        /**
         * Returns the stored pixel height, or defaultHeight when none is stored; the adapter
         * passes 0 as the default to mean "not measured yet".
         */
        fun getHeight(id: Long, defaultHeight: Int): Int
        fun setHeight(id: Long, height: Int)
        //得到该邮件对应的webview的滚动位置
        fun getPosition(id: Long): Pair<Int, Int>?
        //设置该邮件对应的webview的滚动位置
        fun setPosition(id: Long, position: Pair<Int, Int>)
        //设置邮件的附件
        fun setAttachments(id: Long, attachments: ArrayList<Attachment>)
        //得到邮件的附件
        fun getAttachments(id: Long): ArrayList<Attachment>
        //打开附件
        fun onOpenAttachment(context: Context, item: Attachment): Boolean

        fun clear()

        fun finish(): Unit
    }

    /**
     * Keeps the state in maps held by this instance, so it is lost when the instance is dropped;
     * subclasses still supply setValue, scrollTo, onOpenAttachment and finish.
     */
    abstract class DProperties : IProperties {
        /**
         * For each flag name, the message ids that have that flag set.
         */
        val values = HashMap<String, ArrayList<Long>>()
        val sizes = LongSparseArray<Float>()
        val heights = LongSparseArray<Int>()
        val positions = LongSparseArray<Pair<Int, Int>>()
        val attachments = LongSparseArray<ArrayList<Attachment>>()

        override fun onOpenLink(url: String?): Boolean {
            return super.onOpenLink(url)
        }

        override fun clear() {
            values.clear()
            sizes.clear()
            heights.clear()
            positions.clear()
            attachments.clear()
        }

        /**
         * When no list exists for the name, only "addresses" reads true, so that flag starts on
         * for every message and all others start off; once a list exists, only the ids in it read
         * true.
         */
        override fun getValue(name: String, id: Long): Boolean {
            if (values.containsKey(name)) {
                return values[name]!!.contains(id)
            }
            return "addresses" == name
        }

        override fun setSize(id: Long, size: Float) {
            sizes.put(id, size)
        }

        /**
         * LongSparseArray.get returns defaultSize when the id has no entry.
         */
        override fun getSize(id: Long, defaultSize: Float): Float {
            return sizes.get(id, defaultSize)
        }

        override fun setHeight(id: Long, height: Int) {
            heights.put(id, height)
        }

        override fun getHeight(id: Long, defaultHeight: Int): Int {
            println("WebViewEi getHeight id=$id,h=${heights.get(id, defaultHeight)}")
            return heights.get(id, defaultHeight)
        }

        override fun setPosition(id: Long, position: Pair<Int, Int>) {
            positions.put(id, position)
        }

        override fun getPosition(id: Long): Pair<Int, Int>? {
            return positions.get(id)
        }

        override fun setAttachments(id: Long, list: ArrayList<Attachment>) {
            attachments.put(id, list)
        }

        /**
         * When nothing is stored, returns a new empty list that is not put into the map, so adding
         * to it is not kept.
         */
        override fun getAttachments(id: Long): ArrayList<Attachment> {
            return this.attachments.get(id) ?: ArrayList()
        }

        override fun move(id: Long, type: String) {
            val bundle = Bundle()
            bundle.putLong("id", id)
            bundle.putString("type", type)

        }
    }

    /**
     * Fills the builder only once: a builder that already has text returns at once, so repeated
     * getItem calls don't add the lines again. Each mailbox goes on its own line as "name
     * address", and only the name is clickable. For example, personal "Ann" and address "a@x" in
     * an empty builder give "Ann  a@x" with the span over 0..3.
     */
    private fun setAddressSpanned(ssb: SpannableStringBuilder, list: List<Mailbox>?): Unit {
        if (ssb.isNotEmpty()) return
        ssb.clear()
        list?.forEach {
            val name = it.personal
            val address = it.address
            ssb.apply {
                if (isNotEmpty())
                    append("\n")
                val start = length
                // end is taken before the name is appended, so the span covers exactly the name
                // and not the address that follows.
                val end = length + name.length
                append(name)
                ssb.append("  $address")
                val span = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The click is passed on as a mailto URL; the Boolean result is not used
                        // here.
                        prop.onOpenLink("mailto:$address")
                    }

                    // Shows the name in the accent colour, with no underline and no shadow.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(context, R.color.colorAccent)//设置文字颜色
                        ds.isUnderlineText = false//设置下划线
                        ds.clearShadowLayer()
                    }
                }
                // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge later does not join the
                // span.
                ssb.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * Address spans are built lazily each time a message is read, and only the first read fills
     * them because setAddressSpanned returns early after that.
     */
    override fun getItem(position: Int): Message {
        return super.getItem(position).apply {
            setAddressSpanned(toStr, to)
            setAddressSpanned(ccStr, cc)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val vh = (holder as ViewHolder)
        val msg = getItem(position)
        vh.message = msg
        // The two sub sections appear only on the first message of the thread.
        vh.binding.sub1.visibility = if (position == 0) View.VISIBLE else View.GONE
        vh.binding.sub2.visibility = if (position == 0) View.VISIBLE else View.GONE
        // LinkMovementMethod is needed for the ClickableSpans in these TextViews to receive taps.
        vh.binding.to.movementMethod = LinkMovementMethod.getInstance()
        vh.binding.cc2.movementMethod = LinkMovementMethod.getInstance()
        // This list feeds the nested attachment adapter and gets only the non-inline attachments.
        vh.attachments.clear()
        val attachments = msg.attachments?.filter { !it.isInline }
        if (attachments != null && attachments.isNotEmpty()) {
            vh.attachments.addAll(attachments)
            var size = 0L
            attachments.forEach { size += it.size }
            vh.binding.tvAttachmentTxt.visibility = View.VISIBLE
            // Shows the count and total size. For example, two attachments of 1000 and 2000 bytes
            // give size 3000, which is passed to getFormatSize.
            vh.binding.tvAttachmentTxt.text = "${attachments.size}个附件（${GlideDiskCacheFactory.getFormatSize(size.toDouble())}）"
        } else {
            vh.binding.tvAttachmentTxt.visibility = View.GONE
        }
        // Each bind removes the previous web view and adds a new WebViewEi that reuses the id of
        // the placeholder taken out in init.
        vh.binding.webContent.removeAllViews()

        val ei = WebViewEi(context)
        ei.id = vh.webId
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A stored height of 0 means not measured, so the view wraps its content; otherwise the
        // stored height is used so the row opens at its earlier size.
        val height = prop.getHeight(msg.id, 0)
        if (height > 0) {
            params.height = height
        }
        vh.binding.webContent.addView(ei, params)
        ei.setOnTouchListener(vh)
        // Passes web view events into prop under the message id captured at bind time, so a view
        // whose holder is later rebound still writes to its own message.
        val view = object : WebViewEx.IWebView {
            val id = msg.id

            override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
                // Records h while no scale or no height is stored. For example, a first layout at
                // h=800 with scale 0 stores 800; once both values are set, later size changes are
                // not recorded.
                if (prop.getSize(id, 0f) == 0f || prop.getHeight(id, 0) == 0)
                    prop.setHeight(id, h)
                println("WebViewEi onSizeChanged id=$id,h=$h")
            }

            override fun getScale(): Float {
                return prop.getSize(id, 0f)
            }

            override fun onScaleChanged(scale: Float) {
                prop.setSize(id, scale)
            }

            override fun onScrollChange(x: Int, y: Int) {
                prop.setPosition(id, Pair(x, y))
            }

            override fun onOpenAttachment(context: Context, item: Attachment): Boolean {
                return prop.onOpenAttachment(context, item)
            }

            override fun onOpenLink(s: String?): Boolean {
                return prop.onOpenLink(s)
            }
        }
        // Restores the stored height, scale and scroll position into the new web view.
        ei.init(height, prop.getSize(msg.id, 0F), prop.getPosition(msg.id), 0f, false, true, true, view)
        // The body is loaded as UTF-8 HTML with no base URL.
        ei.loadDataWithBaseURL(null, msg.body, "text/html", "UTF-8", null)
        vh.webView = ei
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<AdapterMailMessageBinding>(mLayoutInflater, R.layout.adapter_mail_message, parent, false)
        return ViewHolder(binding) as BindingViewHolder<ViewDataBinding>
    }

    inner class ViewHolder(override val binding: AdapterMailMessageBinding) : BindingViewHolder<AdapterMailMessageBinding>(binding), View.OnTouchListener {

        /**
         * With more than one pointer, the parent is kept from intercepting and false is returned,
         * so the web view gets multi-touch gestures such as pinch. A single-finger move scrolls
         * the view by the finger's movement and keeps the gesture while the view can scroll;
         * otherwise the gesture goes back to the parent list.
         */
        override fun onTouch(view: View, ev: MotionEvent): Boolean {
            val action = MotionEventCompat.getActionMasked(ev)
            var scrollY: Int = 0
            val scrollX: Int
            if (ev.pointerCount > 1) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                return false
            }

            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    mLastX = ev.x
                    mLastY = ev.y
                    hande = false
                    println("touch action [$action](x=$mLastX,y=$mLastY) down scrollY=${view.scrollY}")
                    view.parent.requestDisallowInterceptTouchEvent(false)
                    // When the view is at scrollY 0 the method returns here; otherwise it reaches
                    // the final return, which is also false.
                    if (view.scrollY == 0) return false
                }
                MotionEvent.ACTION_MOVE -> {
                    val x = ev.x
                    val y = ev.y
                    if (ev.pointerCount > 1) {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                        return false
                    }
                    val dX = (x - mLastX).toInt()
                    val dY = (y - mLastY).toInt()
                    // Never scroll back past the content's origin
                    var moveX = dX
                    var moveY = dY
                    // A positive delta scrolls back toward the origin and is capped at the current
                    // offset. For example, with scrollY 30 and dY 50, moveY becomes 30 and
                    // scrollBy(0, -30) stops at 0.
                    if (moveX > 0)
                        if (moveX > view.scrollX)
                            moveX = view.scrollX
                    if (moveY > 0)
                        if (moveY > view.scrollY)
                            moveY = view.scrollY

                    // canScrollHorizontally is asked about the direction the content would move,
                    // and an axis that can't move gets 0.
                    if (!view.canScrollHorizontally(-moveX))
                        scrollX = 0
                    else
                        scrollX = moveX

                    view.getGlobalVisibleRect(Rect())
                    if (!view.canScrollVertically(-moveY))
                        scrollY = 0
                    else
                        scrollY = moveY

                    // The values are negated because a finger moving down must scroll the content
                    // up.
                    view.scrollBy(-scrollX, -scrollY)
                    val dis = scrollX == 0 && scrollY == 0
                    println("touch action [$action] move disscrollable=$dis,(x=$x,y=$y),(dx=$dX,dy=$dY),(dX=$scrollX, dY=$scrollY)")

                    // The last position is updated on every move, so the next delta is measured
                    // from here.
                    mLastX = x
                    mLastY = y
                    // When neither axis can move, the parent may intercept and scroll the list
                    // instead.
                    if (dis) {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                        return false
                    }
                    // Marks that this gesture scrolled the web view, so ACTION_UP is consumed and
                    // the drag is not also handled as a tap.
                    hande = true
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    println("touch action [$action] up scrollX:${view.scrollX},scrollY:${view.scrollY},hande:$hande")
                    if (hande)
                        return true
                    return false
                }
                else -> {
                    println("touch action [$action] other ")
                    // Any other action lets the parent intercept again.
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            return false
        }

        /**
         * Reset on every ACTION_DOWN and read on ACTION_UP.
         */
        private var hande = false
        private var mLastX: Float = 0F
        private var mLastY: Float = 0F
        var message: Message? = null
        var webView: WebViewEi? = null
        val attachments = ObservableArrayList<Attachment>()
        /**
         * Taken from the layout's placeholder web view before that view is removed, and given to
         * each WebViewEi created in onBindViewHolder.
         */
        val webId: Int
        init {
            webId = binding.webView.id
            binding.more.rippleBorder()
            binding.webContent.removeView(binding.webView)
            // A horizontal list backed by the holder's attachments list; tapping an item goes to
            // prop.onOpenAttachment.
            binding.lvGridAttachments?.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                var adp = SingleTypeAdapter<Attachment>(context, R.layout.adapter_email_attachmnet, attachments)
                adp.setItemPresenter { _, item -> prop.onOpenAttachment(context, item) }
                adp.setItemDecorator { holder, _, _ -> holder?.itemView?.ripple(); Unit }
                adapter = adp
            }
            binding.senderView.ripple()
            // Toggles the open flag on the bound Message. When open, the cc view and tvTime show,
            // the short time hides, and tvTF shows the sender address; when closed, tvTF shows the
            // R.string.zhi text followed by displayTo().
            binding.senderView.setOnClickListener {
                message?.apply {
                    open = !open
                    binding.ccView.visibility = if (open) View.VISIBLE else View.GONE
                    binding.time.visibility = if (open) View.GONE else View.VISIBLE
                    binding.tvTime.visibility = if (open) View.VISIBLE else View.GONE
                    binding.tvTF.text = if (open) sender?.address ?: "" else it.context.getString(R.string.zhi) + displayTo()
                }
            }
        }
    }

}
