/*
 * Base fragment that inflates the subclass layout, binds views, injects routing arguments and
 * wires presenters through PresenterDispatch, all inside onCreateView. The order there is inject,
 * inflate, bind, create and attach presenters, set up the title bar, run initViews, then lazyLoad
 * and, when autoLoad is set, query. The flags isFirst, isPrepared and isVisible are shared by
 * onCreateView, lazyLoad and setUserVisibleHint to decide when onVisible or onInvisible fires.
 * Network calls made through addSubscription are collected so that onDestroy can cancel them after
 * presenters are torn down.
 */
package com.evlerel.common.mvp;

import io.reactivex.observers.DisposableObserver;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlerel.common.R;
import com.evlerel.common.api.ApiManager;
import com.evlerel.common.utils.UIUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseMvpFragment<T extends BasePresenter>extends Fragment implements IBaseView {

    /**
     * Resolved on the concrete subclass, so each fragment gets its own simple class name rather
     * than BaseMvpFragment.
     */
    public final String TAG = this.getClass().getSimpleName();

    /**
     * Checked once per onCreateView, after lazyLoad; set it before the view is created or query()
     * is not called.
     */
    public boolean autoLoad = false;

    public TimerTask TimerTask;
    public Context context;
    public PresenterProviders mPresenterProviders;
    public PresenterDispatch mPresenterDispatch;
    public View mRootView;
    public ImageView menu_back;
    public TextView menu_title, menu_right;
    public ImageView menu_right2;

    public CompositeDisposable mCompositeDisposable;

    public boolean isCompleted = false;
    /**
     * Written by setUserVisibleHint, which can run before the view exists; lazyLoad then reads it
     * to pick onVisible or onInvisible.
     */
    public boolean isVisible = false;
    public boolean isFirst = true;
    public boolean isPrepared = false;

    public boolean enableSteep = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // restoreUI runs only when the fragment is recreated from saved state, before any view
        // exists.
        if (savedInstanceState != null) {
            restoreUI(savedInstanceState);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs first so fields filled by routing injection are ready for initViews and the
        // presenters.
        ARouter.getInstance().inject(this);

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        mRootView = inflater.inflate(getLayoutId(), container, false);

        context = getContext();

        // Binding needs mRootView to be inflated already.
        ButterKnife.bind(this, mRootView);

        // Presenters are created and attached before initViews, so subclasses can call them while
        // setting up views.
        mPresenterProviders = PresenterProviders.inject(this);
        mPresenterDispatch = new PresenterDispatch(mPresenterProviders);
        mPresenterDispatch.attachView(context, this);
        mPresenterDispatch.onCreatePresenter(savedInstanceState);


        // Runs before initViews so subclasses can use menu_title and the other title bar views.
        initUI();
        initViews(mRootView, savedInstanceState);

        // Resetting these before lazyLoad makes the visibility callback fire exactly once per view
        // creation: with isPrepared false and isFirst true, lazyLoad calls onVisible if isVisible
        // is true, otherwise onInvisible.
        isPrepared = false;
        isFirst = true;

        lazyLoad();

        if (autoLoad) {
            query();
        }
        return mRootView;
    }

    /**
     * The title bar views are optional: findViewById returns null when the layout lacks them, and
     * only the back button gets a listener.
     */
    private void initUI() {
        menu_back = mRootView.findViewById(R.id.menu_back);
        menu_title = mRootView.findViewById(R.id.menu_head);
        menu_right = mRootView.findViewById(R.id.menu_right);
        menu_right2 = mRootView.findViewById(R.id.menu_right2);
        if (menu_back != null) {
            menu_back.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    onCloseClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Lets a BaseMvpActivity host handle closing; any other host is cast to Activity and finished.
     */
    private void onCloseClick() {
        if (context instanceof BaseMvpActivity) {
            ((BaseMvpActivity) context).onCloseClick();
        } else {
            ((Activity) context).finish();
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Presenters are destroyed before the fragment's own subscriptions are cleared; clear()
        // cancels them but keeps the container usable.
        if (mPresenterDispatch != null) {
            mPresenterDispatch.onDestroyPresenter();
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        super.onDestroy();
    }

    /**
     * 当前 Fragment 绑定的视图布局
     */
    public abstract int getLayoutId();

    /**
     * 初始化视图控件
     */
    public abstract void initViews(View rootView, Bundle savedInstanceState);


    /**
     * 订阅网络请求
     */
    public void addSubscription(Observable api, DisposableObserver subscriber) {
        // The container is created on first use, so fragments that make no calls never allocate
        // it.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // The request runs on the io scheduler, the response is mapped by HttpResultFunc, and the
        // subscriber is called on the main thread; unlike the presenter version, failures are not
        // retried.
        api.subscribeOn(Schedulers.io())
                .map(new ApiManager.HttpResultFunc()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
        mCompositeDisposable.add(subscriber);
    }


    public void query() {

    }


    /**
     * Repeats runTask every DELAY milliseconds (1000 by default) through UIUtils.postDelayed; the
     * first run happens one DELAY after start, not right away.
     */
    public abstract static class TimerTask implements Runnable {
        public long DELAY = 1000;

        public abstract void runTask();

        public TimerTask(long delay) {
            DELAY = delay;
        }

        public TimerTask() {

        }

        @Override
        public void run() {
            // The next run is posted only after runTask returns, so the gap is measured from the
            // end of each run.
            runTask();
            UIUtils.postDelayed(this, DELAY);
        }

        public void start() {
            // Removing pending callbacks first keeps repeated start calls from scheduling two
            // loops.
            stop();
            UIUtils.postDelayed(this, DELAY);
        }

        public void stop() {
            UIUtils.removeCallbacks(this);
        }
    }


    @Override
    public void showProgressUI(boolean show, String msg) {

    }


    @Override
    public void showError(String err) {

    }

    @Override
    public void complete() {

    }


    @Override
    public void closeActivity() {
        // Nothing happens when the host is not a BaseMvpActivity.
        if (context instanceof BaseMvpActivity) {
            ((BaseMvpActivity) context).onCloseClick();
        }
    }


    public void restoreUI(Bundle savedInstanceState) {

    }


    public void closeInput() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides the keyboard using the host activity's decor view token, so context must be an
            // Activity.
            imm.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
        }
    }


    public boolean isAutoLoad() {
        return autoLoad;
    }


    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            //fragment可见时加载数据
            isVisible = true;
            // Once lazyLoad has run for the current view, each visibility change goes to onVisible
            // or onInvisible; before that, only isVisible is recorded.
            if (isFirst && isPrepared) {
                lazyLoad();
            } else if (!isFirst) {
                onVisible();
            }
        } else {
            //fragment不可见时回调onInvisible
            isVisible = false;

            if (!isFirst) {
                onInvisible();
            }
        }
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }


    public void onVisible() {

    }

    public void onInvisible() {

    }

    /**
     * 所依附的Activity不存在或已关闭时返回true
     */
    public boolean isClosed() {
        // Reads the host's isCloseActivity flag and assumes the host is a BaseMvpActivity.
        return getActivity() != null ? ((BaseMvpActivity) getActivity()).isCloseActivity : true;
    }


    /**
     * 首次创建视图时，按当前可见状态回调 onVisible 或 onInvisible
     */
    public void lazyLoad() {
        if (isPrepared || !isFirst) {
            return;
        }
        // Sets both flags together, so later calls return at the guard until onCreateView resets
        // them.
        isFirst = false;
        isPrepared = true;
        if (isVisible) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    public boolean isCompleted() {
        return isCompleted;
    }


    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }


    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }


    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }


    public void replaceFragment(int container, Fragment fragment) {
        try {
            // Uses the child fragment manager, so container must be a view inside this fragment;
            // commitAllowingStateLoss avoids an exception when called after state is saved.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(container, fragment);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTitle(String title) {
        // Null or empty titles are ignored, and nothing happens when the layout has no menu_head
        // view.
        if (menu_title != null && !TextUtils.isEmpty(title)) {
            menu_title.setText(title);
        }
    }
}
