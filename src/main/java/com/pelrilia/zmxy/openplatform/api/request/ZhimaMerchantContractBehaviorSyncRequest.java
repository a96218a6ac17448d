/*
 * Describes one call to the "zhima.merchant.contract.behavior.sync" method, carrying a merchant
 * contract number. A caller sets the fields. The sender then reads the method name, the parameter
 * map from getTextParams and the response class, and parses the reply into that class. Extra text
 * parameters given through putOtherTextParam are merged into the map each time it is built.
 */
package com.pelrilia.zmxy.openplatform.api.request;

import com.pelrilia.zmxy.openplatform.api.ZhimaRequest;
import com.pelrilia.zmxy.openplatform.api.internal.util.ZhimaHashMap;
import com.pelrilia.zmxy.openplatform.api.response.ZhimaMerchantContractBehaviorSyncResponse;

import java.util.Map;

public class ZhimaMerchantContractBehaviorSyncRequest implements ZhimaRequest<ZhimaMerchantContractBehaviorSyncResponse> {

   /**
    * Defaults to "1.0" unless setApiVersion replaces it.
    */
   private String           apiVersion = "1.0";
   private String           channel;
   private String           platform;
   private String           scene;
   private String           extParams;

   /** 
   * 商家合约号
   */
    private String contractNo;

   
   /**
    * set 商家合约号
    **/
    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

   /**
    * get 商家合约号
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
     * Null until putOtherTextParam first runs, which getTextParams checks for.
     */
    private ZhimaHashMap udfParams; //add user-defined text parameters

    /**
     * A fresh map is built per call: contract_no goes in first, then the extra parameters are
     * copied over it. The request keeps no reference to the returned map.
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
     * Allocates the extra map on the first call, then stores the pair in it.
     */
    public void putOtherTextParam(String key, String value) {
        if(this.udfParams == null) {
            this.udfParams = new ZhimaHashMap();
        }
        this.udfParams.put(key, value);
    }

	public Class<ZhimaMerchantContractBehaviorSyncResponse> getResponseClass() {
		return ZhimaMerchantContractBehaviorSyncResponse.class;
	}

	public String getApiMethodName() {
		return "zhima.merchant.contract.behavior.sync";
	}

}
