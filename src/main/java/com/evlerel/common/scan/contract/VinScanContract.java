/*
 * Declares the callbacks the VIN scan presenter uses to report OCR results to its view. The Model
 * and Presenter interfaces add no methods.
 */
package com.evlerel.common.scan.contract;

import com.evlerel.common.mvp.IBaseView;
import com.evlerel.common.scan.bean.CarInfoByVinCodeBean;

public interface VinScanContract {
    interface View extends IBaseView {

        void getVehicleLicenseOcrROByOcrSuccess(CarInfoByVinCodeBean carInfoByVinCodeBean);

        /**
         * Receives the error code and message from a failed OCR request.
         */
        void getVehicleLicenseOcrROByOcrFail(Integer errCode, String errMsg);
    }

    interface Model {

    }

    interface Presenter {

    }
}
