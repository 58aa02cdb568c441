/*
 * Finds car configurations by VIN and passes the chosen one to the vehicle-edit screen. The VIN
 * comes either from typing (vinInputMode 1, tv_vin) or from a licence scan delivered as a
 * "KEY_VIN_BEAN" bus event (mode 2, vinSearchCar). The VIN is queried through VinCodePresenter,
 * and showVinCodes and fail are the VinCodeView callbacks that receive the outcome. Visibility
 * helpers switch between the chooser layout ll_one and the result layout ll_two. Confirming with
 * tv_my_car sends the first selected configuration and the VIN bean onward, then posts
 * FINISH_VIN_TAG so the host activity closes. Bus registration follows onStart and onDestroy.
 */
package com.galnovex.tmyc.car.view;

import com.galnovex.tmyc.R;
import car.contract.VinCodeContract;
import car.typepicker.VinConfigAdapter;

import car.vehicle.form.VinEditorActionListener;
import car.vehicle.form.UploadPlateNumberFocusListener;
import car.vehicle.form.VinScanDismissListener;
import car.vehicle.form.VinScanStartAndDismissListener;
import car.vehicle.form.VinScanStartListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actionsheet.ActionSheetItem;
import actionsheet.ActionSheetDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.car.bean.VinCodeBean;
import com.galnovex.tmyc.car.presenter.VinCodePresenter;
import com.evlerel.common.data.CarInfoBean;
import com.evlerel.common.mvp.BaseMvpFragment;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.scan.bean.CarInfoByVinCodeBean;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.adapter.DividerItemDecoration;
import com.evlerel.common.utils.keyboard.KeyboardEnum;
import com.evlerel.common.utils.keyboard.KeyboardHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = VinCodePresenter.class)
public class UploadDrivingLicenseFragment extends BaseMvpFragment implements VinCodeContract.VinCodeView {

    public String photoPath;
    @PresenterVariable
    public VinCodePresenter vinCodePresenter;
    //相册请求码
    public static final int REQUEST_CODE_ALBUM = 236;
    //相机请求码
    public static final int REQUEST_CODE_CAMERA = 237;
    public static final String VIN_SCAN_TYPE_KEY = "KEY_VIN_SCAN_TYPE";

    @BindView(R.id.img_photo)
    public ImageView img_photo;
    @BindView(R.id.tv_photo)
    public TextView tv_photo;
    @BindView(R.id.tv_vin)
    public TextView tv_vin;
    @BindView(R.id.et_sheng)
    public EditText et_sheng;
    @BindView(R.id.et_num)
    public EditText et_num;
    @BindView(R.id.et_vin_next)
    public EditText et_vin_next;
    @BindView(R.id.tv_my_car)
    public TextView tv_my_car;
    @BindView(R.id.tv_type)
    public TextView tv_type;
    @BindView(R.id.ll_one)
    public LinearLayout ll_one;
    @BindView(R.id.ll_two)
    public LinearLayout ll_two;
    @BindView(R.id.rv_car)
    public RecyclerView rvCar;
    @BindView(R.id.tv_config)
    public TextView tv_config;
    @BindView(R.id.ll_data)
    public LinearLayout ll_data;
    @BindView(R.id.ll_empty)
    public LinearLayout ll_empty;
    @BindView(R.id.tv_none)
    public TextView tv_none;
    @BindView(R.id.sl_data)
    public ScrollView sl_data;
    @BindView(R.id.ll_jsz)
    public LinearLayout ll_jsz;
    @BindView(R.id.tv_back_two)
    public TextView tv_back_two;
    @BindView(R.id.tv_vin_three)
    public TextView tv_vin_three;
    @BindView(R.id.ll_bottom)
    public LinearLayout ll_bottom;
    @BindView(R.id.view_bottom_line)
    public View view_bottom_line;

    public VinConfigAdapter carTypeAdapter;
    public String vin;
    /**
     * 0 until a source is chosen, 1 for a typed VIN and 2 for a scanned licence; it decides which
     * input is shown and which VIN bean is forwarded.
     */
    public int vinInputMode;
    /**
     * Copied from the activity's static carInfo in initCarTypeList, so it is null when the
     * activity received no car extra.
     */
    public CarInfoBean carInfo;
    public CarInfoByVinCodeBean vinCodeInfo;


