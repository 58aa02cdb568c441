/*
 * The whole activity is one round trip. init launches the camera through PictureUtils, then
 * onActivityResult decodes the first picture with ZxingUtils and sets the result. finish runs for
 * every result, including cancels and other request codes.
 */
package com.evlerel.common.zxing.decoding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.utils.PictureUtils;
import com.evlerel.common.utils.SchemeRouteUtils;
import com.evlerel.common.zxing.ZxingUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 扫一扫：拍照识别二维码，识别结果回传给调用方（Extra resultString，H5 经 scan/action 取回）；不等结果的入口（首页扫码）直接打开识别到的 tmyc:// 链接
 */
@Route(path = "/common/VerificationCaptureActivity")
public class VerificationCaptureActivity extends BaseMvpActivity {

    public final static String KEY_SCAN_RESULT = "resultString";

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        PictureUtils.openCamera(this, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(intent);
            // Only the first picture is decoded. An empty or missing selection counts as not
            // recognised.
            String text = CollectionUtils.isNotEmpty(localMedias) ? ZxingUtils.decode(localMedias.get(0).getPath()) : null;
            if (text == null) {
                ToastUtils.showShort("未识别到二维码");
            } else {
                setResult(Activity.RESULT_OK, new Intent().putExtra(KEY_SCAN_RESULT, text));
                // getCallingActivity is null when the activity was not started for a result, so
                // the text is also opened through SchemeRouteUtils.
                if (getCallingActivity() == null) {
                    SchemeRouteUtils.execute(text);
                }
            }
        }
        // finish runs outside the if, so a cancelled camera also closes the screen. The caller
        // then sees RESULT_CANCELED unless a code was found.
        finish();
    }
}
