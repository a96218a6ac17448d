package com.pelrilia.zmxy.openplatform.api.request;

import com.pelrilia.zmxy.openplatform.api.ZhimaRequest;
import com.pelrilia.zmxy.openplatform.api.internal.util.ZhimaHashMap;
import com.pelrilia.zmxy.openplatform.api.response.ZhimaCreditEpScoreGetResponse;

import java.util.Map;

/**
 * Request for the zhima.credit.ep.score.get method. getParams sends open_id, product_code and
 * transaction_id, plus any params added with addParam.
 */
public class ZhimaCreditEpScoreGetRequest implements ZhimaRequest<ZhimaCreditEpScoreGetResponse> {

    /** openid */
    private String openId;

    /** 产品码 */
    private String productCode;

    /** 交易号 */
    private String transactionId;

    /** 授权码 */
    private String authCode;

    /** 业务码 */
    private String bizCode;

    /** 渠道 */
    private String channel;

    /** 保留字段 */
    private String reserved;

    /** API协议版本，默认1.0。 */
    private String version = "1.0";

    /** 自定义参数 */
    private ZhimaHashMap params;

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return this.openId;
    }
        public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return this.productCode;
    }
        public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionId() {
        return this.transactionId;
    }
        /**
         * Returns "1.0" unless setVersion has been called.
         */
        @Override
    public String getVersion() {
        return this.version;
    }

    @Override
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * authCode, bizCode, channel and reserved are not put into getParams. They are reached only
     * through these accessors.
     */
    @Override
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    @Override
    public String getAuthCode() {
        return this.authCode;
    }

    @Override
    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    @Override
    public String getBizCode() {
        return this.bizCode;
    }

    @Override
    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Override
    public String getChannel() {
        return this.channel;
    }

    @Override
    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    @Override
    public String getReserved() {
        return this.reserved;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map is built on each call, so changes to the returned map do not reach this
        // request.
        ZhimaHashMap result = new ZhimaHashMap();
        result.put("open_id", this.openId);
        result.put("product_code", this.productCode);
        result.put("transaction_id", this.transactionId);
        // Added params are copied last, so one with a fixed key such as "product_code" replaces
        // that field's value.
        if (null != this.params) {
            result.putAll(this.params);
        }
        return result;
    }

    /**
     * The map is created on first use. Until a param is added, getParams holds only the three
     * fixed keys.
     */
    public void addParam(String key, String value) {
        if (null == this.params) {
            this.params = new ZhimaHashMap();
        }
        this.params.put(key, value);
    }

    @Override
    public Class<ZhimaCreditEpScoreGetResponse> getResponseClass() {
        return ZhimaCreditEpScoreGetResponse.class;
    }

    @Override
    public String getApiMethod() {
        return "zhima.credit.ep.score.get";
    }

}
