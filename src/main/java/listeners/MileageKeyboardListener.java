/*
 * Saves the mileage when the soft keyboard closes. The mileage is read from the car-info section
 * of the home list, written onto an edit option converted from the user's default car, and saved
 * through the fragment's presenter. Nothing happens when the keyboard opens.
 */
package listeners;

import com.galnovex.tmyc.home.view.fragment.HomeFragment;
import app.home.adapter.CarInfoAdapter;
import com.galnovex.tmyc.mycar.data.option.EditMyCarOption;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.utils.BaseConvert;
import com.evlerel.common.utils.SoftKeyBoardListener;
import text.StringUtils;

public class MileageKeyboardListener implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    public final HomeFragment fragment;

    public MileageKeyboardListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void keyBoardShow(int height) {
    }

    @Override
    public void keyBoardHide(int height) {
        // The section is looked up by view type 1006; if the fragment's adapter has no such
        // section, nothing is saved.
        CarInfoAdapter adapter = (CarInfoAdapter) HomeFragment.getAdapter(fragment).queryAdapterByViewType(fragment.getActivity(),1006);
        if (adapter != null) {
            String mileage = adapter.getMileage();
            EditMyCarOption option = BaseConvert.beanConvert(UserManager.getInstance().getDefaultCar(), EditMyCarOption.class);
            // A null conversion result returns here, before any mileage is set or saved.
            if (option == null) return;
            // Text that StringUtils.isNumeric rejects is saved as 0 instead of being parsed.
            option.setMileage(StringUtils.isNumeric(mileage) ? Integer.parseInt(mileage) : 0);
            HomeFragment.getPresenter(fragment).saveMyCar(option);
        }
    }
}
