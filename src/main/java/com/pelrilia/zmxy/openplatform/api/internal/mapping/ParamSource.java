/*
 * Wraps parsed response data. Bind calls containsKey before reading, uses getList for List fields
 * and getTyped for types it does not convert itself.
 */
package com.pelrilia.zmxy.openplatform.api.internal.mapping;

import com.pelrilia.zmxy.openplatform.api.ZhimaApiException;

import java.util.List;

/**
 * 参数源接口，提供各种不同的参数来源的获取方式
 *
 */
public interface ParamSource {

    public Object get(Object key);

    public boolean containsKey(Object key);

    public List<?> getList(Object parentKey, Object key, Class<?> elementClass) throws ZhimaApiException;

    public Object getTyped(Object key, Class<?> typeClass) throws ZhimaApiException;

}
