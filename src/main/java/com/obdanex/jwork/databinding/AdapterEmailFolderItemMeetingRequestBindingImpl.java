/*
 * Binds one meeting-request email row by turning a Message, an EmailViewModel and an
 * ItemClickPresenter into text, visibility, checkbox and click state on the row's views. Setters
 * and observable callbacks only set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * inputs changed. Bits 0x1, 0x2 and 0x4 track the view model's folder, editable and selectItems
 * observables; 0x8, 0x10 and 0x20 track the item, vm and presenter; 0x40 asks for a full refresh;
 * 0x80 and 0x100 are set inside one pass to choose a branch. Clicks on the row and on the RSVP
 * view go to the presenter together with the current item.
 */
package com.obdanex.jwork.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdanex.jwork.R;
import com.obdanex.jwork.generated.callback.OnClickListener;

public class AdapterEmailFolderItemMeetingRequestBindingImpl extends AdapterEmailFolderItemMeetingRequestBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.FrameLayout mboundView0;

    private final android.widget.ImageView mboundView1;

    private final android.widget.ImageView mboundView12;

    private final android.widget.ImageView mboundView4;

    private final android.widget.ImageView mboundView5;

    private final android.widget.ImageView mboundView6;

    private final android.view.View.OnClickListener mCallback17;

    private final android.view.View.OnClickListener mCallback16;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // These views are reached only through their ids and take the fixed slots 14 to 16 in the
        // bindings array, after the bound views in slots 0 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 14);
        sViewsWithIds.put(R.id.tv, 15);
        sViewsWithIds.put(R.id.iicc, 16);
    }

    public AdapterEmailFolderItemMeetingRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the size of the bindings array, one slot for each index 0 to 16 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private AdapterEmailFolderItemMeetingRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching local field ids 0, 1 and 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3,
                (android.widget.CheckBox) bindings[2], (android.widget.TextView) bindings[11], (android.widget.FrameLayout) bindings[3],
                (android.widget.LinearLayout) bindings[16], (de.hdodenhof.circleimageview.CircleImageView) bindings[14], (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[15]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag the layout put on the view to locate it, which leaves the view's
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.cbx.setTag(null);
        this.describe.setTag(null);
        this.icon.setTag(null);
        this.name.setTag(null);
        this.preview.setTag(null);
        this.rsvp.setTag(null);
        this.subject.setTag(null);
        this.time.setTag(null);
        // Stores this binding on the root view so that later bind lookups on the same view find
        // it.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 2);
        // Both listeners call _internalCallbackOnClick; id 1 marks a click on the row root and id
        // 2 (mCallback17) a click on the RSVP view.
        mCallback16 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone passes every mask tested in
            // executeBindings and makes the other bits redundant.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including one set by an observable change, means the views are
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((com.obdanex.jwork.model.local.email.entity.Message) variable);
        } else if (4 == variableId) {
            setVm((com.obdanex.jwork.view.email.viewmodel.EmailViewModel) variable);
        } else if (2 == variableId) {
            setPresenter((com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter) variable);
        } else {
            // Unknown ids return false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obdanex.jwork.model.local.email.entity.Message Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x8 refreshes the item-derived views, the sender name and icon, and the checkbox
            // state, because all of them read mItem.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.obdanex.jwork.view.email.viewmodel.EmailViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x10 re-reads all three observables, so the registrations move to the new view
            // model's LiveData and list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // No mask in executeBindings tests 0x20, because the click callbacks read mPresenter
            // at click time instead.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings, and returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmFolder((androidx.lifecycle.MediatorLiveData<com.obdanex.jwork.model.local.email.entity.Folder>) object, fieldId);
            case 1:
                return onChangeVmEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeVmSelectItems((androidx.databinding.ObservableArrayList<com.obdanex.jwork.model.local.email.entity.Message>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmFolder(androidx.lifecycle.MediatorLiveData<com.obdanex.jwork.model.local.email.entity.Folder> VmFolder, int fieldId) {
        // Only fieldId 0 counts here, meaning the whole value changed; it maps to bit 0x1, just as
        // the two handlers below map to 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmSelectItems(androidx.databinding.ObservableArrayList<com.obdanex.jwork.model.local.email.entity.Message> VmSelectItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change that arrives mid-pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmEditable = false;
        com.obdanex.jwork.model.local.email.entity.Message item = mItem;
        com.obdanex.jwork.view.email.viewmodel.EmailViewModel vm = mVm;
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        boolean responseTypeEqualsNoResponseReceived = false;
        java.lang.String itemResponseType = null;
        java.lang.String itemDisplaySender = null;
        boolean itemIsReadExpression = false;
        java.lang.String itemPreview = null;
        boolean vmSelectItemsContainsItem = false;
        boolean itemPreviewEmptyExpression = false;
        boolean responseTypeEqualsUnknown = false;
        boolean rsvpVisible = false;
        boolean meetingTypeIconVisible = false;
        int itemMeetingType = 0;
        java.lang.String stringValueOfItemFormatTime = null;
        com.obdanex.jwork.model.local.email.entity.Folder vmFolderValue = null;
        java.lang.String itemMeetingTime = null;
        java.lang.String itemSubject = null;
        boolean itemHasAttachments = false;
        boolean flag12 = false;

        if ((dirtyFlags & 0x5dL) != 0) {
            // Item-derived values are recomputed only when the item changed or everything is
            // invalid (0x48).
            if ((dirtyFlags & 0x48L) != 0) {
                // With a null item every read is skipped. After the negations below, the unread
                // marker and the preview then show with no text, and RSVP stays hidden because a
                // null response type matches neither string.
                if (item != null) {
                    // read item.meetingTime()
                    itemMeetingTime = item.meetingTime();
                    // read item.subject
                    itemSubject = item.getSubject();
                    // read item.meetingType()
                    itemMeetingType = item.meetingType();
                    // read item.isRead()
                    itemIsReadExpression = item.isRead();
                    // read item.previewEmpty()
                    itemPreviewEmptyExpression = item.previewEmpty();
                    // read item.responseType
                    itemResponseType = item.getResponseType();
                    // read item.flag
                    flag12 = item.getFlag();
                    // read item.preview
                    itemPreview = item.getPreview();
                    // read item.formatTime()
                    stringValueOfItemFormatTime = item.formatTime();
                    // read item.hasAttachments
                    itemHasAttachments = item.getHasAttachments();
                }

                // read !item.isRead()
                itemIsReadExpression = !itemIsReadExpression;
                // read !item.previewEmpty()
                itemPreviewEmptyExpression = !itemPreviewEmptyExpression;
                // read "NoResponseReceived".equals(item.responseType)
                responseTypeEqualsNoResponseReceived = "NoResponseReceived".equals(itemResponseType);
                // Records which side of the RSVP ternary is needed: 0x100 when this test already
                // holds, and 0x80 when the Unknown comparison further down must also run.
                if (responseTypeEqualsNoResponseReceived) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x59L) != 0) {
                androidx.lifecycle.MediatorLiveData<com.obdanex.jwork.model.local.email.entity.Folder> vmFolder = null;
                if (vm != null) {
                    // read vm.folder
                    vmFolder = vm.getFolder();
                }
                // Registers slot 0 on the current vm's folder LiveData on each pass, so swapping
                // vm moves observation; with a null vm the slot gets null.
                updateLiveDataRegistration(0, vmFolder);
                if (vmFolder != null) {
                    // read vm.folder.getValue()
                    vmFolderValue = vmFolder.getValue();
                }
                // The sender text depends on both the item and the folder value, so it is
                // recomputed when the folder, item or vm changes (mask 0x59).
                if (item != null) {
                    // read item.displaySender(vm.folder.getValue())
                    itemDisplaySender = item.displaySender(vmFolderValue);
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditableLiveData = null;
                java.lang.Boolean vmEditableValue = null;
                if (vm != null) {
                    // read vm.editable
                    vmEditableLiveData = vm.getEditable();
                }
                updateLiveDataRegistration(1, vmEditableLiveData);
                if (vmEditableLiveData != null) {
                    vmEditableValue = vmEditableLiveData.getValue();
                }
                // safeUnbox turns a missing Boolean into false, which keeps the checkbox gone
                // until editable holds true.
                vmEditable = androidx.databinding.ViewDataBinding.safeUnbox(vmEditableValue);
            }
            if ((dirtyFlags & 0x5cL) != 0) {
                androidx.databinding.ObservableArrayList<com.obdanex.jwork.model.local.email.entity.Message> vmSelectItems = null;
                if (vm != null) {
                    // read vm.selectItems
                    vmSelectItems = vm.getSelectItems();
                }
                // Slot 2 observes the list itself, so adding or removing selected messages
                // re-checks the box through onChangeVmSelectItems.
                updateRegistration(2, vmSelectItems);
                if (vmSelectItems != null) {
                    // read vm.selectItems.contains(item)
                    vmSelectItemsContainsItem = vmSelectItems.contains(item);
                }
            }
        }
        // Reached only when the response type is not NoResponseReceived. For example, Unknown
        // gives true, so RSVP shows and the type icon hides; Accepted fails both tests, so RSVP
        // hides and the icon shows.
        if ((dirtyFlags & 0x80L) != 0) {
            // read "Unknown".equals(item.responseType)
            responseTypeEqualsUnknown = "Unknown".equals(itemResponseType);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // RSVP is offered while no response is known yet; otherwise the meeting type icon shows
            rsvpVisible = responseTypeEqualsNoResponseReceived ? true : responseTypeEqualsUnknown;
            meetingTypeIconVisible = !rsvpVisible;
        }

        if ((dirtyFlags & 0x5cL) != 0) {
            // Checked exactly when the selection list contains this item; a null list leaves it
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbx, vmSelectItemsContainsItem);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.cbx, vmEditable);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describe, itemMeetingTime);
            // The flag drives two views, mboundView1 and mboundView5, and both show only when it
            // is true.
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView1, flag12);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView12, meetingTypeIconVisible);
            // The image comes from the meeting type value, which stays 0 when the item is null.
            com.obdanex.jwork.helper.binds.ImageBindsKt.bindImgRes(this.mboundView12, itemMeetingType);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView4, itemIsReadExpression);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView5, flag12);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView6, itemHasAttachments);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.preview, itemPreviewEmptyExpression);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preview, itemPreview);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.rsvp, rsvpVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, itemSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, stringValueOfItemFormatTime);
        }
        if ((dirtyFlags & 0x59L) != 0) {
            // The icon binding takes both the item and the folder, so it shares the 0x59 mask with
            // the sender name.
            com.obdanex.jwork.helper.binds.EmailBindsKt.bindTextResIcon(this.icon, item, vmFolderValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDisplaySender);
        }
        // The listeners never change, so they are set only on a full refresh, and presenter swaps
        // need no rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView0.setOnClickListener(mCallback16);
            this.rsvp.setOnClickListener(mCallback17);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.obdanex.jwork.model.local.email.entity.Message item = mItem;

        // Both sources do the same work, and the presenter tells them apart by the clicked view.
        // Without a presenter the click is ignored; the item passed is whatever mItem holds at
        // click time, possibly null.
        switch(sourceId) {
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onItemClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
}
