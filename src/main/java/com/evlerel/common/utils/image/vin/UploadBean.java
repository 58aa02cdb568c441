package com.evlerel.common.utils.image.vin;

import java.util.List;

import lombok.Data;

/**
 * 图片上传结果：code 为 200 时 data 是上传后的图片地址
 */
@Data
public class UploadBean {
    public int code;
    public String message;
    public List<String> data;
}
