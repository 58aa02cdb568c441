/*
 * Uploads a batch of local image files through ImageRetrofitApi and reports the outcome to a
 * caller-supplied UpLoadImgListener. The plain upload filters the files and packs the remaining
 * ones into multipart form parts. It sends them on an I/O thread and delivers results on the
 * Android main thread. The four-argument overload can wrap the listener so that a DefLoadingDialog
 * stays on screen until a result callback arrives.
 */
package com.evlerel.common.utils.image.vin;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.widget.DefLoadingDialog;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;

import java.io.File;
import java.util.List;

public class UploadUtils {

    /**
     * Callback for upload results; onFail does nothing by default, so callers only have to supply
     * onSuccess.
     */
    public static abstract class UpLoadImgListener {
        public void onFail(String code, String msg) {
        }

        public abstract void onSuccess(List<String> url);
    }

    /**
     * The listener may be null, in which case results are only logged. Files that are null or
     * missing on disk are skipped rather than failing the batch.
     */
    public static void upload(List<File> files, final UpLoadImgListener upLoadImgListener) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        boolean hasPart = false;

        for (File file : files) {
            if (file != null && file.exists()) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // Every kept file becomes a part under the same field name "file", carrying its
                // own file name; for example, three existing files give three parts.
                builder.addFormDataPart("file", file.getName(), requestBody);
                hasPart = true;
            } else {
                LogUtils.wTag("LOG_TAG", "有图片为空，已经自动移除");
            }
        }

        // If no file was kept, fail at once and synchronously with code image_fail_1 and send no
        // request.
        if (!hasPart) {
            if (upLoadImgListener != null) {
                upLoadImgListener.onFail("image_fail_1", "没有可上传的图片");
            }
            return;
        }

        // The body is built only to obtain its parts list, which is what the Retrofit method
        // takes.
        MultipartBody multipartBody = builder.build();
        List<MultipartBody.Part> parts = multipartBody.parts();

        // Network work runs on the io scheduler and callbacks run on the main thread, so listener
        // code may touch views.
        RetrofitHelper.getImageInstance().saveThePictureMsg(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UploadBean>() {

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures reuse the image_fail_1 code together with
                        // the exception message.
                        if (upLoadImgListener != null) {
                            upLoadImgListener.onFail("image_fail_1", e.getMessage());
                        }
                        LogUtils.eTag("LOG_TAG", "onError:" + e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.iTag("LOG_TAG", "onSubscribe");
                    }

                    @Override
                    public void onNext(UploadBean bean) {
                        if (upLoadImgListener != null) {
                            // Only a server code of 200 counts as success. Any other code is
                            // turned into its decimal string and reported with the server message,
                            // e.g. 500 becomes onFail("500", message).
                            if (bean.getCode() == 200) {
                                upLoadImgListener.onSuccess(bean.getData());
                            } else {
                                upLoadImgListener.onFail(String.valueOf(bean.getCode()), bean.getMessage());
                            }
                        }
                        LogUtils.iTag("LOG_TAG", "onNext：" + JSON.toJSONString(bean.getData()));
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.iTag("LOG_TAG", "onComplete:");
                    }
                });
    }

    /**
     * With isLoading, the dialog is shown before the request and dismissed in both wrapped
     * callbacks before forwarding, so upLoadImgListener must not be null on that path. When no
     * file is usable, the dialog closes right away through the synchronous failure.
     */
    public static void upload(boolean isLoading, Activity activity, List<File> files, final UpLoadImgListener upLoadImgListener) {
        if (isLoading) {
            final DefLoadingDialog defLoadingDialog = new DefLoadingDialog(activity);
            defLoadingDialog.show();
            upload(files, new UpLoadImgListener() {
                @Override
                public void onFail(String code, String msg) {
                    defLoadingDialog.dismiss();
                    upLoadImgListener.onFail(code, msg);
                }

                @Override
                public void onSuccess(List<String> urls) {
                    defLoadingDialog.dismiss();
                    upLoadImgListener.onSuccess(urls);
                }
            });
        } else {
            // Without a dialog, the listener is passed through unchanged.
            upload(files, upLoadImgListener);
        }
    }


}
