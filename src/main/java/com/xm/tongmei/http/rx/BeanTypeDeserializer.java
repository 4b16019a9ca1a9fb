/*
 * A Gson deserializer for BaseBean whose deserialize ignores the JSON element, type and context
 * and returns null for every input.
 */
package com.xm.tongmei.http.rx;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.xm.tongmei.base.bean.BaseBean;

import java.lang.reflect.Type;

public class BeanTypeDeserializer implements JsonDeserializer<BaseBean> {
    @Override
    public BaseBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return null;
    }
}
