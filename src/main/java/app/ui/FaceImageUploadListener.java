package app.ui;

import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.user.view.SetUpActivity;
import com.evlerel.common.utils.image.vin.UploadUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 头像上传完成后提交新头像地址
 */
public class FaceImageUploadListener extends UploadUtils.UpLoadImgListener {
    private final SetUpActivity activity;

    public FaceImageUploadListener(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }

    @Override
    public void onFail(String code, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onSuccess(List<String> url) {
        // Only one picture is picked (PictureUtils max 1); its url is kept pending until the update
        // is confirmed in onUpdateResult.
        Map<String, Object> params = new HashMap<>();
        params.put("face", SetUpActivity.setPendingFace(activity, url.get(0)));
        activity.presenter.loadSettings(params, 1);
    }
}
