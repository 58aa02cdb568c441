/*
 * Base presenter that keeps the host context, a weak reference to its view and a container of
 * network subscriptions. attachView sets the context and view, the add methods start requests on
 * the io scheduler with results on the main thread, and detachView clears the reference and
 * context and then cancels all subscriptions.
 */
package com.evlerel.common.mvp;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.observers.DisposableObserver;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evlerel.common.api.ApiManager;
import com.evlerel.common.http.RetryWithDelay;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BasePresenter<V extends IBaseView> {

    public CompositeDisposable mCompositeDisposable;
    public Context context;
    /**
     * Held weakly so the presenter does not keep a destroyed view in memory.
     */
    public Reference<V> mReference = null;


    /**
     * 订阅网络请求
     */
    public void addSubscription(Observable api, DisposableObserver subscriber) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // retryWhen is placed after the HttpResultFunc mapping, so errors raised by the mapping
        // also trigger RetryWithDelay resubscription.
        api.subscribeOn(Schedulers.io())
                .map(new ApiManager.HttpResultFunc()).retryWhen(new RetryWithDelay()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
        mCompositeDisposable.add(subscriber);
    }

    /**
     * 订阅网络请求（只请求一次，未成功，不进行重新请求）
     */
    public void addNoTrySubscription(Observable api, DisposableObserver subscriber) {
        // Same pipeline as addSubscription without retryWhen, so a failure goes straight to the
        // subscriber.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        api.subscribeOn(Schedulers.io())
                .map(new ApiManager.HttpResultFunc()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
        mCompositeDisposable.add(subscriber);
    }


    public void onCreatePresenter(@Nullable Bundle savedState) {

    }

    public  void attachView(Context context, V view) {
        this.context = context;
        mReference = new WeakReference<V>(view);
    }

    public  void detachView() {
        if (mReference != null) {
            mReference.clear();
            mReference = null;
        }
        context = null;
        // onUnsubscribe drops the container, and the next add call creates a fresh one.
        onUnsubscribe();
    }

    public V getView() {
        // Call only while isAttach() is true; a collected view makes this throw.
        V v = mReference.get();
        if (v == null) throw new RuntimeException("getView view已经为空!!!");
        return v;
    }


    public boolean isAttach() {
        return mReference != null && mReference.get() != null;
    }

    public void onSaveInstanceState(Bundle outState) {
    }


    public void onCleared() {
    }


    public void onDestroyPresenter() {
        this.detachView();
    }

    public void onUnsubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }
}
