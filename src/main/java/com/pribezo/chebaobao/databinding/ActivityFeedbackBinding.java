/*
 * Connects the activity_feedback layout to a FeedbackVM in both directions. executeBindings copies
 * vm.feedbackContent into feedbackEt, and a text watcher copies each edit back into the same
 * field. Two observed slots are used: slot 0 follows the vm and slot 1 follows whichever
 * feedbackContent field was read last. A change in either slot ORs a bit into mDirtyFlags and
 * schedules a rebind. The submit button is only exposed as a field and gets no binding logic here.
 */
package com.pribezo.chebaobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribezo.chebaobao.BR;
import com.pribezo.chebaobao.R;
import com.pribezo.chebaobao.view.user.viewmodel.FeedbackVM;

/**
 * Binding for activity_feedback: the text box is two-way bound to vm.feedbackContent, which
 * FeedbackActivity reads when the submit button is tapped. Dirty bits: 0x1 vm, 0x2
 * vm.feedbackContent, 0x4 full bind.
 */
public class ActivityFeedbackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The button is found by its id at index 2 rather than by a tag, which is why the
        // constructor does not clear its tag.
        sViewsWithIds.put(R.id.mSubmitBtn, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText feedbackEt;
    @NonNull
    public final TextView mSubmitBtn;
    // variables
    @Nullable
    private FeedbackVM mVm;
    // dirty flag
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private InverseBindingListener feedbackEtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies each edit into vm.feedbackContent; dropped while vm or the field is null.
        @Override
        public void onChange() {
            // Inverse of vm.feedbackContent.get()
            //         is vm.feedbackContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(feedbackEt);
            // mVm is read each time the listener fires, so edits go to whichever vm setVm
            // installed last.
            FeedbackVM vm = mVm;
            ObservableField<String> vmFeedbackContent = null;
            if ((vm) != (null)) {

                vmFeedbackContent = vm.getFeedbackContent();
                if ((vmFeedbackContent) != (null)) {

                    // Setting the field fires its change event on slot 1. That event marks 0x2 and
                    // schedules a rebind of the box.
                    vmFeedbackContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 observes the vm, slot 1 its feedbackContent.
        super(bindingComponent, root, 2);
        // Three slots: the root at 0, the text box at 1 and the submit button at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.feedbackEt = (EditText) bindings[1];
        this.feedbackEt.setTag(null);
        // No setTag(null) here, because this view was matched by id, not by a binding tag.
        this.mSubmitBtn = (TextView) bindings[2];
        setRootTag(root);
        // Runs after every view is assigned, because the first pass writes the text box and
        // attaches its watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in the 0x7 mask and is also the only bit that attaches the watcher, so a
                // full bind does both.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a presenter-less full bind that has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((FeedbackVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable FeedbackVM Vm) {
        // Moves slot 0 to the new vm. Slot 1 is moved later, in executeBindings, once the field is
        // read.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 lies in the 0x7 mask, so the next pass fetches the new vm's field and
            // re-registers slot 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public FeedbackVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((FeedbackVM) object, fieldId);
            case 1 :
                // Slot 1 holds an ObservableField<String>, so the cast matches what
                // executeBindings registers there.
                return onChangeVmFeedbackContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(FeedbackVM Vm, int fieldId) {
        // Only a whole-vm notifyChange (BR._all) is acted on. A single property id from the vm
        // returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFeedbackContent(ObservableField<String> VmFeedbackContent, int fieldId) {
        // An ObservableField reports its set() as BR._all, which is why only that id is checked.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock, so an edit arriving mid-pass marks bits for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackVM vm = mVm;
        ObservableField<String> vmFeedbackContent = null;
        java.lang.String vmFeedbackContentGet = null;

        // Any of vm (0x1), content (0x2) or full bind (0x4) rereads the field. For example, a new
        // vm sets 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.feedbackContent
                    vmFeedbackContent = vm.getFeedbackContent();
                }
                // Must run before get(), so that a later set() on this field reaches slot 1. With
                // a null field the slot observes nothing.
                updateRegistration(1, vmFeedbackContent);


                // A null vm or field leaves vmFeedbackContentGet null, and that null is still
                // written into the box below.
                if (vmFeedbackContent != null) {
                    // read vm.feedbackContent.get()
                    vmFeedbackContentGet = vmFeedbackContent.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.feedbackEt, vmFeedbackContentGet);
        }
        // The watcher is attached once; it reads mVm each time it fires.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.feedbackEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, feedbackEtandroidTextAttrChanged);
        }
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates by resource id through DataBindingUtil, which returns an instance of this class
        // for this layout.
        return (ActivityFeedbackBinding)DataBindingUtil.<ActivityFeedbackBinding>inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then applies the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_feedback, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag makes bind throw instead of returning a
        // binding.
        if (!"layout/activity_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedbackBinding(bindingComponent, view);
    }
}
