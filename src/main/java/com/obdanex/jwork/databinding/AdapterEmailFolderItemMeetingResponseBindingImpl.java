/*
 * Binds one meeting-response email row to a Message item, an EmailViewModel and an
 * ItemClickPresenter. Item fields, the view model's folder, its edit mode and its selection list
 * become text, icons, visibility and a checked state. Setters and change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes those bits and refreshes only
 * the views whose inputs changed. The folder, editable and selectItems fields are observed through
 * slots 0 to 2 and re-registered on each pass that reads them, and a click on the root frame goes
 * to the presenter with the current item.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdanex.jwork.R;

public class AdapterEmailFolderItemMeetingResponseBindingImpl extends AdapterEmailFolderItemMeetingResponseBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts; views that have an id but no binding expression get fixed
        // slots 13, 14 and 15 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 13);
        sViewsWithIds.put(R.id.tv, 14);
        sViewsWithIds.put(R.id.iicc, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Created with this object as its Listener and source id 1, and set on the root frame only
     * when bit 0x40 is present in a pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public AdapterEmailFolderItemMeetingResponseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the inflated views into a 16-slot array (indices 0 to 15), and the
        // private constructor reads views from it by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdapterEmailFolderItemMeetingResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, matching slots 0, 1 and 2 used by onFieldChange
        // and the registration calls; each cast must agree with the view type at its index, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to locate it.
        this.cbx.setTag(null);
        this.describe.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
        this.name.setTag(null);
        this.preview.setTag(null);
        this.subject.setTag(null);
        this.time.setTag(null);
        // setRootTag stores this binding on the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback40 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x40; every mask in
        // executeBindings contains 0x40, so the first pass fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x40 alone selects every update
                // branch and absorbs any bits set earlier.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; executeBindings resets the bits to zero under the same
            // lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1, 4 and 2 are routed to setItem, setVm and setPresenter; any other id stores
        // nothing and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((com.obdanex.jwork.model.local.email.entity.Message) variable);
        }
        else if (4 == variableId) {
            setVm((com.obdanex.jwork.view.email.viewmodel.EmailViewModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obdanex.jwork.model.local.email.entity.Message Item) {
        // The field is written before the bit is set, so the pass that requestRebind schedules
        // sees the new item. Example: after setItem alone the flags are 0x8. That value matches
        // masks 0x48, 0x59 and 0x5c, which cover item text and icons, sender and folder icon, and
        // the checked state. It does not match 0x52 (checkbox visibility) or 0x40 (click
        // listener).
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.obdanex.jwork.view.email.viewmodel.EmailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new view model (0x10) matches masks 0x59, 0x52 and 0x5c, so folder, editable and
            // selection are fetched again and their registrations move to the new objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x20 appears in no mask of executeBindings, so a new presenter changes no view;
            // the click handler reads mPresenter when a click arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the registration calls (0 folder, 1 editable, 2
        // selection); any other slot returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFolder((androidx.lifecycle.MediatorLiveData<com.obdanex.jwork.model.local.email.entity.Folder>) object, fieldId);
            case 1 :
                return onChangeVmEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSelectItems((androidx.databinding.ObservableArrayList<com.obdanex.jwork.model.local.email.entity.Message>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFolder(androidx.lifecycle.MediatorLiveData<com.obdanex.jwork.model.local.email.entity.Folder> VmFolder, int fieldId) {
        // Only fieldId 0 sets the bit; returning true asks the base class for a rebind, while
        // false drops the notification.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectItems(androidx.databinding.ObservableArrayList<com.obdanex.jwork.model.local.email.entity.Message> VmSelectItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass raises new bits and another pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMeetingTime = null;
        java.lang.String itemDisplaySenderVmFolderGetValue = null;
        int itemMeetingType = 0;
        // The variables are read once into locals, so the whole pass works on one consistent set
        // of inputs.
        com.obdanex.jwork.model.local.email.entity.Message item = mItem;
        com.obdanex.jwork.view.email.viewmodel.EmailViewModel vm = mVm;
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        boolean vmEditableGetValue = false;
        java.lang.String itemSubject = null;
        boolean itemFlag = false;
        java.lang.String itemPreview = null;
        boolean itemUnread = false;
        boolean itemPreviewNotEmpty = false;
        com.obdanex.jwork.model.local.email.entity.Folder vmFolderGetValue = null;
        java.lang.String itemFormatTime = null;
        boolean vmSelectItemsContainsItem = false;
        boolean itemHasAttachments = false;

        // 0x5d is the union of the item-related masks; item values are read only for bit 0x8 or a
        // full rebind, which the 0x48 test checks.
        if ((dirtyFlags & 0x5dL) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                boolean itemRead = false;
                boolean itemPreviewEmpty = false;
                // With a null item the reads are skipped, so texts become null and flag and
                // attachment get false. itemRead and itemPreviewEmpty stay false, though, so after
                // negation the unread icon and the preview visibility are both passed true.
                if (item != null) {
                    // read item.meetingTime
                    itemMeetingTime = item.meetingTime();
                    // read item.subject
                    itemSubject = item.getSubject();
                    // read item.meetingType
                    itemMeetingType = item.meetingType();
                    // read item.read
                    itemRead = item.isRead();
                    // read item.previewEmpty
                    itemPreviewEmpty = item.previewEmpty();
                    // read item.flag
                    itemFlag = item.getFlag();
                    // read item.preview
                    itemPreview = item.getPreview();
                    // read item.formatTime
                    itemFormatTime = item.formatTime();
                    // read item.hasAttachments
                    itemHasAttachments = item.getHasAttachments();
                }
                // read !item.read
                itemUnread = !itemRead;
                // read !item.previewEmpty
                itemPreviewNotEmpty = !itemPreviewEmpty;
            }
        }
        // 0x5f covers every view-model-dependent mask; each inner block runs when vm changed, on a
        // full rebind, or when its own observed field fired.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x59L) != 0) {
                androidx.lifecycle.MediatorLiveData<com.obdanex.jwork.model.local.email.entity.Folder> vmFolder = null;
                if (vm != null) {
                    // read vm.folder
                    vmFolder = vm.getFolder();
                }
                // Runs even with a null vmFolder, so an older registration on slot 0 is dropped; a
                // non-null LiveData is observed, and its later changes reach onChangeVmFolder.
                updateLiveDataRegistration(0, vmFolder);
                if (vmFolder != null) {
                    // read vm.folder.value
                    vmFolderGetValue = vmFolder.getValue();
                }
                // The sender depends on both item and folder, which is why mask 0x59 holds the
                // item bit 0x8 as well as the folder bit 0x1.
                if (item != null) {
                    // read item.displaySender(vm.folder.value)
                    itemDisplaySenderVmFolderGetValue = item.displaySender(vmFolderGetValue);
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditable = null;
                java.lang.Boolean vmEditableValue = null;
                if (vm != null) {
                    // read vm.editable
                    vmEditable = vm.getEditable();
                }
                updateLiveDataRegistration(1, vmEditable);
                if (vmEditable != null) {
                    // read vm.editable.value
                    vmEditableValue = vmEditable.getValue();
                }
                // safeUnbox turns a missing view model, missing LiveData or null value into false,
                // which is then passed to goneUnless for the checkbox.
                vmEditableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEditableValue);
            }
            if ((dirtyFlags & 0x5cL) != 0) {
                androidx.databinding.ObservableArrayList<com.obdanex.jwork.model.local.email.entity.Message> vmSelectItems = null;
                if (vm != null) {
                    // read vm.selectItems
                    vmSelectItems = vm.getSelectItems();
                }
                // The selection list is an ObservableArrayList rather than LiveData, hence
                // updateRegistration. Mask 0x5c includes the item bit because contains(item) must
                // be checked again when the row gets a new item.
                updateRegistration(2, vmSelectItems);
                if (vmSelectItems != null) {
                    // read vm.selectItems.contains(item)
                    vmSelectItemsContainsItem = vmSelectItems.contains(item);
                }
            }
        }

        // Each write block tests the same mask as the block that computed its value, so a view is
        // written only when one of its inputs changed.
        if ((dirtyFlags & 0x5cL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbx, vmSelectItemsContainsItem);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.cbx, vmEditableGetValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describe, itemMeetingTime);
            // mboundView1 and mboundView5 both follow the same item flag value.
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView1, itemFlag);
            // The meeting type number is passed unchanged to bindImgRes for mboundView12.
            com.obdanex.jwork.helper.binds.ImageBindsKt.bindImgRes(this.mboundView12, itemMeetingType);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView4, itemUnread);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView5, itemFlag);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView6, itemHasAttachments);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.preview, itemPreviewNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preview, itemPreview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, itemSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemFormatTime);
        }
        if ((dirtyFlags & 0x59L) != 0) {
            // bindTextResIcon gets the item as stored, which may be null, together with the folder
            // value.
            com.obdanex.jwork.helper.binds.EmailBindsKt.bindTextResIcon(this.icon, item, vmFolderGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDisplaySenderVmFolderGetValue);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView0.setOnClickListener(mCallback40);
        }
    }


    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View __internalCallbackArg0) {
        // localize variables for thread safety
        // presenter
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        // item
        com.obdanex.jwork.model.local.email.entity.Message item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Presenter and item are read at click time, so values set after the last pass still
        // apply. With no presenter the click does nothing, and a null item is passed on as is.
        // sourceId is not consulted because this binding has one callback.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onItemClick(__internalCallbackArg0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.folder
        flag 1 (0x2L): vm.editable
        flag 2 (0x4L): vm.selectItems
        flag 3 (0x8L): item
        flag 4 (0x10L): vm
        flag 5 (0x20L): presenter
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
