/*
 * Holds the inputs for one zhima.credit.ep.score.get call as plain mutable fields and turns part
 * of them into a text parameter map on demand. Setters and addParam only store values, with no
 * checks. getTextParams reads the fields at the moment it is called, so every setter and addParam
 * call must come before it for its value to appear. The other fields are kept only for their
 * accessors.
 */
package com.pelrilia.zmxy.openplatform.api.request;

import com.pelrilia.zmxy.openplatform.api.ZhimaRequest;
import com.pelrilia.zmxy.openplatform.api.internal.util.ZhimaHashMap;
import com.pelrilia.zmxy.openplatform.api.response.ZhimaCreditEpScoreGetResponse;

import java.util.Map;

/**
 * Request for the zhima.credit.ep.score.get method. getTextParams sends open_id, product_code and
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

    /** 平台 */
    private String platform;

    /** 场景 */
    private String scene;

    /** 扩展参数 */
    private String extParams;

    /** API协议版本，默认1.0。 */
    private String version = "1.0";

    /** 自定义参数 */
    private ZhimaHashMap params;

    /**
     * Any value is stored as given, null or empty included, and reaches getTextParams unchanged.
     */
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
         * Returns "1.0" unless setApiVersion has been called.
         */
        @Override
    public String getApiVersion() {
        return this.version;
    }

    /**
     * Replaces the default outright; a null here makes getApiVersion return null.
     */
    @Override
    public void setApiVersion(String version) {
        this.version = version;
    }

    /**
     * authCode, bizCode, channel and reserved are not put into getTextParams. They are reached only
     * through these accessors.
     */
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getAuthCode() {
        return this.authCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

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

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public String getReserved() {
        return this.reserved;
    }

    /**
     * Like channel, platform, scene and extParams are stored for the interface accessors only and
     * are never read by getTextParams.
     */
    @Override
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    @Override
    public String getPlatform() {
        return this.platform;
    }

    @Override
    public void setScene(String scene) {
        this.scene = scene;
    }

    @Override
    public String getScene() {
        return this.scene;
    }

    @Override
    public void setExtParams(String extParams) {
        this.extParams = extParams;
    }

    @Override
    public String getExtParams() {
        return this.extParams;
    }

    @Override
    public Map<String, String> getTextParams() {
        // A fresh map is built on each call, so changes a caller makes to the returned map do not
        // reach this request's params.
        ZhimaHashMap result = new ZhimaHashMap();
        // A field that was never set is passed to put as null; how the map treats a null value
        // depends on ZhimaHashMap.
        result.put("open_id", this.openId);
        result.put("product_code", this.productCode);
        result.put("transaction_id", this.transactionId);
        // The custom params are merged after the fixed keys, so a clash such as
        // addParam("open_id", "x") puts "x" under open_id in place of the setter's value.
        if (null != this.params) {
            result.putAll(this.params);
        }
        return result;
    }

    /**
     * The map is created on first use. Until a param is added, getTextParams holds only the three
     * fixed keys.
     */
    public void addParam(String key, String value) {
        if (null == this.params) {
            this.params = new ZhimaHashMap();
        }
        // Adding the same key twice keeps only the later value. Params are never cleared, so each
        // one goes into every later getTextParams result.
        this.params.put(key, value);
    }

    @Override
    public Class<ZhimaCreditEpScoreGetResponse> getResponseClass() {
        return ZhimaCreditEpScoreGetResponse.class;
    }

    @Override
    public String getApiMethodName() {
        return "zhima.credit.ep.score.get";
    }

}
