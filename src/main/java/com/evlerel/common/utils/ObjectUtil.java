/*
 * Converts beans and JSON to HashMaps by round-tripping through fastjson text: an object is
 * serialized, parsed back to a JSONObject, and its top-level keys are copied into a new map. The
 * three jsonObject2HashMap variants differ only in how nested values are treated. One recurses
 * fully into maps and lists, one turns every nested object or array into JSON text, and one
 * recurses into objects while turning top-level arrays into text. The obj2HashMap entry points
 * return an empty map for null input.
 */
package com.evlerel.common.utils;

import util.MapUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 对象的工具类
 */
public class ObjectUtil {

    /**
     * 对象Bean转换
     */
    public static <B> B convert(Object sourceObject, Class<B> targetClass) {
        // Serializes the source and parses the text as the target class, so fields are matched by
        // JSON name and unmatched ones keep the target's defaults. Any exception is logged and
        // null is returned.
        try {
            B targetObject = JSON.parseObject(JSON.toJSONString(sourceObject), targetClass);
            return targetObject;
        } catch (Exception e) {
            LogUtils.e("bean convert Exception="+ sourceObject.getClass() +" "+ targetClass + " "+e.getMessage());
            return null;
        }
    }

    /**
     * json 转hashmap (最外层)
     */
    public static HashMap<String, Object> json2HashMap(String json) {
        JSONObject obj = JSON.parseObject(json);
        return jsonObject2HashMap(obj);
    }


    /**
     * jsonObject 转hashmap (最外层)
     */
    public static HashMap<String, Object> jsonObject2HashMap(JSONObject obj) {
        // Copies nested values into plain Java collections. For example,
        // {"a":{"b":1},"c":[{"d":2},3]} becomes a map whose a is a HashMap {b=1} and whose c is an
        // ArrayList [{d=2}, 3]. Scalars and nulls are put unchanged. A JSONException on one key is
        // printed and that key is left out.
        HashMap<String, Object> hashMap = new HashMap<>();
        // 遍历 keySet 是同级循环
        for (String key : obj.keySet()) {
            try {
                Object object = obj.get(key);
                // 继续转hashmap
                if (object instanceof JSONObject) {
                    HashMap<String, Object> nextObj = jsonObject2HashMap((JSONObject) object);
                    hashMap.put(key, nextObj);
                }
                // 循环处理数据
                else if (object instanceof JSONArray) {
                    JSONArray nextArray = (JSONArray) object;
                    List<Object> newJson = new ArrayList<>();
                    for (Object subObj : nextArray) {
                        // JSON object elements become maps; other elements (including null) are kept as they are.
                        if (subObj instanceof JSONObject) {
                            newJson.add(jsonObject2HashMap((JSONObject) subObj));
                        } else {
                            newJson.add(subObj);
                        }
                    }
                    hashMap.put(key, newJson);
                } else {
                    json2HashMap(key, object, hashMap);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return hashMap;

    }


    /**
     * jsonObject 转hashmap (最外层)
     * 若有列表，不进入内部深度获取数据
     */
    public static HashMap<String, Object> jsonObject2HashMapForApi(JSONObject obj) {
        // Nested objects and arrays are not converted but stored as their JSON text:
        // {"a":{"b":1},"c":[1]} gives a="{\"b\":1}" and c="[1]". Every value is therefore a
        // string, a scalar or null.
        HashMap<String, Object> hashMap = new HashMap<>();
        // 遍历 keySet 是同级循环
        for (String key : obj.keySet()) {
            try {
                Object object = obj.get(key);
                if (object instanceof JSONObject || object instanceof JSONArray) {
                    hashMap.put(key, JSON.toJSONString(object));
                } else {
                    json2HashMap(key, object, hashMap);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return hashMap;

    }

    /**
     * jsonObject 转hashmap (最外层)
     * 若有列表转为字符串
     */
    public static HashMap<String, Object> jsonObject2HashMapIfHasList2String(JSONObject obj) {
        // Nested objects become HashMaps through jsonObject2HashMap, which also turns their inner
        // arrays into lists. Only arrays at this top level become JSON text.
        HashMap<String, Object> hashMap = new HashMap<>();
        // 遍历 keySet 是同级循环
        for (String key : obj.keySet()) {
            try {
                Object object = obj.get(key);
                // 继续转hashmap
                if (object instanceof JSONObject) {
                    HashMap<String, Object> nextObj = jsonObject2HashMap((JSONObject) object);
                    hashMap.put(key, nextObj);
                }
                else if (object instanceof JSONArray) {
                    hashMap.put(key, JSON.toJSONString(object));
                } else {
                    json2HashMap(key, object, hashMap);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return hashMap;

    }

    /**
     * Stores the value unchanged; all three converters use this as the fallback for scalar and
     * null values.
     */
    public static void json2HashMap(String key, Object object, HashMap<String, Object> hashMap) {
        hashMap.put(key, object);
    }

    /**
     * obj 转hashmap (最外层)
     */
    public static HashMap<String, Object> obj2HashMap(Object obj) {
        // Null gives a fresh empty map without parsing. Otherwise the object goes through fastjson
        // serialization, which by default omits null-valued fields, so those fields do not appear
        // as keys.
        if (obj == null) {
            return MapUtil.newHashMap();
        }
        String json = JSON.toJSONString(obj);
        return json2HashMap(json);
    }
    
    /**
     * Same round trip, ending in the variant that stores nested objects and arrays as JSON text.
     */
    public static HashMap<String, Object> obj2HashMapForApi(Object obj) {
        if (obj == null) {
            return MapUtil.newHashMap();
        }
        String json = JSON.toJSONString(obj);
        JSONObject jsonObject = JSON.parseObject(json);
        return ObjectUtil.jsonObject2HashMapForApi(jsonObject);
    }

    /**
     * Same round trip, ending in the variant that keeps nested objects as maps but turns top-level
     * arrays into text.
     */
    public static HashMap<String, Object> obj2HashMapIfHasList2String(Object obj) {
        if (obj == null) {
            return MapUtil.newHashMap();
        }
        String json = JSON.toJSONString(obj);
        JSONObject jsonObject = JSON.parseObject(json);
        return ObjectUtil.jsonObject2HashMapIfHasList2String(jsonObject);
    }

}
