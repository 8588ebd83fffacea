/*
 * Binds the submit-claim layout to a ClaimReq. The constructor gathers the layout's views into
 * fields. setInfo stores the request and marks it dirty, and executeBindings later copies the
 * request's name into the name field and five of its strings into image views. Text typed into the
 * name field is written back to the request by an inverse listener. A dirty-flag long, read and
 * written only while synchronized on the binding, records what the next pass must rebind, and the
 * static inflate and bind methods create instances.
 */
package com.pribezo.chebaobao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribezo.chebaobao.model.bean.ClaimReq;
import com.luck.picture.lib.R;
import com.pribezo.chebaobao.BR;

public class ActivitySubmitClaimBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives eight views by id the fixed slots 7 to 14 of the bindings array; slots 0 to 6 hold the
     * views found by binding tags, so the array needs 15 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(com.pribezo.chebaobao.R.id.mUploadIdentifyCardBtn, 8);
        sViewsWithIds.put(com.pribezo.chebaobao.R.id.mUploadCarNumberBtn, 9);
        sViewsWithIds.put(com.pribezo.chebaobao.R.id.temp0, 10);
        sViewsWithIds.put(com.pribezo.chebaobao.R.id.temp1, 11);
        sViewsWithIds.put(com.pribezo.chebaobao.R.id.temp2, 12);
        sViewsWithIds.put(com.pribezo.chebaobao.R.id.hint_tv, 13);
        sViewsWithIds.put(com.pribezo.chebaobao.R.id.applyBtn, 14);
    }
    /**
     * May be null; a pass made while it is null hands null to every bound view.
     */
    @Nullable
    private ClaimReq mInfo;

    @NonNull
    public final TextView applyBtn;
    @NonNull
    public final TextView hintTv;
    @NonNull
    public final com.pribezo.ksdk.view.textview.ExtEditText mNameTv;
    @NonNull
    public final TextView mUploadCarNumberBtn;
    @NonNull
    public final ImageView mUploadCarNumberIv;
    @NonNull
    public final TextView mUploadIdentifyCardBtn;
    @NonNull
    public final ImageView mUploadIdentifyCardIv;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView temp0;
    @NonNull
    public final TextView temp1;
    @NonNull
    public final TextView temp2;
    @NonNull
    public final com.pribezo.ksdk.view.toolbar.MToolbar toolbar;
    @NonNull
    public final ImageView uploadAccountBtn;
    @NonNull
    public final ImageView uploadBtn;
    @NonNull
    public final ImageView uploadCarBtn;
    /**
     * Runs when the user edits the name field and copies its text into the bound request. It sets
     * no dirty flag, so no rebind follows.
     */
    private InverseBindingListener nameTvAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mInfo.getName()
            //         is mInfo.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mNameTv);
            // localize variables for thread safety
            // mInfo
            ClaimReq info = ActivitySubmitClaimBinding.this.mInfo;
            // mInfo != null
            boolean mInfoJavaLangObjectNull = false;



            mInfoJavaLangObjectNull = (info) != (null);
            // With no request bound, the typed name is simply dropped.
            if (mInfoJavaLangObjectNull) {


                info.setName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1;

    public ActivitySubmitClaimBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root's view tree once and fills each slot from its binding tag or from the id
        // map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.applyBtn = (TextView) bindings[14];
        this.hintTv = (TextView) bindings[13];
        this.mNameTv = (com.pribezo.ksdk.view.textview.ExtEditText) bindings[1];
        // Views located by binding tag have that tag cleared once they are stored.
        this.mNameTv.setTag(null);
        this.mUploadCarNumberBtn = (TextView) bindings[9];
        this.mUploadCarNumberIv = (ImageView) bindings[3];
        this.mUploadCarNumberIv.setTag(null);
        this.mUploadIdentifyCardBtn = (TextView) bindings[8];
        this.mUploadIdentifyCardIv = (ImageView) bindings[2];
        this.mUploadIdentifyCardIv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.temp0 = (TextView) bindings[10];
        this.temp1 = (TextView) bindings[11];
        this.temp2 = (TextView) bindings[12];
        this.toolbar = (com.pribezo.ksdk.view.toolbar.MToolbar) bindings[7];
        this.uploadAccountBtn = (ImageView) bindings[4];
        this.uploadAccountBtn.setTag(null);
        this.uploadBtn = (ImageView) bindings[6];
        this.uploadBtn.setTag(null);
        this.uploadCarBtn = (ImageView) bindings[5];
        this.uploadCarBtn.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass binds every value and attaches the name listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of OR-ing. Any pending 0x1 is overwritten, but 0x2 lies inside
                // the 0x3 mask that executeBindings uses, so values are still rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the info id is accepted. A value of another type throws ClassCastException at the
        // cast, and any other id returns false with the value ignored.
        if (BR.info == variableId) {
            setInfo((ClaimReq) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable ClaimReq Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Marks only the value flag. A later pass rebinds the views but does not reattach the
            // name listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Nullable
    public ClaimReq getInfo() {
        return mInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. Changes made inside the ClaimReq, such as by the name
        // listener, reach the views only when setInfo is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setInfo made during this pass
            // raises fresh flags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mInfo.getId_url2()
        java.lang.String mInfoId_url2 = null;
        // mInfo.getName()
        java.lang.String mInfoName = null;
        // mInfo.getApproved_paper_url()
        java.lang.String mInfoApprovedPaperUrl = null;
        // mInfo.getAccount()
        java.lang.String mInfoAccount = null;
        // mInfo.getId_url()
        java.lang.String mInfoId_url = null;
        // mInfo.getUnapproved_paper_url()
        java.lang.String mInfoUnapprovedPaperUrl = null;
        // mInfo
        ClaimReq info = mInfo;
        // mInfo != null
        boolean mInfoJavaLangObjectNull = false;



        mInfoJavaLangObjectNull = (info) != (null);
        // Example: construction leaves 0x2 and a setInfo adds 0x1, giving 0x3, so values are read.
        // A later setInfo alone gives 0x1, and 0x1 & 0x3 is nonzero, so they are read again.
        if ((dirtyFlags & 0x3L) != 0 && mInfoJavaLangObjectNull) {


            mInfoId_url2 = info.getId_url2();
            mInfoName = info.getName();
            mInfoApprovedPaperUrl = info.getApproved_paper_url();
            mInfoAccount = info.getAccount();
            mInfoId_url = info.getId_url();
            mInfoUnapprovedPaperUrl = info.getUnapproved_paper_url();
        }
        // Unlike the check above, this does not test for null, so a dirty pass with no request
        // clears the name and passes null to each image view.
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.mNameTv, mInfoName);
                com.pribezo.chebaobao.manager.BindAdapterKt.bindImageUrlRCom(this.mUploadCarNumberIv, mInfoId_url2);
                com.pribezo.chebaobao.manager.BindAdapterKt.bindImageUrlRCom(this.mUploadIdentifyCardIv, mInfoId_url);
                com.pribezo.chebaobao.manager.BindAdapterKt.bindImageUrlRCom(this.uploadAccountBtn, mInfoAccount);
                com.pribezo.chebaobao.manager.BindAdapterKt.bindImageUrlRCom(this.uploadBtn, mInfoUnapprovedPaperUrl);
                com.pribezo.chebaobao.manager.BindAdapterKt.bindImageUrlRCom(this.uploadCarBtn, mInfoApprovedPaperUrl);
        }
        // Only a pass following invalidateAll attaches the listener, so it is not added again on
        // every setInfo.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mNameTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameTvAttrChanged);
        }
    }

    @NonNull
    public static ActivitySubmitClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubmitClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach flag, and lets it
        // create this binding for the layout.
        return (ActivitySubmitClaimBinding) DataBindingUtil.inflate(inflater, com.pribezo.chebaobao.R.layout.activity_submit_claim, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySubmitClaimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubmitClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root through the tag
        // check below.
        return bind(inflater.inflate(com.pribezo.chebaobao.R.layout.activity_submit_claim, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySubmitClaimBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubmitClaimBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout, so a binding is never built over the
        // wrong view tree.
        if (!"layout/activity_submit_claim_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySubmitClaimBinding(bindingComponent, view);
    }
}
