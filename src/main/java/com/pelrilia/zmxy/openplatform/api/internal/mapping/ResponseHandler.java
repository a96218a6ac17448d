package com.pelrilia.zmxy.openplatform.api.internal.mapping;

import com.pelrilia.zmxy.openplatform.api.SignItem;
import com.pelrilia.zmxy.openplatform.api.ZhimaApiException;
import com.pelrilia.zmxy.openplatform.api.ZhimaRequest;
import com.pelrilia.zmxy.openplatform.api.ZhimaResponse;

/**
 * 响应结果处理接口
 *
 */
public interface ResponseHandler {
    /**
     * 解析api响应的body内容，转化为ZhimaResponse实例
     *
     * @param body          响应体字符串
     * @param responseClass 响应实例类型
     */
    <T extends ZhimaResponse> T parseResponse(String body,
                                              Class<T> responseClass) throws ZhimaApiException;

    /**
     * 获得签名内容
     */
    SignItem getSignItem(ZhimaRequest<?> request,
                         ZhimaResponse response) throws ZhimaApiException;
}
