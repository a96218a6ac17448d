/*
 * Describes one call to the "zhima.merchant.phone.ai.apply" method, carrying two text values: a
 * screenshot-file field and a transaction serial number. A caller sets both through setters, and
 * may add more text parameters with putOtherTextParam. The sender then takes the method name, the
 * map from getTextParams and the response class, and parses the reply into that class. The fields
 * are read only when getTextParams runs, so setters called before that are reflected in the map.
 */
package com.pelrilia.zmxy.openplatform.api.request;

import com.pelrilia.zmxy.openplatform.api.ZhimaRequest;
import com.pelrilia.zmxy.openplatform.api.internal.util.ZhimaHashMap;
import com.pelrilia.zmxy.openplatform.api.response.ZhimaMerchantPhoneAiApplyResponse;

import java.util.Map;

public class ZhimaMerchantPhoneAiApplyRequest implements ZhimaRequest<ZhimaMerchantPhoneAiApplyResponse> {

   /**
    * Defaults to "1.0". Only setApiVersion changes it.
    */
   private String           apiVersion = "1.0";
   private String           channel;
   private String           platform;
   private String           scene;
   private String           extParams;

   /** 
   * 亲密联系人手机号本地化截图文件
   */
    private String phonePicsInfo;

   /** 
   * 足迹表交易流水号
   */
    private String transactionId;

   
   /**
    * set 亲密联系人手机号本地化截图文件
    **/
    public void setPhonePicsInfo(String phonePicsInfo) {
        this.phonePicsInfo = phonePicsInfo;
    }

   /**
    * get 亲密联系人手机号本地化截图文件
    **/
    
    public String getPhonePicsInfo() {
        return this.phonePicsInfo;
    }
   
   /**
    * set 足迹表交易流水号
    **/
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

   /**
    * get 足迹表交易流水号
    **/
    
    public String getTransactionId() {
        return this.transactionId;
    }
   


    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setChannel(String channel) {
        this.channel=channel;
    }

    public String getChannel() {
        return this.channel;
    }

    public void setPlatform(String platform) {
        this.platform=platform;
    }

    public String getPlatform() {
        return this.platform;
    }

    public void setScene(String scene) {
        this.scene=scene;
    }

    public String getScene() {
        return this.scene;
    }

    public void setExtParams(String extParams) {
        this.extParams=extParams;
    }

    public String getExtParams() {
        return this.extParams;
    }

    /**
     * Remains null until putOtherTextParam is first called.
     */
    private ZhimaHashMap udfParams; //add user-defined text parameters

    /**
     * Each call builds a new map. It adds phone_pics_info and transaction_id from the current
     * field values, then copies in any extra parameters. Setting either field after this call does
     * not change a map already returned.
     */
    public Map<String, String> getTextParams() {
        ZhimaHashMap txtParams = new ZhimaHashMap();
    	txtParams.put("phone_pics_info", this.phonePicsInfo);
    	txtParams.put("transaction_id", this.transactionId);
        if(udfParams != null) {
            txtParams.putAll(this.udfParams);
        }
        return txtParams;
    }

    /**
     * Creates the extra map on first use. Each later call adds one more key to it.
     */
    public void putOtherTextParam(String key, String value) {
        if(this.udfParams == null) {
            this.udfParams = new ZhimaHashMap();
        }
        this.udfParams.put(key, value);
    }

	public Class<ZhimaMerchantPhoneAiApplyResponse> getResponseClass() {
		return ZhimaMerchantPhoneAiApplyResponse.class;
	}

	public String getApiMethodName() {
		return "zhima.merchant.phone.ai.apply";
	}

}
