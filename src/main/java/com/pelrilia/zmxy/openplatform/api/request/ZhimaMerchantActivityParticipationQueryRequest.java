/*
 * Describes one call to the "zhima.merchant.activity.participation.query" method, whose only
 * business parameter is a contract number. A caller fills the fields through setters. Whatever
 * sends the request reads the name from getApiMethodName and the parameters from getTextParams,
 * and parses the reply into the class that getResponseClass returns. Extra text parameters can be
 * attached with putOtherTextParam before the parameters are read.
 */
package com.pelrilia.zmxy.openplatform.api.request;

import com.pelrilia.zmxy.openplatform.api.ZhimaRequest;
import com.pelrilia.zmxy.openplatform.api.internal.util.ZhimaHashMap;
import com.pelrilia.zmxy.openplatform.api.response.ZhimaMerchantActivityParticipationQueryResponse;

import java.util.Map;

public class ZhimaMerchantActivityParticipationQueryRequest implements ZhimaRequest<ZhimaMerchantActivityParticipationQueryResponse> {

   /**
    * Starts at "1.0" and changes only through setApiVersion.
    */
   private String           apiVersion = "1.0";
   private String           channel;
   private String           platform;
   private String           scene;
   private String           extParams;

   /** 
   * 合约号
   */
    private String contractNo;

   
   /**
    * set 合约号
    **/
    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

   /**
    * get 合约号
    **/
    
    public String getContractNo() {
        return this.contractNo;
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
     * Stays null until the first putOtherTextParam call, so a request with no extra parameters
     * never allocates this map.
     */
    private ZhimaHashMap udfParams; //add user-defined text parameters

    /**
     * Builds a new map on every call, with contract_no first and then any extra parameters copied
     * in. Editing the returned map therefore does not change the request.
     */
    public Map<String, String> getTextParams() {
        ZhimaHashMap txtParams = new ZhimaHashMap();
    	txtParams.put("contract_no", this.contractNo);
        if(udfParams != null) {
            txtParams.putAll(this.udfParams);
        }
        return txtParams;
    }

    /**
     * Creates the extra-parameter map lazily on first use. Each call adds one key and value.
     */
    public void putOtherTextParam(String key, String value) {
        if(this.udfParams == null) {
            this.udfParams = new ZhimaHashMap();
        }
        this.udfParams.put(key, value);
    }

	public Class<ZhimaMerchantActivityParticipationQueryResponse> getResponseClass() {
		return ZhimaMerchantActivityParticipationQueryResponse.class;
	}

	public String getApiMethodName() {
		return "zhima.merchant.activity.participation.query";
	}

}
