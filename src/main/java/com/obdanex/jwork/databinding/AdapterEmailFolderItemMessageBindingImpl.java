/*
 * Binds one email message row to a Message item, an EmailViewModel and an ItemClickPresenter. It
 * fills sender, subject, time and preview text, flag, unread and attachment icons, a selection
 * checkbox shown in edit mode, and a click on the whole row. Setters and change callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings takes those bits and rewrites just
 * the views whose inputs changed. The view model's folder, editable and selectItems fields are
 * observed through slots 0, 1 and 2, and each pass that reads one of them re-registers it.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdanex.jwork.R;

public class AdapterEmailFolderItemMessageBindingImpl extends AdapterEmailFolderItemMessageBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression get fixed slots 11, 12 and 13 of the bindings
        // array.
        sViewsWithIds.put(R.id.iv, 11);
        sViewsWithIds.put(R.id.tv, 12);
        sViewsWithIds.put(R.id.iicc, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Created with this object as its Listener and source id 1, and set on the root frame only
     * when bit 0x40 is present.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public AdapterEmailFolderItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the array size (slots 0 to 13), and the private constructor reads views from
        // it by these fixed indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AdapterEmailFolderItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed slots used by onFieldChange; each cast must match the view
        // type at its index, or construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings relied on to locate the bound views.
        this.cbx.setTag(null);
        this.describe.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        this.subject.setTag(null);
        this.time.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback71 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x40, which every mask in
        // executeBindings contains, so the first pass fills every view and sets the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; executeBindings clears all bits under this
            // lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1, 4 and 2 go to setItem, setVm and setPresenter; any other id stores nothing and
        // returns false.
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
        // Example: setItem alone leaves 0x8, which matches 0x48, 0x59 and 0x5c. So item text and
        // icons, sender and folder icon, and the checked state are refreshed. Checkbox visibility
        // (0x52) and the click listener (0x40) are left alone.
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
            // A new view model (0x10) matches 0x59, 0x52 and 0x5c, so all three observed fields
            // are fetched again and their registrations move to the new objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x20 is in no mask, so this changes no view; the click handler picks up mPresenter
            // when a click arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the registration calls; unknown slots return false
        // and trigger nothing.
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
        // Only fieldId 0 sets the bit; true asks the base class for a rebind, false drops the
        // notification.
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
            // Copying then zeroing the flags under the lock means a change during this pass raises
            // new bits and another pass, rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals hold one snapshot of the variables for the whole pass.
        com.obdanex.jwork.model.local.email.entity.Message item = mItem;
        com.obdanex.jwork.view.email.viewmodel.EmailViewModel vm = mVm;
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        boolean itemIsRead = false;
        boolean vmEditable = false;
        java.lang.String itemPreview = null;
        com.obdanex.jwork.model.local.email.entity.Folder vmFolderValue = null;
        boolean itemHasAttachments = false;
        boolean itemFlag = false;
        java.lang.String itemSubject = null;
        boolean vmSelectItemsContainsItem = false;
        java.lang.String itemDisplaySender = null;
        java.lang.String itemFormatTime = null;

        if ((dirtyFlags & 0x5dL) != 0) {
            // Item values are read for bit 0x8 or a full rebind (mask 0x48); the outer 0x5d test
            // is the union of the item-related masks.
            if ((dirtyFlags & 0x48L) != 0) {
                boolean itemRead = false;
                // A null item leaves texts null and flag and attachment values false. itemRead
                // stays false, though, so itemIsRead becomes true and the mboundView4 icon is
                // passed true.
                if (item != null) {
                    // read item.read
                    itemRead = item.isRead();
                    // read item.subject
                    itemSubject = item.subject();
                    // read item.flag
                    itemFlag = item.getFlag();
                    // read item.preview
                    itemPreview = item.getPreview();
                    // read item.formatTime
                    itemFormatTime = item.formatTime();
                    // read item.hasAttachments
                    itemHasAttachments = item.getHasAttachments();
                }
                // read false == item.read
                itemIsRead = !itemRead;
            }
        }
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
                    vmFolderValue = vmFolder.getValue();
                }
                // The sender depends on both item and folder, so mask 0x59 holds the item bit 0x8
                // and the folder bit 0x1.
                if (item != null) {
                    // read item.displaySender(vm.folder.value)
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
                // The safeUnbox call below maps a missing view model, LiveData or value to false,
                // which goneUnless then receives for the checkbox.
                updateLiveDataRegistration(1, vmEditableLiveData);
                if (vmEditableLiveData != null) {
                    // read vm.editable.value
                    vmEditableValue = vmEditableLiveData.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.editable.value)
                vmEditable = androidx.databinding.ViewDataBinding.safeUnbox(vmEditableValue);
            }
            if ((dirtyFlags & 0x5cL) != 0) {
                androidx.databinding.ObservableArrayList<com.obdanex.jwork.model.local.email.entity.Message> vmSelectItems = null;
                if (vm != null) {
                    // read vm.selectItems
                    vmSelectItems = vm.getSelectItems();
                }
                // The selection list is observable rather than LiveData, hence updateRegistration.
                // Item bit 0x8 is in mask 0x5c because contains(item) changes with the row's item.
                updateRegistration(2, vmSelectItems);
                if (vmSelectItems != null) {
                    // read vm.selectItems.contains(item)
                    vmSelectItemsContainsItem = vmSelectItems.contains(item);
                }
            }
        }

        // Each write block reuses the mask of the block that computed its value.
        if ((dirtyFlags & 0x5cL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbx, vmSelectItemsContainsItem);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.cbx, vmEditable);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // describe receives the preview text, and no visibility call here depends on whether
            // the preview is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describe, itemPreview);
            // The same flag value drives both mboundView1 and mboundView5.
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView1, itemFlag);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView4, itemIsRead);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView5, itemFlag);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView6, itemHasAttachments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, itemSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemFormatTime);
        }
        if ((dirtyFlags & 0x59L) != 0) {
            // bindTextResIcon gets the item as stored, which may be null, together with the folder
            // value.
            com.obdanex.jwork.helper.binds.EmailBindsKt.bindTextResIcon(this.icon, item, vmFolderValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDisplaySender);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView0.setOnClickListener(mCallback71);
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
        // apply. A missing presenter makes the click do nothing, and a null item is passed on as
        // is. sourceId is unused because only one callback exists.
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
