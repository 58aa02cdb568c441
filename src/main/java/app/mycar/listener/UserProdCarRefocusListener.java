/*
 * Runs the fragment's plate validation and save for its stored car whenever the watched view loses
 * focus; gaining focus does nothing.
 */
package app.mycar.listener;

import android.view.View;

import com.galnovex.tmyc.mycar.view.fragment.MyCarHomeFragment;
import com.evlerel.common.data.UserProdCarBean;

public class UserProdCarRefocusListener implements View.OnFocusChangeListener {

    public final MyCarHomeFragment fragment;
    /**
     * The field is final, so the check uses the car passed in, not whichever car the pager now
     * shows.
     */
    public final UserProdCarBean bean;

    public UserProdCarRefocusListener(MyCarHomeFragment fragment, UserProdCarBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            MyCarHomeFragment.validateAndSavePlate(fragment, bean);
        }
    }
}
