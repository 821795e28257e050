/*
 * Shows one email Message from an EmailViewModel in a detail layout and forwards nine clickable
 * views to a Presenter. Calling setVm, setPresenter or invalidateAll, or a change to the vm's item
 * LiveData reported through onFieldChange, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears those bits under the instance lock, reads the current Message
 * and its sender, derives texts and visibility flags, and writes them to the views. Bits 0x1 (item
 * value), 0x2 (vm), 0x4 (presenter) and 0x8 (invalidate all) are the only ones stored; higher bits
 * exist only in a local copy during one pass.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdanex.jwork.R;

/**
 * Implements the callback Listener interface so that each wrapped click listener below reports
 * back through _internalCallbackOnClick with its own source id.
 */
public class ActivityEmailInfoBindingImpl extends ActivityEmailInfoBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slots in the bindings
        // array (28 to 34), so mapBindings can place them; the array has 35 slots, 0 to 34.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 28);
        sViewsWithIds.put(R.id.head, 29);
        sViewsWithIds.put(R.id.icon, 30);
        sViewsWithIds.put(R.id.zjxd, 31);
        sViewsWithIds.put(R.id.wv, 32);
        // This id comes from the library module's R class rather than the app's R.
        sViewsWithIds.put(com.framework.lib.R.id.lv_recycler_view, 33);
        sViewsWithIds.put(R.id.bottom, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The mboundView fields hold views the base class has no field for; each suffix is the
     * bindings-array slot the constructor reads the view from.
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each listener wraps this binding with a source id from 1 to 9; the field suffixes do not
     * match the ids, e.g. mCallback56 carries id 1 and mCallback64 carries id 9.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree and fills a 35-slot array, using sViewsWithIds for
     * the views listed there.
     */
    public ActivityEmailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityEmailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the item LiveData under local id 0; the
        // remaining arguments fill the base class's view fields in declaration order, e.g. bottom
        // comes from slot 34 and toolbar from slot 28.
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
        // Clears the tag each view had in the inflated layout, which mapBindings used to find its
        // slot.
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
        // Links the root view back to this binding so a later lookup by the root view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback59 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 4);
        // The ids match the views they are attached to in executeBindings: 1 senderView, 2 to 4
        // btn1 to btn3, and 5 to 9 tv1 to tv5.
        mCallback62 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 7);
        mCallback56 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        mCallback63 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 8);
        mCallback57 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 9);
        mCallback60 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 5);
        mCallback58 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 3);
        mCallback61 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 6);
        // Must run after every listener field is assigned, because the first pass it schedules
        // carries bit 0x8 and attaches those listeners.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x8 instead of OR-ing; since 0x8 lies inside the 0xb mask the next
     * pass refreshes every view and reattaches all listeners anyway.
     */
    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings, so the swap of mDirtyFlags there cannot
        // interleave with this write.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0x1 to 0x8 ever reach mDirtyFlags, so a nonzero value means a setter,
            // invalidateAll or an item change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 4 selects the vm and id 2 the presenter; any other id returns false so the
        // caller can tell the variable is not part of this layout, and a value of the wrong type
        // fails at the cast.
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
     * Stores the vm before marking bit 0x2, so the pass that follows reads the new one;
     * notifyPropertyChanged(4) tells observers of this binding that the vm property changed. The
     * old vm's item LiveData stays observed until executeBindings registers the new one.
     */
    public void setVm(@Nullable com.obdanex.jwork.view.email.viewmodel.EmailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is not in the 0xb mask used by executeBindings, so no view is rewritten; the new
     * presenter still takes effect because click handling reads mPresenter at click time.
     */
    public void setPresenter(@Nullable com.obdanex.jwork.helper.presenter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmItem((androidx.lifecycle.MutableLiveData<com.obdanex.jwork.model.local.email.entity.Message>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItem(androidx.lifecycle.MutableLiveData<com.obdanex.jwork.model.local.email.entity.Message> VmItem, int fieldId) {
        // Only fieldId 0 marks the item dirty with bit 0x1; any other fieldId returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals so the whole pass uses one vm and one presenter even
        // if a setter runs meanwhile.
        com.obdanex.jwork.view.email.viewmodel.EmailViewModel vm = mVm;
        com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
        com.obdanex.jwork.model.local.email.entity.Message vmValue = null;
        boolean vmValueIsRead = false;
        java.lang.String vmValueSubject = null;
        boolean vmValueToEmpty = false;
        java.lang.String vmValueTime2 = null;
        java.lang.String vmValueMeetingTime = null;
        boolean vmValueCcEmpty = false;
        java.lang.String vmValueResponseStr = null;
        java.lang.String vmValueTime1 = null;
        boolean vmValueResponseDisplay = false;
        boolean vmValueGetFlag = false;
        com.obdanex.jwork.model.local.email.entity.Mailbox vmValueGetSender = null;
        boolean vmValueIsMeetings = false;
        boolean vmValueGetOpen = false;
        android.text.SpannableStringBuilder vmValueGetCcStr = null;
        java.lang.String vmValueGetResponseType = null;
        java.lang.String vmValueGetLocation = null;
        android.text.SpannableStringBuilder vmValueGetToStr = null;
        boolean vmValueIsTime2 = false;
        java.lang.String vmValueIsReadBooleanStringGetString0 = null;
        boolean vmValueToEmpty1 = false;
        boolean vmValueCcEmpty1 = false;
        java.lang.String vmValueGetFlagBooleanStringGetString1 = null;
        boolean vmValueGetResponseTypeEqualsResnoResponseRec = false;
        java.lang.String vmValueGetSenderLabel = null;
        int vmValueGetSenderIcbg = 0;
        java.lang.String vmValueGetSenderPersonal = null;
        java.lang.String vmValueGetSenderAddress = null;
        boolean vmValueGetResponseTypeEqualsResUnknown = false;
        java.lang.String vmValueDisplayTo = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMboundView7ResourcesGetStringAndroidStringZhi = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMboundView7ResourcesGetStringAndroidStringZhiAndroidDatabindingViewDataBindingSafeUnboxVmValueDisplayTo = null;
        boolean vmValueGetResponseTypeEqualsResnoResponseRecVmValueGetResponseTypeEqualsResUnknown = false;
        java.lang.String androidDatabindingViewDataBindingSafeUnboxVmValueGetOpenBooleanVmValueGetSenderAddressAndroidDatabindingViewDataBindingSafeUnboxMboundView70 = null;

        // 0xb is 0x1 (item) | 0x2 (vm) | 0x8 (all); the presenter bit 0x4 is left out. For
        // example, after only setVm the flags are 0x2, 0x2 & 0xb is 0x2, and every value below is
        // recomputed.
        long dirtyFlags_0 = dirtyFlags & 0xbL;
        if (dirtyFlags_0 != 0) {


                androidx.lifecycle.MutableLiveData<com.obdanex.jwork.model.local.email.entity.Message> vmItem = null;
                if (vm != null) {
                    // read vm.item
                    vmItem = vm.getItem();
                }

                // Observes vmItem under local id 0 and drops whatever LiveData was observed there
                // before; when vm is null a null is registered, which leaves no item observed.
                updateLiveDataRegistration(0, vmItem);


                if (vmItem != null) {
                    // read vm.item.value
                    vmValue = vmItem.getValue();
                }


                // With no vm, no item or a null item value, every derived value keeps its default
                // of null, false or 0, so texts are set to null and each visibility call gets
                // false.
                if (vmValue != null) {
                    // read Vm.value.isRead
                    vmValueIsRead = vmValue.isRead();
                    // read Vm.value.getSubject
                    vmValueSubject = vmValue.getSubject();
                    // read Vm.value.toEmpty
                    vmValueToEmpty = vmValue.toEmpty();
                    // read Vm.value.time2
                    vmValueTime2 = vmValue.time2();
                    // read Vm.value.meetingTime
                    vmValueMeetingTime = vmValue.meetingTime();
                    // read Vm.value.ccEmpty
                    vmValueCcEmpty = vmValue.ccEmpty();
                    // read Vm.value.responseStr
                    vmValueResponseStr = vmValue.responseStr();
                    // read Vm.value.time1
                    vmValueTime1 = vmValue.time1();
                    // read Vm.value.responseDisplay
                    vmValueResponseDisplay = vmValue.responseDisplay();
                    // read Vm.value.getFlag
                    vmValueGetFlag = vmValue.getFlag();
                    // read Vm.value.getSender
                    vmValueGetSender = vmValue.getSender();
                    // read Vm.value.isMeetings
                    vmValueIsMeetings = vmValue.isMeetings();
                    // read Vm.value.getOpen
                    vmValueGetOpen = vmValue.getOpen();
                    // read Vm.value.getCcStr
                    vmValueGetCcStr = vmValue.getCcStr();
                    // read Vm.value.getResponseType
                    vmValueGetResponseType = vmValue.getResponseType();
                    // read Vm.value.getLocation
                    vmValueGetLocation = vmValue.getLocation();
                    // read Vm.value.getToStr
                    vmValueGetToStr = vmValue.getToStr();
                    // read Vm.value.isTime2
                    vmValueIsTime2 = vmValue.isTime2();
                }
            // The bits added here record which branch each condition took: 0x80 or 0x40 for
            // isRead, 0x800 or 0x400 for getFlag, 0x200 or 0x100 for getOpen, and 0x20 or 0x10 for
            // the response type below. Only 0x10, 0x100 and 0x200 are tested later, to decide
            // which extra values to compute.
            if(dirtyFlags_0 != 0) {
                if(vmValueIsRead) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(vmValueGetFlag) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(vmValueGetOpen) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read Vm.value.isRead ? @string/read_true : @string/read_false
            vmValueIsReadBooleanStringGetString0 = tv2.getResources().getString(vmValueIsRead ? R.string.read_true : R.string.read_false);


            // read !Vm.value.toEmpty
            vmValueToEmpty1 = !vmValueToEmpty;


            // read !Vm.value.ccEmpty
            vmValueCcEmpty1 = !vmValueCcEmpty;


            // read Vm.value.getFlag ? @string/cancel : @string/flag_false
            vmValueGetFlagBooleanStringGetString1 = vmValueGetFlag ? tv1.getResources().getString(R.string.cancel) : tv1.getResources().getString(R.string.flag_false);



            // read "NoResponseReceived".equals(Vm.value.getResponseType)
            vmValueGetResponseTypeEqualsResnoResponseRec = "NoResponseReceived".equals(vmValueGetResponseType);
            // Bit 0x10 means the type was not "NoResponseReceived", and it gates the "Unknown"
            // check below. Example: type "Unknown" gives false here, sets 0x10, the second check
            // is true, and mboundView19 gets true.
            if((dirtyFlags & 0xbL) != 0) {
                if(vmValueGetResponseTypeEqualsResnoResponseRec) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // When the message has no sender, label and personal stay null and icbg stays 0,
                // which is what iv and the sender texts receive.
                if (vmValueGetSender != null) {
                    // read Vm.value.getSender.label
                    vmValueGetSenderLabel = vmValueGetSender.label();
                    // read Vm.value.getSender.icbg
                    vmValueGetSenderIcbg = vmValueGetSender.icbg();
                    // read Vm.value.getSender.getPersonal
                    vmValueGetSenderPersonal = vmValueGetSender.getPersonal();
                }
        }

        // A null response type makes both equals checks false, so mboundView19 gets false.
        if ((dirtyFlags & 0x10L) != 0) {

                // read "Unknown".equals(Vm.value.getResponseType)
                vmValueGetResponseTypeEqualsResUnknown = "Unknown".equals(vmValueGetResponseType);
        }
        // The sender address is read only when getOpen is true, the branch that uses it for
        // mboundView7.
        if ((dirtyFlags & 0x200L) != 0) {

                if (vmValueGetSender != null) {
                    // read Vm.value.getSender.address
                    vmValueGetSenderAddress = vmValueGetSender.getAddress();
                }
        }
        // When getOpen is false, the text is the @string/zhi resource followed by displayTo from
        // the message.
        if ((dirtyFlags & 0x100L) != 0) {

        if (vmValue != null) {
            // read Vm.value.displayTo
            vmValueDisplayTo = vmValue.displayTo();
        }
                // read @string/zhi
                androidxDatabindingViewDataBindingSafeUnboxMboundView7ResourcesGetStringAndroidStringZhi = mboundView7.getResources().getString(R.string.zhi);
            // read @string/zhi + Vm.value.displayTo
            androidxDatabindingViewDataBindingSafeUnboxMboundView7ResourcesGetStringAndroidStringZhiAndroidDatabindingViewDataBindingSafeUnboxVmValueDisplayTo = (androidxDatabindingViewDataBindingSafeUnboxMboundView7ResourcesGetStringAndroidStringZhi) + (vmValueDisplayTo);
        }

        // Example: getOpen true and sender address "a@b" gives mboundView7 the text "a@b"; getOpen
        // false gives the zhi text joined with displayTo instead.
        if ((dirtyFlags & 0xbL) != 0) {

            // read "NoResponseReceived".equals(Vm.value.getResponseType) || "Unknown".equals(Vm.value.getResponseType)
            vmValueGetResponseTypeEqualsResnoResponseRecVmValueGetResponseTypeEqualsResUnknown = (vmValueGetResponseTypeEqualsResnoResponseRec) || (vmValueGetResponseTypeEqualsResUnknown);
            // read Vm.value.getOpen ? Vm.value.getSender.address : @string/zhi + Vm.value.displayTo
            androidDatabindingViewDataBindingSafeUnboxVmValueGetOpenBooleanVmValueGetSenderAddressAndroidDatabindingViewDataBindingSafeUnboxMboundView70 = (vmValueGetOpen) ? (vmValueGetSenderAddress) : (androidxDatabindingViewDataBindingSafeUnboxMboundView7ResourcesGetStringAndroidStringZhiAndroidDatabindingViewDataBindingSafeUnboxVmValueDisplayTo);
        }
        // Listeners are attached only when bit 0x8 is set, i.e. on the first pass and after
        // invalidateAll; the listener objects never change, so rebinding a vm or item does not
        // touch them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btn1.setOnClickListener(mCallback57);
            this.btn2.setOnClickListener(mCallback58);
            this.btn3.setOnClickListener(mCallback59);
            this.senderView.setOnClickListener(mCallback56);
            this.tv1.setOnClickListener(mCallback60);
            this.tv2.setOnClickListener(mCallback61);
            this.tv3.setOnClickListener(mCallback62);
            this.tv4.setOnClickListener(mCallback63);
            this.tv5.setOnClickListener(mCallback64);
        }
        // cc and cc2 both follow !ccEmpty, zhi follows !toEmpty, and mboundView8 and mboundView14
        // both follow getOpen, so changing one of these conditions changes all views tied to it.
        if ((dirtyFlags & 0xbL) != 0) {

            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.cc, vmValueCcEmpty1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cc2, vmValueGetCcStr);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.cc2, vmValueCcEmpty1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.from, vmValueGetSenderPersonal);
            com.obdanex.jwork.helper.binds.ImageBindsKt.bindImgRes(this.iv, vmValueGetSenderIcbg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmValueSubject);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView13, vmValueIsTime2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmValueTime2);
            // The time2 text's own flag is getOpen, while its container mboundView13 follows
            // isTime2.
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView14, vmValueGetOpen);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView15, vmValueIsMeetings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmValueMeetingTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmValueGetLocation);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView18, vmValueResponseDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmValueResponseStr);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView19, vmValueGetResponseTypeEqualsResnoResponseRecVmValueGetResponseTypeEqualsResUnknown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmValueGetSenderLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidDatabindingViewDataBindingSafeUnboxVmValueGetOpenBooleanVmValueGetSenderAddressAndroidDatabindingViewDataBindingSafeUnboxMboundView70);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView8, vmValueGetOpen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, vmValueTime1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.to, vmValueGetToStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, vmValueGetFlagBooleanStringGetString1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, vmValueIsReadBooleanStringGetString0);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.zhi, vmValueToEmpty1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // All nine source ids forward the clicked view to the same presenter.onClick, so the
        // presenter must tell the views apart itself; an id outside 1 to 9 does nothing.
        switch(sourceId) {
            case 1: {
                // Reads mPresenter at click time, so a presenter set later is used without a
                // rebind, and a null presenter turns the click into a no-op.
                com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                com.obdanex.jwork.helper.presenter.Presenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
}
