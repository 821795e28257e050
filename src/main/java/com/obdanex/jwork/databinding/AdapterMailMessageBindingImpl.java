/*
 * Binds one mail message row: it copies values from a Message into the row's views and routes four
 * click targets to an ItemClickPresenter. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock, then updates only the views whose inputs are marked. Bit 0x4 stands for the
 * one-time wiring of listeners and background, and invalidateAll sets it from the constructor.
 * Clicks read mPresenter and mItem at the moment of the click, so a new presenter needs no view
 * update.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdanex.jwork.R;
import com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter;
import com.obdanex.jwork.model.local.email.entity.Message;

/**
 * Implements Listener so that the four OnClickListener objects created in the constructor call
 * back into _internalCallbackOnClick.
 */
public class AdapterMailMessageBindingImpl extends AdapterMailMessageBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions. mapBindings stores each one at the
        // given slot; for example, R.id.head goes to slot 25, which the constructor then passes on
        // as head.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 25);
        sViewsWithIds.put(R.id.sub1, 26);
        sViewsWithIds.put(R.id.sub2, 27);
        sViewsWithIds.put(R.id.senderView, 28);
        sViewsWithIds.put(R.id.iv, 29);
        sViewsWithIds.put(R.id.tv, 30);
        sViewsWithIds.put(R.id.lv_grid_attachments, 31);
        sViewsWithIds.put(R.id.tvAttachmentTxt, 32);
        // The numeric ids are registered the same way as the named ones, at slots 33 and 35.
        sViewsWithIds.put(2131362266, 33);
        sViewsWithIds.put(R.id.webContent, 34);
        sViewsWithIds.put(2131362453, 35);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * These views are bound by expressions but not exposed by the base class, so only this class
     * keeps references to them.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * There is one listener per clickable view. Each carries its own source id, 1 to 4, given in
     * the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    // dirty flags: 0x1 item, 0x2 presenter, 0x4 static bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the row's 36 binding slots, indices 0 through 35, through mapBindings and hands the
     * array to the private constructor.
     */
    public AdapterMailMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base class expects. The slot order must match the super
     * constructor's parameter order, or views end up in the wrong fields or the cast fails.
     */
    private AdapterMailMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing observable is watched. This is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[28]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.Switch) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[34]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[9]
            );
        // mapBindings has already found these views through their tags, so the tags are cleared
        // and the lookup markers do not stay on the views.
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.btn3.setTag(null);
        this.cc.setTag(null);
        this.cc2.setTag(null);
        this.ccView.setTag(null);
        this.from.setTag(null);
        this.icon.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.more.setTag(null);
        this.msgRoot.setTag(null);
        this.time.setTag(null);
        this.to.setTag(null);
        this.tvTF.setTag(null);
        this.tvTime.setTag(null);
        this.zhi.setTag(null);
        // Stores this binding on the root view so that bind and DataBindingUtil.getBinding can
        // find it later.
        setRootTag(root);
        // listeners
        mCallback47 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 4);
        mCallback48 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 2);
        mCallback49 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 3);
        // Schedules the first binding pass with the static wiring marked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with 0x4. Because the item blocks test the mask 0x5, this
        // single bit still refreshes every item-driven view: 0x4 & 0x5 = 0x4, which is nonzero.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit remains set, that is, between a setter or invalidateAll and
        // the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is the item and 2 is the presenter. Any other id returns false, so the
        // caller knows the value was not taken. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((com.obdanex.jwork.model.local.email.entity.Message) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Message Item) {
        // Bit 0x1 makes the next pass reread every Message value. notifyPropertyChanged(1) tells
        // this binding's listeners that the item changed.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ItemClickPresenter Presenter) {
        // Bit 0x2 alone causes no view work in executeBindings, because the presenter is read only
        // when a click arrives.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields whose changes could mark the binding dirty, so this always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during this pass
        // therefore marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obdanex.jwork.model.local.email.entity.Message item = mItem;
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        java.lang.String itemMeetingTime = null;
        com.obdanex.jwork.model.local.email.entity.Mailbox itemSender = null;
        boolean itemRsvp = false;
        java.lang.String itemResponseStr = null;
        java.lang.String itemGetLocation = null;
        boolean itemCcEmpty = false;
        java.lang.String itemGetResponseType = null;
        boolean itemToEmpty = false;
        boolean itemIsMeetings = false;
        java.lang.String itemTime1 = null;
        boolean itemIsTime2 = false;
        android.text.SpannableStringBuilder itemToStr = null;
        android.text.SpannableStringBuilder itemCcStr = null;
        boolean itemResponseDisplay = false;
        java.lang.String itemTime2 = null;
        int itemMeetingType2 = 0;
        java.lang.String itemSubject = null;
        boolean itemFlag = false;
        boolean itemOpen = false;
        java.lang.String itemSenderPersonal = null;
        boolean itemCcNotEmpty = false;
        boolean itemGetResponseTypeNoResponseReceived = false;
        boolean itemToNotEmpty = false;
        boolean itemNotOpen = false;
        java.lang.String itemSenderAddress = null;
        boolean itemGetResponseTypeUnknown = false;
        java.lang.String stringZhiItemDisplayTo = null;
        boolean responseIconVisible = false;
        java.lang.String tvTFText = null;

        // Runs when the item changed or on a full refresh. With a null item every value keeps its
        // default of null, false or 0, so the text views get null and every goneUnless call
        // receives false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read Item.meetingTime()
                    itemMeetingTime = item.meetingTime();
                    // read Item.sender
                    itemSender = item.getSender();
                    // read Item.rsvp()
                    itemRsvp = item.rsvp();
                    // read Item.responseStr()
                    itemResponseStr = item.responseStr();
                    // read Item.getLocation()
                    itemGetLocation = item.getLocation();
                    // read Item.ccEmpty()
                    itemCcEmpty = item.ccEmpty();
                    // read Item.responseType
                    itemGetResponseType = item.getResponseType();
                    // read Item.toEmpty()
                    itemToEmpty = item.toEmpty();
                    // read Item.isMeetings()
                    itemIsMeetings = item.isMeetings();
                    // read Item.time1()
                    itemTime1 = item.time1();
                    // read Item.isTime2()
                    itemIsTime2 = item.isTime2();
                    // read Item.toStr
                    itemToStr = item.getToStr();
                    // read Item.ccStr
                    itemCcStr = item.getCcStr();
                    // read Item.responseDisplay()
                    itemResponseDisplay = item.responseDisplay();
                    // read Item.time2()
                    itemTime2 = item.time2();
                    // read Item.meetingType2()
                    itemMeetingType2 = item.meetingType2();
                    // read Item.subject()
                    itemSubject = item.subject();
                    // read Item.flag
                    itemFlag = item.getFlag();
                    // read Item.open
                    itemOpen = item.getOpen();
                }
                // 0x10: sender address is needed, 0x8: the "zhi" recipient text is needed
                if (itemOpen) {
                    // Only one of the two header texts is computed. For example, open = true sets
                    // 0x10, so the sender address is read and the @string/zhi lookup below never
                    // runs.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
                // read Item.sender.personal
                itemSenderPersonal = itemSender != null ? itemSender.getPersonal() : null;
                // read !Item.ccEmpty()
                itemCcNotEmpty = !itemCcEmpty;
                // read "NoResponseReceived".equals(itemGetResponseType)
                itemGetResponseTypeNoResponseReceived = "NoResponseReceived".equals(itemGetResponseType);
                // read !Item.toEmpty()
                itemToNotEmpty = !itemToEmpty;
                // read !Item.open
                itemNotOpen = !itemOpen;
                // 0x20: the "Unknown" response check is needed
                if (itemGetResponseTypeNoResponseReceived) {
                    // When the type is NoResponseReceived, the icon decision is already made. Bit
                    // 0x20 stays clear, and itemGetResponseTypeUnknown keeps false.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
        }
        // Runs for open messages only. A null sender leaves the address null, so tvTF receives a
        // null text.
        if ((dirtyFlags & 0x10L) != 0) {
                // read Item.sender.address
                if (itemSender != null) {
                    itemSenderAddress = itemSender.getAddress();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read "Unknown".equals(itemGetResponseType)
                itemGetResponseTypeUnknown = "Unknown".equals(itemGetResponseType);
        }
        // Runs for closed messages only. It reads the R.string.zhi text through tvTF's Resources
        // and appends displayTo(). Java string concatenation turns a null displayTo into the four
        // letters "null".
        if ((dirtyFlags & 0x8L) != 0) {
                java.lang.String itemDisplayTo = null;
                // read Item.displayTo()
                if (item != null) {
                    itemDisplayTo = item.displayTo();
                }
                // read @string/zhi + Item.displayTo()
                stringZhiItemDisplayTo = this.tvTF.getResources().getString(R.string.zhi) + itemDisplayTo;
        }
        // The response icon is visible unless the type is NoResponseReceived or Unknown. Traced:
        // "Unknown" gives false and then true, so the icon flag is false; "Accepted" or null gives
        // false and false, so it is true. tvTF gets the address when the message is open and the
        // prefixed recipient text otherwise.
        if ((dirtyFlags & 0x5L) != 0) {
                responseIconVisible = !(itemGetResponseTypeNoResponseReceived ? true : itemGetResponseTypeUnknown);
                tvTFText = itemOpen ? itemSenderAddress : stringZhiItemDisplayTo;
        }
        // The static wiring runs only while 0x4 is set, that is, after invalidateAll. A change to
        // the item or presenter does not reattach listeners or reapply the ripple background.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btn1.setOnClickListener(mCallback48);
            this.btn2.setOnClickListener(mCallback49);
            this.btn3.setOnClickListener(mCallback50);
            com.obdanex.jwork.helper.binds.NormalBindKt.rippleBg(this.mboundView16, "normal");
            this.more.setOnClickListener(mCallback47);
        }
        // Pushes every item-derived value to its view. For an open message, ccView and tvTime get
        // true and time gets false, since time takes itemNotOpen.
        if ((dirtyFlags & 0x5L) != 0) {
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.cc, itemCcNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cc2, itemCcStr);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.cc2, itemCcNotEmpty);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.ccView, itemOpen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.from, itemSenderPersonal);
            // The icon frame is filled from the sender object itself, which may be null.
            com.obdanex.jwork.helper.binds.EmailBindsKt.bindTextRes(this.icon, itemSender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSubject);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView13, itemIsTime2);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView15, itemIsMeetings);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView17, responseIconVisible);
            com.obdanex.jwork.helper.binds.ImageBindsKt.bindImgRes(this.mboundView17, itemMeetingType2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, itemMeetingTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, itemGetLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, itemResponseStr);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView20, itemResponseDisplay);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView21, itemRsvp);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView6, itemFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemTime1);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.time, itemNotOpen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.to, itemToStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTF, tvTFText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime2);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.tvTime, itemOpen);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.zhi, itemToNotEmpty);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // Item
        com.obdanex.jwork.model.local.email.entity.Message item = mItem;

        // With no presenter set, the click does nothing. The item is passed as it is, even when
        // null. All four listeners reach this same call and differ only in the clicked view passed
        // first.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onItemClick(callbackArg_0, item);
        }
    }
}
