/*
 * Binds an email detail screen to an EmailViewModel and a Presenter. The view model's item
 * LiveData is observed so that a changed Message rebinds the subject, sender, recipients, times,
 * meeting and response rows and the read and flag buttons. Setters and LiveData changes set bits
 * in mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears the
 * bits, derives the values and writes them to the views. Clicks on nine views pass through
 * numbered callbacks to the Presenter, which is read when the click happens.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;

public class ActivityEmailInfo2BindingImpl extends ActivityEmailInfo2Binding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to their slots in the 35-entry
     * bindings array (28 to 34). Slots 0 to 27 hold the views that expressions touch.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 28);
        sViewsWithIds.put(R.id.head, 29);
        sViewsWithIds.put(R.id.icon, 30);
        sViewsWithIds.put(R.id.switch_btn, 31);
        sViewsWithIds.put(R.id.web_view, 32);
        sViewsWithIds.put(com.framework.lib.R.id.lv_recycler_view, 33);
        sViewsWithIds.put(R.id.bottom, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views with expressions but no public field are kept here and named by their slot in the
     * bindings array, so mboundView13 is bindings[13].
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener hands its own source id to _internalCallbackOnClick. The field suffix differs
     * from that id: mCallback7 carries id 1, and mCallback15 carries id 9.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Walks the inflated view tree once with mapBindings, collecting views into a 35-slot array,
     * then passes that array to the private constructor.
     */
    public ActivityEmailInfo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityEmailInfo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only slot 0, which holds the vm.item
        // LiveData, is ever registered.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[30]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Switch) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.obdanex.jwork.lib.web.WebViewEx) bindings[32]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // binding markers.
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.btn3.setTag(null);
        this.cc.setTag(null);
        this.cc2.setTag(null);
        this.from.setTag(null);
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.senderView.setTag(null);
        this.time.setTag(null);
        this.to.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tv5.setTag(null);
        this.zhi.setTag(null);
        // Links the root view back to this binding so that it can be found again later from the
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 9);
        mCallback11 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 6);
        mCallback9 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 8);
        mCallback10 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 4);
        // The source ids run from 1 to 9 in the order senderView, btn1, btn2, btn3, tv1 to tv5,
        // matching the setOnClickListener calls in executeBindings.
        mCallback7 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        // Must run last, after every view field and callback exists, because it schedules
        // executeBindings, which touches all of them.
        invalidateAll();
    }

    /**
     * Bit 0x8 means a full rebind, which also sets the click listeners. It sits inside the 0xb
     * mask, so every value-derived view is rewritten too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any bits set earlier, such as the all-ones initial
                // value, are replaced by 0x8 alone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 4 routes to setVm and id 2 to setPresenter. Any other id leaves everything unchanged and
     * returns false so the caller knows the variable does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((com.obdanex.jwork.view.email.viewmodel.EmailViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.obdanex.jwork.helper.presenter.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then marks bit 0x2, which lies in the 0xb mask, so the next pass
     * re-reads vm.item and re-registers the LiveData observer.
     */
    @Override
    public void setVm(@Nullable com.obdanex.jwork.view.email.viewmodel.EmailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable maps to setVm, so observers of this binding see the
        // change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies outside the 0xb and 0x8 masks, so a rebind triggered only by this setter writes
     * no views. That is enough, because the presenter is only read inside _internalCallbackOnClick
     * when a click happens.
     */
    @Override
    public void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Only local field 0, the vm.item LiveData, is observed. Returning true tells the base class
     * that the change is relevant and a rebind should follow.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmItem((androidx.lifecycle.MutableLiveData<com.obdanex.jwork.model.local.email.entity.Message>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the LiveData value itself. It sets bit 0x1, so the next pass re-reads
     * vm.item.getValue().
     */
    private boolean onChangeVmItem(androidx.lifecycle.MutableLiveData<com.obdanex.jwork.model.local.email.entity.Message> VmItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two stages. First it derives every value from the snapshot of dirty bits, adding
     * branch bits from 0x10 to 0x800 to record which side of a condition was taken. Then it writes
     * the views, but only for the masks that are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under one lock means a setter running concurrently either
        // lands in this pass or leaves a new bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obdanex.jwork.view.email.viewmodel.EmailViewModel vm = mVm;
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
        androidx.lifecycle.MutableLiveData<com.obdanex.jwork.model.local.email.entity.Message> vmItem = null;
        com.obdanex.jwork.model.local.email.entity.Message vmItemValue = null;
        com.obdanex.jwork.model.local.email.entity.Mailbox vmItemSender = null;
        boolean vmItemRead = false;
        boolean vmItemToEmpty = false;
        boolean vmItemCcEmpty = false;
        boolean vmItemFlag = false;
        boolean vmItemIsMeetings = false;
        boolean vmItemOpen = false;
        boolean vmItemResponseDisplay = false;
        boolean vmItemIsTime2 = false;
        java.lang.String vmItemSubject = null;
        java.lang.String vmItemTime1 = null;
        java.lang.String vmItemTime2 = null;
        java.lang.String vmItemMeetingTime = null;
        java.lang.String vmItemResponseStr = null;
        java.lang.String vmItemResponseType = null;
        java.lang.String vmItemLocation = null;
        android.text.SpannableStringBuilder vmItemCcStr = null;
        android.text.SpannableStringBuilder vmItemToStr = null;
        java.lang.String vmItemSenderLabel = null;
        int vmItemSenderIcbg = 0;
        java.lang.String vmItemSenderPersonal = null;
        java.lang.String vmItemSenderAddress = null;
        java.lang.String vmItemDisplayTo = null;
        boolean vmItemToNotEmpty = false;
        boolean vmItemCcNotEmpty = false;
        java.lang.String readText = null;
        java.lang.String flagText = null;
        boolean responseTypeNoResponseReceived = false;
        boolean responseTypeUnknown = false;
        boolean responseVisible = false;
        java.lang.String toLineText = null;

        // 0xb combines bits 0x1, 0x2 and 0x8: an item change, a new view model, or a full
        // invalidation. A presenter change on its own (0x4) skips all of this.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.item
                    vmItem = vm.getItem();
                }
            // Swaps the observer on slot 0 to the current LiveData. When vm is null, vmItem stays
            // null and the slot is cleared, so an old item no longer triggers rebinds.
            updateLiveDataRegistration(0, vmItem);

                if (vmItem != null) {
                    // read vm.item.getValue()
                    vmItemValue = vmItem.getValue();
                }

                // With no Message, every field keeps its default of null or false. The views are
                // then cleared or passed false, and the read and flag buttons show read_false and
                // flag_false.
                if (vmItemValue != null) {
                    vmItemRead = vmItemValue.isRead();
                    vmItemSubject = vmItemValue.getSubject();
                    vmItemToEmpty = vmItemValue.toEmpty();
                    vmItemTime2 = vmItemValue.time2();
                    vmItemMeetingTime = vmItemValue.meetingTime();
                    vmItemCcEmpty = vmItemValue.ccEmpty();
                    vmItemResponseStr = vmItemValue.responseStr();
                    vmItemTime1 = vmItemValue.time1();
                    vmItemResponseDisplay = vmItemValue.responseDisplay();
                    vmItemFlag = vmItemValue.getFlag();
                    vmItemSender = vmItemValue.getSender();
                    vmItemIsMeetings = vmItemValue.isMeetings();
                    vmItemOpen = vmItemValue.getOpen();
                    vmItemCcStr = vmItemValue.getCcStr();
                    vmItemResponseType = vmItemValue.getResponseType();
                    vmItemLocation = vmItemValue.getLocation();
                    vmItemToStr = vmItemValue.getToStr();
                    vmItemIsTime2 = vmItemValue.isTime2();
                }
            // Records both outcomes of read, flag and open as separate bits. Only 0x100 and 0x200
            // (open) and 0x10 (not NoResponseReceived) are tested later, to decide which extra
            // lookups to do.
            if((dirtyFlags & 0xbL) != 0) {
                if(vmItemRead) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(vmItemFlag) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(vmItemOpen) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read vm.item.read ? @string/read_true : @string/read_false
                readText = tv2.getResources().getString(vmItemRead ? R.string.read_true : R.string.read_false);
                vmItemToNotEmpty = !vmItemToEmpty;
                vmItemCcNotEmpty = !vmItemCcEmpty;
                // read vm.item.flag ? @string/cancel : @string/flag_false
                flagText = (vmItemFlag) ? (tv1.getResources().getString(R.string.cancel)) : (tv1.getResources().getString(R.string.flag_false));
                // Calling equals on the literal keeps this false rather than throwing when the
                // response type is null.
                responseTypeNoResponseReceived = ("NoResponseReceived").equals(vmItemResponseType);
            if((dirtyFlags & 0xbL) != 0) {
                if(responseTypeNoResponseReceived) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                if (vmItemSender != null) {
                    vmItemSenderLabel = vmItemSender.label();
                    vmItemSenderIcbg = vmItemSender.icbg();
                    vmItemSenderPersonal = vmItemSender.getPersonal();
                }
        }
        // The Unknown check runs only when the type was not NoResponseReceived. For type "Unknown"
        // the result is 0x10 set and then true, so the response row shows.
        if ((dirtyFlags & 0x10L) != 0) {
                responseTypeUnknown = ("Unknown").equals(vmItemResponseType);
        }
        // The sender address is fetched only when the item is open, because only then does it
        // become the text of mboundView7.
        if ((dirtyFlags & 0x200L) != 0) {
                if (vmItemSender != null) {
                    // read vm.item.sender.address
                    vmItemSenderAddress = vmItemSender.getAddress();
                }
        }
        // Closed item: for a displayTo of "a@x", the line becomes the R.string.zhi text followed
        // directly by "a@x", with no separator added.
        if ((dirtyFlags & 0x100L) != 0) {
                if (vmItemValue != null) {
                    // read vm.item.displayTo()
                    vmItemDisplayTo = vmItemValue.displayTo();
                }
                // read @string/zhi + vm.item.displayTo()
                toLineText = (mboundView7.getResources().getString(R.string.zhi)) + (vmItemDisplayTo);
        }

        if((dirtyFlags & 0xbL) != 0) {
            // the response row shows for "NoResponseReceived" or "Unknown"
            responseVisible = (responseTypeNoResponseReceived) ? (true) : (responseTypeUnknown);
            // an opened header shows the sender address instead of the recipients
            if(vmItemOpen) {
                toLineText = vmItemSenderAddress;
            }
        }
        // Listeners are attached only on a full invalidation, which happens at construction. They
        // never change afterwards because the callbacks are final.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btn1.setOnClickListener(mCallback8);
            this.btn2.setOnClickListener(mCallback9);
            this.btn3.setOnClickListener(mCallback10);
            this.senderView.setOnClickListener(mCallback7);
            this.tv1.setOnClickListener(mCallback11);
            this.tv2.setOnClickListener(mCallback12);
            this.tv3.setOnClickListener(mCallback13);
            this.tv4.setOnClickListener(mCallback14);
            this.tv5.setOnClickListener(mCallback15);
        }

        // Every value is written on any 0xb pass, even if only one property changed. Fields
        // computed as null or false still overwrite the views.
        if((dirtyFlags & 0xbL) != 0) {
            // cc and cc2 share the inverted ccEmpty result, so both get the same condition.
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.cc, vmItemCcNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cc2, vmItemCcStr);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.cc2, vmItemCcNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.from, vmItemSenderPersonal);
            com.obdanex.jwork.helper.binds.ImageBindsKt.bindImgRes(this.iv, vmItemSenderIcbg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmItemSubject);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView13, vmItemIsTime2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmItemTime2);
            // mboundView14 gets time2 as its text, but its visibility follows open. It is wrapped
            // by mboundView13, whose visibility follows isTime2.
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView14, vmItemOpen);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView15, vmItemIsMeetings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmItemMeetingTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmItemLocation);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView18, vmItemResponseDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmItemResponseStr);
            // Receives true when the response type is NoResponseReceived or Unknown, and false for
            // any other value, null included.
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView19, responseVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmItemSenderLabel);
            // Shows the sender address when the item is open, and otherwise the zhi label plus
            // displayTo().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, toLineText);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView8, vmItemOpen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, vmItemTime1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.to, vmItemToStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, flagText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, readText);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.zhi, vmItemToNotEmpty);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // All nine source ids run the same branch: the Presenter read at click time gets the
        // clicked view, so it has to tell the buttons apart itself. With no presenter set, the
        // click is ignored.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
