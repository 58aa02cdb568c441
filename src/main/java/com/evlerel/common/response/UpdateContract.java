/*
 * Declares the view contract for an app update check: receive the server's update info with
 * context, force flag and callback, or a failure reason.
 */
package com.evlerel.common.response;

import android.content.Context;

import com.evlerel.common.mvp.IBaseView;
import com.evlerel.common.utils.UpdateUtil;

public interface UpdateContract {
    public interface UpdateView extends IBaseView {
        void checkupdate(UpdateInfoRO info, Context context, boolean isGreenForce, UpdateUtil.CallBack callBack);

        void fail(String reason);
    }
}
