/*
 * Collects the inputs for one zhima.credit.ep.tax.owe.get call and turns six of them, plus any
 * custom params, into a text parameter map. Values only enter through setters and addParam, which
 * store them without checks. getTextParams reads the fields at call time, so everything must be
 * set beforehand. The rest of the fields are kept only so that their accessors can return them.
 */
package com.pelrilia.zmxy.openplatform.api.request;

import com.pelrilia.zmxy.openplatform.api.ZhimaRequest;
import com.pelrilia.zmxy.openplatform.api.internal.util.ZhimaHashMap;
import com.pelrilia.zmxy.openplatform.api.response.ZhimaCreditEpTaxOweGetResponse;

import java.util.Map;

/**
 * Request for the zhima.credit.ep.tax.owe.get method. getTextParams sends cert_no, cert_type,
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
     * Stored as given, with no format check against certType; null or empty pass straight through
     * to "cert_no".
     */
    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getCertNo() {
        return this.certNo;
    }
        /**
         * Nothing here ties the type to the number; the two are sent as separate keys.
         */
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
         * Stores into personName, which getTextParams sends under the key "name".
         */
        public void setName(String name) {
        this.personName = name;
    }

    /**
     * Reads the same personName field that setName writes, so getName returns whatever setName
     * last stored.
     */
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
         * Returns "1.0" unless setApiVersion has been called.
         */
        @Override
    public String getApiVersion() {
        return this.version;
    }

    /**
     * Overwrites the "1.0" default; passing null leaves getApiVersion returning null.
     */
    @Override
    public void setApiVersion(String version) {
        this.version = version;
    }

    /**
     * authCode, bizCode, channel, reserved and version stay out of getTextParams. They are read
     * only through these accessors.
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
     * Platform, scene and extParams are held only for the interface accessors; getTextParams does
     * not read them.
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
        // Each call builds a new map, so a caller editing the result cannot change this request,
        // and setters called later show up on the next call.
        ZhimaHashMap result = new ZhimaHashMap();
        result.put("cert_no", this.certNo);
        result.put("cert_type", this.certType);
        result.put("data_type", this.dataType);
        // The key here is "name" while the field is personName; a call setName("A") gives "name"
        // mapped to "A".
        result.put("name", this.personName);
        result.put("product_code", this.productCode);
        result.put("transaction_id", this.transactionId);
        // Custom params go in last, so addParam("cert_type", "v") puts "v" under cert_type in
        // place of the setter's value.
        if (null != this.params) {
            result.putAll(this.params);
        }
        return result;
    }

    /**
     * The map is created on first use. Until a param is added, getTextParams holds only the six
     * fixed keys.
     */
    public void addParam(String key, String value) {
        if (null == this.params) {
            this.params = new ZhimaHashMap();
        }
        // A repeated key keeps only its latest value, and params are never removed, so they go
        // into every later getTextParams call.
        this.params.put(key, value);
    }

    @Override
    public Class<ZhimaCreditEpTaxOweGetResponse> getResponseClass() {
        return ZhimaCreditEpTaxOweGetResponse.class;
    }

    @Override
    public String getApiMethodName() {
        // Fixed per class; it names the remote method that the six keys above belong to.
        return "zhima.credit.ep.tax.owe.get";
    }

}
