/*
 * Abstract fragment base that inflates a layout supplied by a subclass and, when the subclass opts
 * in through isInitMultiState, wraps it in a FrameLayout together with empty, error, loading and
 * no-network views. The fragment lifecycle drives the setup: onCreateView builds the hierarchy and
 * stores the five views in fields, then onViewCreated calls initViews, initEvents and initDatas in
 * that order on the returned root. The show methods switch which of the five views is visible, and
 * the title helpers forward to the host only when it is a BaseActivity. Each implemented method
 * first checks the static $change hook and, if it is set, hands its call to that hook instead of
 * running its own body.
 */
package com.alvotro.android.alu.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.tools.fd.runtime.IncrementalChange;
import com.alvotro.android.alu.R;
import com.alvotro.android.alu.impl.IMultiStatus;

/**
 * Function: fragment基类
 */

public abstract class BaseFragment extends Fragment implements IMultiStatus {
    /**
     * Static, so one hook is shared by all instances. When it is non-null, each method calls
     * access$dispatch with a string naming the method and its JVM descriptor, plus an Object array
     * whose first element is this, and uses the returned value as its own result. volatile makes a
     * newly assigned hook visible to other threads.
     */
    public static volatile IncrementalChange $change;

    /**
     * Set only in the multi-state path of onCreateView, so it stays null when isInitMultiState
     * returns false; the show methods check that flag before touching any of these fields.
     */
    private View mViewContent;
    /**
     * These four state views are inflated and attached by initMultiStateView. Each show method
     * leaves exactly one of the five views VISIBLE and sets the other four to GONE.
     */
    private View mViewEmpty;
    private View mViewError;
    private View mViewLoading;
    private View mViewNetNotWork;

    /**
     * 获取布局文件ID
     *
     * @return 布局文件ID
     */
    public abstract int obtainCreateViewID();

    /**
     * find控件
     *
     * @param view 布局view
     */
    public abstract void initViews(View view);

