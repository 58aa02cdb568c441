/*
 * Retrofit declaration of a multipart POST that sends a list of file parts in one request and
 * emits the parsed UploadBean reply.
 */
package com.evlerel.common.utils.image.vin;

import okhttp3.MultipartBody;

import java.util.List;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import io.reactivex.Observable;

public interface ImageRetrofitApi {

    @Multipart
    @POST("/api/v1/public/upload/object/batch")
    Observable<UploadBean> saveThePictureMsg(@Part List<MultipartBody.Part> files);
}
