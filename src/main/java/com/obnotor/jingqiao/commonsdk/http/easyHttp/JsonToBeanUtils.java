package com.obnotor.jingqiao.commonsdk.http.easyHttp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

/**
 * Parses a whole reply body into the envelope, its result as the given class; null on bad JSON.
 */
public class JsonToBeanUtils<T> {

    public <E> BaseResponseEntity<E> jsonToBean(String json, Class<E> clazz) {
        try {
            return JSON.parseObject(json, new TypeReference<BaseResponseEntity<E>>(clazz) {
            });
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
