/*
 * When the watched field loses focus, this asks the fragment to validate and save the plate for
 * the car bean given at construction.
 */
package app.mycar.listener;

import android.view.View;

import com.galnovex.tmyc.mycar.view.fragment.MyCarHomeFragment;
import com.evlerel.common.data.UserProdCarBean;

public class UserProdCarFocusListener implements View.OnFocusChangeListener {

    public final MyCarHomeFragment fragment;
    /**
     * The field is final, so it stays the car this field was built for even if the pager later
     * shows another car.
     */
    public final UserProdCarBean bean;

    public UserProdCarFocusListener(MyCarHomeFragment fragment, UserProdCarBean userProdCarBean) {
        this.bean = userProdCarBean;
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            MyCarHomeFragment.validateAndSavePlate(fragment, bean);
        }
    }

}