    /**
     * 事件监听
     *
     * @param view 布局view
     */
    public abstract void initEvents(View view);


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("onCreate.(Landroid/os/Bundle;)V", new Object[]{this, savedInstanceState});
            return;
        }
        super.onCreate(savedInstanceState);
        // Lets this fragment and every subclass take part in the host's options menu callbacks.
        setHasOptionsMenu(true);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        IncrementalChange change = $change;
        if (change != null) {
            return (View) change.access$dispatch("onCreateView.(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", new Object[]{this, inflater, container, savedInstanceState});
        }
        // attachToRoot is false, so layout params are resolved against container but the view is
        // not added to it; the returned view is attached by the fragment machinery.
        View contentView = inflater.inflate(obtainCreateViewID(), container, false);
        if (isInitMultiState()) {
            // initMultiStateView runs before addView, so the children end up ordered empty, error,
            // loading, no-network and then content, which makes the content the last and topmost
            // child of the FrameLayout.
            FrameLayout content = (FrameLayout) inflater.inflate(R.layout.frg_multi_state, null);
            initMultiStateView(content);
            content.addView(contentView);
            mViewContent = contentView;
            return content;
        }
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("onViewCreated.(Landroid/view/View;Landroid/os/Bundle;)V", new Object[]{this, view, savedInstanceState});
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // view is whatever onCreateView returned, so with multi-state on it is the wrapper and
        // lookups also reach the state views. The order lets initEvents rely on views found in
        // initViews, and initDatas runs last with both in place.
        initViews(view);
        initEvents(view);
        initDatas();
    }

    @Override
    public void showLoadingView() {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("showLoadingView.()V", new Object[]{this});
        } else if (isInitMultiState()) {
            mViewContent.setVisibility(View.GONE);
            mViewNetNotWork.setVisibility(View.GONE);
            mViewError.setVisibility(View.GONE);
            mViewEmpty.setVisibility(View.GONE);
            mViewLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmptyView() {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("showEmptyView.()V", new Object[]{this});
        } else if (isInitMultiState()) {
            mViewContent.setVisibility(View.GONE);
            mViewNetNotWork.setVisibility(View.GONE);
            mViewError.setVisibility(View.GONE);
            mViewLoading.setVisibility(View.GONE);
            mViewEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showErrorView() {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("showErrorView.()V", new Object[]{this});
        } else if (isInitMultiState()) {
            mViewContent.setVisibility(View.GONE);
            mViewNetNotWork.setVisibility(View.GONE);
            mViewLoading.setVisibility(View.GONE);
            mViewEmpty.setVisibility(View.GONE);
            mViewError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNetNotWorkView() {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("showNetNotWorkView.()V", new Object[]{this});
        } else if (isInitMultiState()) {
            mViewContent.setVisibility(View.GONE);
            mViewLoading.setVisibility(View.GONE);
            mViewError.setVisibility(View.GONE);
            mViewEmpty.setVisibility(View.GONE);
            mViewNetNotWork.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showContentView() {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("showContentView.()V", new Object[]{this});
        } else if (isInitMultiState()) {
            mViewLoading.setVisibility(View.GONE);
            mViewNetNotWork.setVisibility(View.GONE);
            mViewError.setVisibility(View.GONE);
            mViewEmpty.setVisibility(View.GONE);
            mViewContent.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Function：设置ToolBar或ActionBar的标题
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("setTitle.(Ljava/lang/String;)V", new Object[]{this, title});
            return;
        }
        // A detached fragment, or a host other than BaseActivity, is ignored without error.
        Activity activity = getActivity();
        if ((activity == null) || !(activity instanceof BaseActivity)) {
            return;
        }
        ((BaseActivity) activity).setActionBarTitle(title);
    }


    /**
     * Function：设置toolbar或actionbar标题的drawable
     */
    public void setTitleDrawable(int left, int top, int right, int bottom) {
        IncrementalChange change = $change;
        if (change != null) {
            // Each int is boxed because the dispatch array holds Objects.
            change.access$dispatch("setTitleDrawable.(IIII)V", new Object[]{this, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)});
            return;
        }
        Activity activity = getActivity();
        if ((activity == null) || !(activity instanceof BaseActivity)) {
            return;
        }
        ((BaseActivity) activity).setActionBarTitleDrawable(left, top, right, bottom);
    }


    /**
     * Function:设置toolbar或actionbar标题的点击事件
     */
    public void setTitleClickListener(View.OnClickListener listener) {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("setTitleClickListener.(Landroid/view/View$OnClickListener;)V", new Object[]{this, listener});
            return;
        }
        Activity activity = getActivity();
        if ((activity == null) || !(activity instanceof BaseActivity)) {
            return;
        }
        ((BaseActivity) activity).setActionBarTitleClickListener(listener);
    }

    /**
     * 是否需要初始化多状态界面显示
     *
     * @return ture：初始化，false:不初始化
     */
    public boolean isInitMultiState() {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean) change.access$dispatch("isInitMultiState.()Z", new Object[]{this})).booleanValue();
        }
        // Off by default; a subclass returns true to get the wrapper. The show methods consult
        // this on every call, so they act only if it also returned true when onCreateView built
        // the views.
        return false;
    }

    public <T extends View> T findView(int id) {
        IncrementalChange change = $change;
        if (change != null) {
            return (T) change.access$dispatch("findView.(I)Landroid/view/View;", new Object[]{this, new Integer(id)});
        }
        // Searches the root returned by onCreateView, and getView() is only non-null once that
        // view exists, so this is usable from initViews onward. The cast is unchecked, so a wrong
        // T shows up as a ClassCastException at the caller's assignment.
        return (T) getView().findViewById(id);
    }

    /**
     * 时机 @onViewCreated() 方法中
     * 初始化数据
     */
    public void initDatas() {
        IncrementalChange change = $change;
        if (change != null) {
            // Empty by default; subclasses override it to load data once views and listeners
            // exist.
            change.access$dispatch("initDatas.()V", new Object[]{this});
        }
    }


    public void finish() {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("finish.()V", new Object[]{this});
            return;
        }
        // Closes the whole host activity, not just this fragment; it does nothing when no activity
        // is attached.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * 初始化多状态界面
     *
     * @param frlContainer:包含多状态的容器
     */
    private void initMultiStateView(FrameLayout frlContainer) {
        IncrementalChange change = $change;
        if (change != null) {
            change.access$dispatch("initMultiStateView.(Landroid/widget/FrameLayout;)V", new Object[]{this, frlContainer});
            return;
        }
        Activity activity = getActivity();
        // If either value is missing, the four state fields stay null.
        if ((activity == null) || (frlContainer == null)) {
            return;
        }

        // Inflated with no parent, so addView gives each one the FrameLayout's default params,
        // which fill the container.
        mViewEmpty = LayoutInflater.from(activity).inflate(R.layout.view_empty, null);
        mViewError = LayoutInflater.from(activity).inflate(R.layout.view_error, null);
        mViewLoading = LayoutInflater.from(activity).inflate(R.layout.view_loading, null);
        mViewNetNotWork = LayoutInflater.from(activity).inflate(R.layout.view_net_not_work, null);

        // Later children draw above earlier ones, though only one view is left visible once a show
        // method runs.
        frlContainer.addView(mViewEmpty);
        frlContainer.addView(mViewError);
        frlContainer.addView(mViewLoading);
        frlContainer.addView(mViewNetNotWork);

    }
}
