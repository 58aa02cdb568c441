package com.evlerel.common.utils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;

/**
 * 用于VO、BO、REQ的转换的映射类
 * 使用fastjson作为转换工具
 * 如果字段的类型或名字不一致，则使用上下文的注解加以区分
 * 如某对象有"yxType"字段需要转为另一个对象的"cashType"字段，而二者的数值语义是一致的，可以在前者上添加注解
 *
 * @JSONField(name = "cashType")
 * private String yxType;
 * 则实现了cashType和yxType的转换
 */
public class BaseConvert {

    /**
     * 在model类型间转换
     *
     * @param src    需要转换的实体
     * @param target 目标实体，使用<T>XXX.class类型指定即可
     * @param <T>    与target的类型保持一致
     */
    public static <T> T beanConvert(Object src, Class<T> target) {
        if (src == null) {
            return null;
        }

        try {
            // Converts by a round trip through a JSON string, so fields are matched by their JSON
            // name and unmatched ones are dropped.
            return JSON.parseObject(JSON.toJSONString(src), target);
        } catch (Exception e) {
            LogUtils.e(String.format("对象转换异常[%s] to [%s]", src.getClass(), target), e);
        }
        // null is returned both for null input and for a failed conversion, and the caller cannot
        // tell these apart.
        return null;
    }

    /**
     * 列表类型的转换
     *
     * @param src    list实体，直接使用类似 List<AbcModel>类型指定即可
     * @param target 目标实体，使用<T>XXX.class类型指定即可
     * @param <T>    与target的类型保持一致
     */
    public static <T, S> List<T> listBeanConvert(List<S> src, Class<T> target) {
        if (src == null) {
            return null;
        }

        // There is no try here, so a parse failure throws to the caller instead of returning null.
        return JSON.parseArray(JSON.toJSONString(src), target);
    }
}
