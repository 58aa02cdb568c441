/*
 * Fills the SMS code dialog's view once it is built. The code and valid time come from data, read
 * as an OrderDetailRo for both or as an OrderRo for the code only, with the time left empty; any
 * other type leaves both empty. The same code string fills the text and a 400 by 400 QR bitmap
 * made by ZxingUtils, so the two match. The close button gets a DismissOnClickListener bound to
 * this dialog.
 */
package order.actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.order.OrderButtonUtils;
import com.galnovex.tmyc.order.bean.detail.OrderDetailRo;
import com.galnovex.tmyc.order.bean.list.OrderRo;
import com.evlerel.common.widget.EmptyToNullTextView;
import com.evlerel.common.widget.dialog.IDialog;
import com.evlerel.common.zxing.ZxingUtils;

public class SmsCodeDialogBuilder implements IDialog.OnBuildListener {
    public final OrderButtonUtils utils;
    public final Object data;

    public SmsCodeDialogBuilder(OrderButtonUtils utils, Object data) {
        this.utils = utils;
        this.data = data;
    }

    @Override
    public void onBuildChildView(final IDialog dialog, View view, int layoutResId) {
        ImageView qrCodeImg = view.findViewById(R.id.qr_code_img);
        TextView smsCode = view.findViewById(R.id.sms_code_text);
        EmptyToNullTextView validDate = view.findViewById(R.id.sms_valid_date_text);
        LinearLayout validDateParent = view.findViewById(R.id.sms_valid_date_parent);

        String smsCodeRes = "";
        String smsDateRes = "";

        // instanceof is false for null data, so null data leaves both strings empty.
        if (data instanceof OrderDetailRo) {
            OrderDetailRo orderDetailRo = (OrderDetailRo) data;
            smsCodeRes = orderDetailRo.getSmsCode();
            smsDateRes = orderDetailRo.getValidSmsTime();
        } else if (data instanceof OrderRo) {
            OrderRo orderRo = (OrderRo) data;
            smsCodeRes = orderRo.getSmsCode();
        }

        smsCode.setText(smsCodeRes);
        validDate.bind(validDateParent).setText(smsDateRes);
        qrCodeImg.setImageBitmap(ZxingUtils.create2DCode(smsCodeRes, 400, 400));

        view.findViewById(R.id.dismiss_dialog).setOnClickListener(new DismissOnClickListener(this, dialog));
    }
}
