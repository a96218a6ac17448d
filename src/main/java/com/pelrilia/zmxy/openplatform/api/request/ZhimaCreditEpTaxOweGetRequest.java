package com.pelrilia.zmxy.openplatform.api.request;

import com.pelrilia.zmxy.openplatform.api.ZhimaRequest;
import com.pelrilia.zmxy.openplatform.api.internal.util.ZhimaHashMap;
import com.pelrilia.zmxy.openplatform.api.response.ZhimaCreditEpTaxOweGetResponse;

import java.util.Map;

/**
 * Request for the zhima.credit.ep.tax.owe.get method. getParams sends cert_no, cert_type,
 * data_type, name, product_code and transaction_id, plus any params added with addParam.
 */
public class ZhimaCreditEpTaxOweGetRequest implements ZhimaRequest<ZhimaCreditEpTaxOweGetResponse> {

    /** 证件号码 */
    private String certNo;

    /** 证件类型 */
    private String certType;

    /** 数据类型 */
    private String dataType;

    /** 姓名 */
    private String personName;

    /** 产品码 */
    private String productCode;

    /** 交易码 */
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

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getCertNo() {
        return this.certNo;
    }
        public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getCertType() {
        return this.certType;
    }
        public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDataType() {
        return this.dataType;
    }
        /**
         * Stores into personName, which getParams sends under the key "name".
         */
        public void setName(String name) {
        this.personName = name;
    }

    public String getName() {
        return this.personName;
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
     * authCode, bizCode, channel, reserved and version stay out of getParams. They are read only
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
        // A new map is built on each call, so edits to the returned map do not change this
        // request.
        ZhimaHashMap result = new ZhimaHashMap();
        result.put("cert_no", this.certNo);
        result.put("cert_type", this.certType);
        result.put("data_type", this.dataType);
        result.put("name", this.personName);
        result.put("product_code", this.productCode);
        result.put("transaction_id", this.transactionId);
        // Added params are copied last, so one reusing a fixed key such as "cert_no" overrides
        // that field's value.
        if (null != this.params) {
            result.putAll(this.params);
        }
        return result;
    }

    /**
     * The map is created on first use. Until a param is added, getParams holds only the six fixed
     * keys.
     */
    public void addParam(String key, String value) {
        if (null == this.params) {
            this.params = new ZhimaHashMap();
        }
        this.params.put(key, value);
    }

    @Override
    public Class<ZhimaCreditEpTaxOweGetResponse> getResponseClass() {
        return ZhimaCreditEpTaxOweGetResponse.class;
    }

    @Override
    public String getApiMethod() {
        return "zhima.credit.ep.tax.owe.get";
    }

}
