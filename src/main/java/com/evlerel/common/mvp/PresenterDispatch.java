/*
 * Fans each view lifecycle call out to all presenters that PresenterProviders created, in the
 * order they were listed in CreatePresenter. It keeps no state of its own, so the view decides
 * when each step runs.
 */
package com.evlerel.common.mvp;

import android.content.Context;
import android.os.Bundle;

/**
 * Passes the view's lifecycle on to every presenter the providers created.
 */
public class PresenterDispatch {

    public final PresenterProviders mProviders;

    public PresenterDispatch(PresenterProviders providers) {
        mProviders = providers;
    }

    @SuppressWarnings("unchecked")
    public void attachView(Context context, IBaseView view) {
        for (BasePresenter presenter : mProviders.mPresenters) {
            presenter.attachView(context, view);
        }
    }

    public void onCreatePresenter(Bundle savedState) {
        for (BasePresenter presenter : mProviders.mPresenters) {
            presenter.onCreatePresenter(savedState);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        for (BasePresenter presenter : mProviders.mPresenters) {
            presenter.onSaveInstanceState(outState);
        }
    }

    public void onDestroyPresenter() {
        for (BasePresenter presenter : mProviders.mPresenters) {
            presenter.onDestroyPresenter();
        }
    }
}
