// Stands in for com.zou.fastlibrary.utils.JsonUtils (FastLibrary).
package com.zou.fastlibrary.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    /** The value of key in a JSON object text, as text (numbers as written); null when it is absent. */
    public static String getStringValue(String json, String key) {
        JSONObject object = JSON.parseObject(json);
        return object == null ? null : object.getString(key);
    }
}
