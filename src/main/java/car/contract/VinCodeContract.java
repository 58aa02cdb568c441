/*
 * Declares the view that displays VIN code results, or an error message through fail.
 */
package car.contract;

import com.galnovex.tmyc.car.bean.VinCodeBean;
import com.evlerel.common.mvp.IBaseView;

import java.util.List;

public interface VinCodeContract {

    interface VinCodeView extends IBaseView {
        void showVinCodes(List<VinCodeBean> vinCodeBeans);

        void fail(String errorMsg);
    }
}