    /**
     * Starts empty and is used only as the fallback list when the first query result is null.
     */
    public List<VinCodeBean.ConfigurationsBean> configurations = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_driving_license;
    }

    @Override
    @SuppressLint("CheckResult")
    public void initViews(View rootView, Bundle savedInstanceState) {
        initCarTypeList();
    }

    //显示输入框布局
    private void showInputMode(int mode) {
        // Other mode values, including 0, change nothing.
        if (1 == mode || 2 == mode) {
            if (1 == mode) {
                et_vin_next.setVisibility(View.VISIBLE);
                ll_jsz.setVisibility(View.GONE);
            } else if (2 == mode) {
                et_vin_next.setVisibility(View.GONE);
                ll_jsz.setVisibility(View.VISIBLE);
            }
            // Both modes switch to the second layout with every result view hidden until a query
            // result arrives.
            ll_one.setVisibility(View.GONE);
            ll_two.setVisibility(View.VISIBLE);
            view_bottom_line.setVisibility(View.GONE);
            ll_data.setVisibility(View.GONE);
            sl_data.setVisibility(View.GONE);
            ll_empty.setVisibility(View.GONE);
        }
    }

    //显示搜索结果状态
    private void showResultState(Boolean isFind) {
        // Modes 1 and 2 differ only in which input (typed box or licence block) is visible; found
        // results show the list and the bottom bar, and no results show the empty view. With mode
        // 0, only the final layout swap runs.
        if (1 == vinInputMode) {
            et_vin_next.setVisibility(View.VISIBLE);
            ll_jsz.setVisibility(View.GONE);
            if (isFind) {
                ll_data.setVisibility(View.VISIBLE);
                sl_data.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
                view_bottom_line.setVisibility(View.VISIBLE);
                ll_bottom.setVisibility(View.VISIBLE);
            } else {
                ll_data.setVisibility(View.GONE);
                sl_data.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
                view_bottom_line.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.GONE);
            }
        } else if (2 == vinInputMode) {
            et_vin_next.setVisibility(View.GONE);
            ll_jsz.setVisibility(View.VISIBLE);
            if (isFind) {
                ll_data.setVisibility(View.VISIBLE);
                sl_data.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
                view_bottom_line.setVisibility(View.VISIBLE);
                ll_bottom.setVisibility(View.VISIBLE);
            } else {
                ll_data.setVisibility(View.GONE);
                sl_data.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
                view_bottom_line.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.GONE);
            }
        }
        ll_one.setVisibility(View.GONE);
        ll_two.setVisibility(View.VISIBLE);
    }

    //返回重新输入，显示第一个布局
    private void showInputLayout() {
        // Only hides the bottom bar and swaps back to the first layout; the result views keep
        // their visibility.
        view_bottom_line.setVisibility(View.GONE);
        ll_bottom.setVisibility(View.GONE);
        ll_one.setVisibility(View.VISIBLE);
        ll_two.setVisibility(View.GONE);
    }

    //先请求弹出键盘，随后将其收起
    private void showSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_vin_next, InputMethodManager.SHOW_FORCED);
        imm.hideSoftInputFromWindow(et_vin_next.getWindowToken(), 0); //不显示软件盘

    }

    @SuppressLint("ClickableViewAccessibility")
    private void initCarTypeList() {
        tv_back_two.setText("< 返回扫描");
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvCar.setLayoutManager(manager);

        DividerItemDecoration itemDecoration = new DividerItemDecoration();
        // Rows are separated by a 1dp divider, and no divider is drawn after the last row.
        itemDecoration.setSpace(ConvertUtils.dp2px(1));
        itemDecoration.setDivider(new ColorDrawable(ColorUtils.getColor(R.color.gray_ee)));
        itemDecoration.showLastDivider(false);
        rvCar.addItemDecoration(itemDecoration);
        // The adapter is created here but attached to rvCar only when results arrive in
        // showVinCodes.
        carTypeAdapter = new VinConfigAdapter(getActivity());

        carInfo = SelelctVehicleTypeActivity.getCarInfo();
        et_vin_next.setOnEditorActionListener(new VinEditorActionListener(this));
        KeyboardHelper.bind(et_sheng, KeyboardEnum.PROVINCES);
        // et_sheng gets the province keyboard and et_num gets the letter keyboard, along with a
        // focus listener bound to this fragment.
        KeyboardHelper.bind(et_num, KeyboardEnum.LETTERS, new UploadPlateNumberFocusListener(this));

    }
    @Override
    public void fail(String errorMsg) {
        // Presenter errors are shown as a short toast without changing any layout.
        ToastUtils.showShort(errorMsg);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showVinCodes(List<VinCodeBean> vinCodeDetailBean) {
        // In typed mode the layout is already on screen, so only the keyboard is dismissed;
        // otherwise the layout is first reset to the input state for the current mode.
        if (1 == vinInputMode) {
            showSoftKeyboard();
        } else {
            showInputMode(vinInputMode);
        }
        // A null or empty reply shows the empty state and skips the list.
        if (vinCodeDetailBean == null || vinCodeDetailBean.isEmpty()) {
            showResultState(false);
            return;
        }
        // Only the first result is used: its three-dimensional values are joined with three spaces
        // as separators.
        String type = joinList(null != vinCodeDetailBean.get(0) ? vinCodeDetailBean.get(0).getThreeDimensional() : null, "   ");
        tv_type.setText(type);
        // A null first element falls back to the configurations field.
        List<VinCodeBean.ConfigurationsBean> list = null != vinCodeDetailBean.get(0) ? vinCodeDetailBean.get(0).getConfigurations() : configurations;
        carTypeAdapter.addList(list);
        carTypeAdapter.setDatasource(list);
        rvCar.setAdapter(carTypeAdapter);
        showResultState(true);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_photo, R.id.tv_vin, R.id.tv_back_two, R.id.tv_none,R.id.tv_my_car})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_photo:
                // The request codes go to the action-sheet listeners for the album and camera
                // choices.
                showPhotoPicker(REQUEST_CODE_ALBUM, REQUEST_CODE_CAMERA);
                break;
            case R.id.tv_vin:
                vinInputMode = 1;
                showInputMode(vinInputMode);
                break;
            case R.id.tv_back_two:
                showInputLayout();
                showSoftKeyboard();
                break;
            case R.id.tv_none:
                // Posted sticky, so the activity's NO_MODEL_NEEDED_TAG handler still receives it
                // if it registers later; that handler switches back to tab 0.
                BusUtils.postSticky(SelelctVehicleTypeActivity.NO_MODEL_NEEDED_TAG, "noneThem");
                break;
            case R.id.tv_my_car:
                Bundle bundle = new Bundle();
                if (carTypeAdapter.getSelected().isEmpty()){
                    ToastUtils.showShort("请选择您的车辆信息！");                }
                bundle.putString("sourceType", "1");
                // Only the first selected configuration is forwarded, with the activity's user car
                // attached to it when carInfo is present.
                if (null != carTypeAdapter.getSelected()&&carTypeAdapter.getSelected().size()>0) {
                    //仅添加第一个
                    if (carInfo != null) {
                        carTypeAdapter.getSelected().get(0).setUserProdCarBean(carInfo.getUserProdCarBean());
                    }
                    bundle.putSerializable("carInfo", (Serializable) carTypeAdapter.getSelected().get(0));
                    // Typed mode builds a new bean holding the trimmed text; scan mode sends the
                    // bean stored by vinSearchCar, which is null if no scan arrived.
                    if (1 == vinInputMode) {
                        CarInfoByVinCodeBean bean = new CarInfoByVinCodeBean();
                        bean.setVin(et_vin_next.getText().toString().trim());
                        bundle.putSerializable("vinCode", bean);
                    } else {
                        bundle.putSerializable("vinCode", vinCodeInfo);
                    }
                    ArouterUtils.startActivity("/car//edit_vehicle_infor_activity", bundle);
                    // The host activity's FINISH_VIN_TAG handler closes it once the edit screen
                    // has been opened.
                    BusUtils.post(FINISH_VIN_TAG);
                }else{
                    Toast.makeText(getActivity(), "请选择您的车型～", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // Every click is reported to the analytics SDK, including clicks that showed only a
        // warning toast.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    public static final String FINISH_VIN_TAG = "FINISH_VIN";

    /**
     * Appends each element's toString followed by the separator, then drops the last character. A
     * null or empty list gives "". Example: ["A","B"] with "," builds "A,B," and returns "A,B".
     */
    public static <T, L extends List<T>> String joinList(L target, @NonNull String segmentation) {
        if (target == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < target.size(); i++) {
            builder.append(target.get(i)).append(segmentation);
        }
        // The empty check is needed because substring(0, -1) on an empty builder would throw.
        return !target.isEmpty() ? builder.toString().substring(0, builder.toString().length() - 1) : "";
    }

    public static final int REQUEST_CODE_VIN_SCAN = 250;
    public static final int REQUEST_CODE_PLATE_SCAN = 251;

    private void showPhotoPicker(int albumCode, int cameraCode) {
        // Three choices: cancel, album with albumCode, and camera with cameraCode. Each listener
        // gets the dialog so it can dismiss it.
        ActionSheetDialog dialog = new ActionSheetDialog(getActivity());
        dialog.show("请选择照片来源", true,
                new ActionSheetItem("取消", new VinScanDismissListener(this, dialog)),
                new ActionSheetItem("相册", new VinScanStartAndDismissListener(this, albumCode, dialog)),
                new ActionSheetItem("拍照", new VinScanStartListener(this, cameraCode, dialog)));
    }

    @BusUtils.Bus(tag = "KEY_VIN_BEAN")
    public void vinSearchCar(CarInfoByVinCodeBean vinCodeInfo) {
        // Runs when the activity posts a scanned bean. A missing VIN shows a failure toast and
        // leaves vinInputMode and the fields unchanged.
        if (vinCodeInfo != null && !TextUtils.isEmpty(vinCodeInfo.getVin())) {
            vinInputMode = 2;
            if (!TextUtils.isEmpty(vinCodeInfo.getPlateNum())) {
                // Splits the plate into its first character and the rest: "P1234" puts "P" in
                // et_sheng and "1234" in et_num. A one-character plate clears et_num.
                et_sheng.setText(vinCodeInfo.getPlateNum().substring(0, 1));
                if (vinCodeInfo.getPlateNum().length() > 1) {
                    et_num.setText(vinCodeInfo.getPlateNum().substring(1, vinCodeInfo.getPlateNum().length()));
                }else {
                    et_num.setText("");
                }
            }
            this.vinCodeInfo = new CarInfoByVinCodeBean();
            StringBuffer result = new StringBuffer();
            vin = vinCodeInfo.getVin();
            // Keeps the received bean so that tv_my_car forwards it in scan mode.
            this.vinCodeInfo = vinCodeInfo;
            result.append("车辆识别代码：").append(vinCodeInfo.getVin());
            tv_vin_three.setText(result.toString());
            // Starts the query; its result or error comes back through showVinCodes or fail.
            vinCodePresenter.queryVin(vinCodeInfo.getVin());
        } else {
            ToastUtils.showShort("行驶证识别失败，请重新识别！");
        }
    }

    //接收编辑页传回的 VIN 并填入输入框
    @BusUtils.Bus(sticky = true,tag=SelelctVehicleTypeActivity.EDIT_CAR_INFO_TO_LICENSE_TAG)
    public void onRefreshTyreList(String msg) {
        // Removes the sticky event so it is not delivered again when onStart registers the
        // fragment a second time.
        BusUtils.removeSticky(SelelctVehicleTypeActivity.EDIT_CAR_INFO_TO_LICENSE_TAG);
        et_vin_next.setText(msg);
    }

    @Override
    public void onDestroy() {
        // Unregisters before teardown so no bus handler touches views that are being destroyed.
        BusUtils.unregister(this);
        super.onDestroy();
    }
    @Override
    public void onStart() {
        super.onStart();
        BusUtils.register(this);
    }
}
