/*
 * Handles the confirm button of a delete dialog for one car. The dialog is dismissed first, then
 * the list screen's presenter is asked to delete that car by its id.
 */
package viewsupport;

import com.galnovex.tmyc.mycar.view.activity.MyCarListActivity;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.widget.dialog.IDialog;

/**
 * 删除确认弹窗的“确认删除”
 */
public class DeleteCarClickListener implements IDialog.OnClickListener {

    public final MyCarListActivity activity;
    public final UserProdCarBean car;

    public DeleteCarClickListener(MyCarListActivity activity, UserProdCarBean car) {
        this.activity = activity;
        // The car is captured when the listener is built, so the click acts on the car the dialog
        // was opened for.
        this.car = car;
    }

    @Override
    public void onClick(IDialog dialog) {
        dialog.dismiss();
        activity.listPresenter.deleteCar(car.getCarId());
    }
}
