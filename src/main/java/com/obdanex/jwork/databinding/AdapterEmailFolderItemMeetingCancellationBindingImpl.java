/*
 * Binds one Message row of the meeting-cancellation layout to its views, keeping a bit set of
 * pending changes so the next executeBindings pass writes only the affected views. Setters for
 * item, vm and presenter each set one bit, and so do change events from the view model's folder,
 * editable and selectItems observables. executeBindings snapshots and clears those bits, reads
 * values with null-safe defaults and re-registers its observers. It then writes text, visibility,
 * checked state and the icon. The root view and the del view share one click path that forwards to
 * the presenter's onItemClick with the current item.
 */
package com.obdanex.jwork.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdanex.jwork.BR;
import com.obdanex.jwork.R;

public class AdapterEmailFolderItemMeetingCancellationBindingImpl extends AdapterEmailFolderItemMeetingCancellationBinding implements com.obdanex.jwork.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.iv maps to slot 12, which the constructor reads as iv. Slots 12 to 15 hold views
        // with no expressions, so only their references are kept.
        sViewsWithIds.put(R.id.iv, 12);
        sViewsWithIds.put(R.id.tv, 13);
        sViewsWithIds.put(R.id.iicc, 14);
        sViewsWithIds.put(R.id.describe, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The mboundView fields are slots 0, 1, 4, 5 and 6, views that take expressions but have no
     * public field in the base class.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    /**
     * mCallback83 (source 1) and mCallback84 (source 2) are built once in the constructor and
     * attached only in the full-invalidation pass of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    /**
     * 16 is the slot count for mapBindings. Slots 0 to 11 hold the views that take expressions,
     * and slots 12 to 15 come from sViewsWithIds.
     */
    public AdapterEmailFolderItemMeetingCancellationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdapterEmailFolderItemMeetingCancellationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for vm.folder, 1 for vm.editable and 2 for
        // vm.selectItems, matching the ids onFieldChange switches on. Each bindings index must
        // match the layout's slot numbering, or the cast here fails.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag of each mapped view that takes expressions; the views in slots 12 to 15
        // keep theirs.
        this.cbx.setTag(null);
        this.del.setTag(null);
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
        this.preview.setTag(null);
        this.subject.setTag(null);
        this.time.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind or lookup on that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback84 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 2);
        mCallback83 = new com.obdanex.jwork.generated.callback.OnClickListener(this, 1);
        // Ends with a full invalidation, so the first executeBindings pass writes every view and
        // attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone suffices because every mask in
                // executeBindings includes 0x40, and the dropped presenter bit 0x20 is read by no
                // view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x20 from setPresenter alone, even though
            // such a pass writes nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 1 = item, 2 = presenter, 4 = vm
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
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.obdanex.jwork.model.local.email.entity.Message Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 reruns every block whose mask holds it: item text and visibility (0x48),
            // sender and icon (0x59) and the checked state (0x5c). The editable block (0x52) is
            // not rerun.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setVm(@Nullable com.obdanex.jwork.view.email.viewmodel.EmailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 reaches the sender and icon, editable and selection blocks, but not the
            // item-only block 0x48.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No executeBindings mask includes 0x20, so a presenter change redraws nothing; clicks
            // read mPresenter when they happen.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings; any other id returns false.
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
        // Only a whole-object change (BR._all) sets the bit, and returning true reports that a
        // rebind is needed; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectItems(androidx.databinding.ObservableArrayList<com.obdanex.jwork.model.local.email.entity.Message> VmSelectItems, int fieldId) {
        // Bit 0x4 appears only in mask 0x5c, so a selection change rewrites just the checkbox's
        // checked state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter or field change that arrives
        // during this pass sets fresh bits for another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSubject = null;
        com.obdanex.jwork.model.local.email.entity.Message item = mItem;
        java.lang.String itemDisplaySender = null;
        androidx.lifecycle.MediatorLiveData<com.obdanex.jwork.model.local.email.entity.Folder> vmFolder = null;
        com.obdanex.jwork.view.email.viewmodel.EmailViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEditable = null;
        com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
        androidx.databinding.ObservableArrayList<com.obdanex.jwork.model.local.email.entity.Message> vmSelectItems = null;
        java.lang.String itemPreview = null;
        boolean itemViewFlag = false;
        boolean itemPreviewEmpty = false;
        boolean itemPreviewNotEmpty = false;
        boolean selectItemsContainsItem = false;
        boolean itemResponseTypeEquals = false;
        com.obdanex.jwork.model.local.email.entity.Folder vmFolderValue = null;
        boolean itemUnread = false;
        java.lang.String itemResponseType = null;
        boolean itemHasAttachments = false;
        java.lang.String itemFormatTime = null;
        boolean itemIsRead = false;
        boolean vmEditableValue = false;

        // 0x5f covers every bit except the presenter's 0x20. When only the presenter changed,
        // nothing is read here and every write block below is skipped too.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x48L) != 0) {

                    // With a null item, the negations below still run on the defaults. isRead
                    // false gives itemUnread true, and previewEmpty false gives
                    // itemPreviewNotEmpty true. The constant-first equals turns a null
                    // responseType into false.
                    if (item != null) {
                        // read item.subject
                        itemSubject = item.getSubject();
                        // read item.isRead
                        itemIsRead = item.isRead();
                        // read item.previewEmpty()
                        itemPreviewEmpty = item.previewEmpty();
                        // read item.responseType
                        itemResponseType = item.getResponseType();
                        // read item.view.flag
                        itemViewFlag = item.getFlag();
                        // read item.preview
                        itemPreview = item.getPreview();
                        // read item.formatTime()
                        itemFormatTime = item.formatTime();
                        // read item.hasAttachments
                        itemHasAttachments = item.getHasAttachments();
                    }


                    // read !item.isRead
                    itemUnread = !itemIsRead;
                    // read !item.previewEmpty()
                    itemPreviewNotEmpty = !itemPreviewEmpty;
                    // read ("NoResponseReceived").equals(item.responseType)
                    itemResponseTypeEquals = ("NoResponseReceived").equals(itemResponseType);
            }
            if ((dirtyFlags & 0x59L) != 0) {

                    if (vm != null) {
                        // read vm.folder
                        vmFolder = vm.getFolder();
                    }
                    // Registering on every pass moves the observer from any earlier LiveData to
                    // the current vm.folder; a null vm passes null here and removes it.
                    updateLiveDataRegistration(0, vmFolder);


                    // vmFolderValue stays null if the LiveData holds no value, and displaySender
                    // and bindTextResIcon receive that null as is.
                    if (vmFolder != null) {
                        // read vm.folder.value
                        vmFolderValue = vmFolder.getValue();
                    }
                    if (item != null) {
                        // read item.displaySender(vm.folder.value)
                        itemDisplaySender = item.displaySender(vmFolderValue);
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.editable
                        vmEditable = vm.getEditable();
                    }
                    // safeUnbox below turns a missing editable value into false, so goneUnless on
                    // cbx gets false until editable holds a value.
                    updateLiveDataRegistration(1, vmEditable);


                    // read vm.editable.value
                    vmEditableValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEditable != null ? vmEditable.getValue() : null);
            }
            if ((dirtyFlags & 0x5cL) != 0) {

                    if (vm != null) {
                        // read vm.selectItems
                        vmSelectItems = vm.getSelectItems();
                    }
                    // Slot 2 observes the ObservableArrayList itself, so changes to the selection
                    // list come back through onFieldChange with localFieldId 2.
                    updateRegistration(2, vmSelectItems);


                    // contains runs even when item is null, in which case it asks whether the list
                    // holds a null entry.
                    if (vmSelectItems != null) {
                        // read vm.selectItems.contains(item)
                        selectItemsContainsItem = vmSelectItems.contains(item);
                    }
            }
        }
        // Each write uses the same mask as the read block that computed its value, so a view is
        // never overwritten with a default its read block skipped.
        if ((dirtyFlags & 0x5cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbx, selectItemsContainsItem);
        }
        // cbx takes its checked state from the selection block and its visibility from the
        // editable block, so each can change alone.
        if ((dirtyFlags & 0x52L) != 0) {

            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.cbx, vmEditableValue);
        }
        // mboundView1 and mboundView5 both follow item.view.flag, and preview text is written even
        // when itemPreviewNotEmpty is false.
        if ((dirtyFlags & 0x48L) != 0) {

            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.del, itemResponseTypeEquals);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView1, itemViewFlag);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView4, itemUnread);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView5, itemViewFlag);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.mboundView6, itemHasAttachments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preview, itemPreview);
            com.obdanex.jwork.helper.binds.NormalBindKt.goneUnless(this.preview, itemPreviewNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, itemSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemFormatTime);
        }
        // The listeners depend on no variable, so they are attached only on a full invalidation
        // such as the constructor's.
        if ((dirtyFlags & 0x40L) != 0) {

            this.del.setOnClickListener(mCallback84);
        this.mboundView0.setOnClickListener(mCallback83);
        }
        // Mask 0x59 includes vm.folder's bit 0x1, so a new folder value alone refreshes the sender
        // name and the icon.
        if ((dirtyFlags & 0x59L) != 0) {

            com.obdanex.jwork.helper.binds.EmailBindsKt.bindTextResIcon(this.icon, item, vmFolderValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDisplaySender);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // source 1 is the root view, source 2 is the del view
        if (sourceId == 1 || sourceId == 2) {
            // localize variables for thread safety
            // item
            com.obdanex.jwork.model.local.email.entity.Message item = mItem;
            // presenter
            com.obdanex.jwork.lib.adapter.recyclerview.ItemClickPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;


            // A null presenter makes the click a no-op; item is passed as read, even if it is
            // null.
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenter.onItemClick(callbackArg_0, item);
            }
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
        flag 6 (0x40L): null
    flag mapping end*/
}
