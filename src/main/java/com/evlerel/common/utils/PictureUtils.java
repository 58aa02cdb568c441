/*
 * Opens PictureSelector for images, from the camera or the gallery, with Glide as the image
 * loader; the selection comes back to the activity's onActivityResult. The overloads without
 * requestCode report under 188, so their results must be matched against that code, while the
 * others let the caller choose. The camera and gallery variants cap the selection at maxSize,
 * compress images, and use 500 as the minimum compress size.
 */
package com.evlerel.common.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.evlerel.common.utils.pictureselect.GlideEngine;

public class PictureUtils {

    public static void openCamera(Activity mActivity,int maxSize){
        PictureSelector.create(mActivity)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(maxSize)
                .compress(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .minimumCompressSize(500)
                .forResult(188);
    }

    public static void openGallery(Activity mActivity,int maxSize){
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSize)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .minimumCompressSize(500)
                .compress(true)
                .forResult(188);
    }

    /**
     * Opens the gallery with the library's default selection count and no compression settings,
     * reporting under request code 188.
     */
    public static void showPictureSelect(Activity mActivity) {
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(188);
    }

    /**
     * Same as the two-argument openCamera but delivers the result under the caller's requestCode,
     * so several pickers can be told apart in one activity.
     */
    public static void openCamera(Activity mActivity, int maxSize, int requestCode){
        PictureSelector.create(mActivity)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(maxSize)
                .compress(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .minimumCompressSize(500)
                .forResult(requestCode);
    }

    public static void openGallery(Activity mActivity,int maxSize, int requestCode){
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSize)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .minimumCompressSize(500)
                .compress(true)
                .forResult(requestCode);
    }
}
