/*
 * Runs one VIN photo scan and hands the outcome back to whoever started this screen. On start,
 * init opens the camera or the gallery, depending on the KEY_VIN_SCAN_TYPE extra. onActivityResult
 * then uploads the chosen image with UploadUtils and passes the returned picture ids to
 * VinScanPresenter, which calls the OCR endpoint. The presenter reports back through
 * getVehicleLicenseOcrROByOcrSuccess or getVehicleLicenseOcrROByOcrFail. Each of those sets a
 * custom result code with its data and closes the screen. If the picker is cancelled or the upload
 * fails, the screen just finishes without setting a result.
 */
package com.evlerel.common.scan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.evlerel.common.R;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.scan.bean.CarInfoByVinCodeBean;
import com.evlerel.common.scan.contract.VinScanContract;
import com.evlerel.common.scan.presenter.VinScanPresenter;
import com.evlerel.common.utils.PictureUtils;
import com.evlerel.common.utils.image.vin.UploadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Des vin扫描
 */

@CreatePresenter(presenter = { VinScanPresenter.class })
public class VinScanActivity extends BaseMvpActivity implements VinScanContract.View {

    /**
     * Extra.mode:  KEY_CAMERA为扫一扫调用拍照，KEY_GALLERY为相册选取相册识别
     */
    public final static String KEY_VIN_SCAN_TYPE = "KEY_VIN_SCAN_TYPE";
    // Allowed values of the KEY_VIN_SCAN_TYPE extra; init treats a missing extra as KEY_CAMERA.
    public final static int KEY_CAMERA = 250;
    public final static int KEY_GALLERY = 251;

    /**
     * Result
     */
    /**
     * 识别成功后data: {@link CarInfoByVinCodeBean}
     */
    public final static String RES_CODE_VIN_SCAN_SUC_DATA = "RES_CODE_VIN_SCAN_SUC_DATA";
    /**
     * 识别失败后data: 错误提示语{@link String}
     */
    public final static String RES_CODE_VIN_SCAN_FAIL_DATA = "RES_CODE_VIN_SCAN_FAIL_DATA";

    // Custom result codes that differ from Activity.RESULT_OK and RESULT_CANCELED, so the caller
    // can tell a recognition result from a plain cancel.
    public final static int RES_CODE_VIN_SCAN_SUC = 255;
    public final static int RES_CODE_VIN_SCAN_FAIL = 254;

    // Not assigned anywhere in this class; the @PresenterVariable annotation marks it for the MVP
    // base, and the upload success callback depends on it being set.
    @PresenterVariable
    public VinScanPresenter vinScanPresenter;

    @Override
    public void finish() {
        super.finish();
        // Runs on every exit path, both results and cancels, so each close uses the same fade
        // animation.
        overridePendingTransition(R.anim.aphla_in, R.anim.aphla_out);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vin_scan;
    }

    @Override
    public void getVehicleLicenseOcrROByOcrFail(Integer errCode, String errMsg) {
        // Shows the server message, then returns it under RES_CODE_VIN_SCAN_FAIL_DATA with result
        // code 254.
        ToastUtils.showShort(errMsg);
        Intent intent = new Intent();
        intent.putExtra(RES_CODE_VIN_SCAN_FAIL_DATA, errMsg);
        setResult(RES_CODE_VIN_SCAN_FAIL, intent);
        finish();
    }

    @Override
    public void getVehicleLicenseOcrROByOcrSuccess(CarInfoByVinCodeBean carInfoByVinCodeBean) {
        ToastUtils.showShort("vin识别成功");
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Stored as a Serializable, not a Parcelable, so the caller has to read it back as a
        // Serializable under the same key.
        bundle.putSerializable(RES_CODE_VIN_SCAN_SUC_DATA, carInfoByVinCodeBean);
        intent.putExtras(bundle);
        setResult(RES_CODE_VIN_SCAN_SUC, intent);
        finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        setStatusBarTransparentForFragment();
        // Any value other than 250 or 251 matches no case, so no picker is launched.
        switch (getIntent().getIntExtra(KEY_VIN_SCAN_TYPE, KEY_CAMERA)) {
            case KEY_CAMERA:
                PictureUtils.openCamera(this, 1);
                break;
            case KEY_GALLERY:
                PictureUtils.openGallery(this, 1);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK and RESULT_CANCELED are handled; any other result code leaves the screen
        // open.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Only the picture selector's CHOOSE_REQUEST is processed; results for other
                // request codes are ignored.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(intent);
                    List<File> files = new ArrayList<>();
                    // A null or empty selection still leads to an upload call, just with an empty
                    // file list.
                    if (CollectionUtils.isNotEmpty(localMedias)) {
                        for (LocalMedia localMedia : localMedias) {
                            // Builds each file from the compressed path, not the original path.
                            files.add(new File(localMedia.getCompressPath()));
                        }
                    }
                    UploadUtils.upload(true, this, files, new UploadUtils.UpLoadImgListener() {
                        @Override
                        public void onFail(String errCode, String errMsg) {
                            // Runs the listener's default failure handling, then closes without
                            // calling setResult, so the caller gets no VIN data.
                            super.onFail(errCode, errMsg);
                            VinScanActivity.this.finish();
                        }

                        @Override
                        public void onSuccess(List<String> pictureIds) {
                            // Passes every uploaded id, but the presenter sends only the first one
                            // to the OCR call.
                            vinScanPresenter.getVehicleLicenseOcrROByOcr(VinScanActivity.this, pictureIds);
                        }
                    });
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            finish();
        }
    }
}
