/*
 * Gives tabs a data-binding fragment base that inflates the layout, runs setup hooks and makes one
 * lazyLoad call for each view created. onAttach stores the context and activity, onCreateView
 * fills mBinding, and onActivityCreated calls initView, loadData and then tryLazyLoad. tryLazyLoad
 * is also tried from onResume, setUserVisibleHint(true) and onHiddenChanged(false). lazyLoaded
 * lets only the first attempt that passes run lazyLoad, until onDestroyView resets it.
 */
package com.pribezo.chebaobao.base.activity;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pribezo.ksdk.base.BaseActivity;
import com.pribezo.ksdk.base.itfc.Presenter;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * The app's tab base: inflates getLayoutRes() into mBinding, runs initView() and loadData() once the
 * view and its activity exist, and lazyLoad() once: at once, or when lazy is set, the first time
 * the fragment is shown (visible hint, unhidden, resumed).
 */
public abstract class CbbBaseFragment<B extends ViewDataBinding> extends RxFragment implements Presenter {

    protected B mBinding;
    protected Context mContext;
    protected Activity mActivity;
    /**
     * Must be set before onActivityCreated to affect the first load; when false, lazyLoad runs
     * right after loadData.
     */
    protected boolean lazy;
    private boolean lazyLoaded;

    public abstract int getLayoutRes();

    public abstract void initView();

    public void loadData() {
    }

    public void lazyLoad() {
    }

    @Override
    public void onClick(View v) {
    }

    public boolean isLazy() {
        return lazy;
    }

    public void setLazy(boolean lazy) {
        this.lazy = lazy;
    }

    /** The host as ksdk's BaseActivity, or null when it is another activity or detached. */
    public BaseActivity<?> getBaseActivity() {
        Activity activity = getActivity();
        return activity instanceof BaseActivity ? (BaseActivity<?>) activity : null;
    }

    public final View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs before loadData, so loading code can use views that initView sets up.
        initView();
        loadData();
        tryLazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) tryLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) tryLazyLoad();
    }

    private void tryLazyLoad() {
        // Before the view exists, as when setUserVisibleHint arrives early, nothing happens and a
        // later onResume or visibility change tries again.
        if (lazyLoaded || mBinding == null || getView() == null) return;
        // A lazy fragment needs a true visible hint, not hidden and resumed at the same time; a
        // non-lazy one passes at the first attempt once a view exists.
        if (lazy && !(getUserVisibleHint() && !isHidden() && isResumed())) return;
        lazyLoaded = true;
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the next view created for this fragment run lazyLoad again.
        lazyLoaded = false;
    }
}
