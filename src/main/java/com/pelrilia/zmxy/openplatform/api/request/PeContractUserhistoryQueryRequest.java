/*
 * Holds the inputs of one zhima.credit.pe.contract.userhistory.query call, identified by merchant
 * id, scenario id and user id, and turns them into a flat parameter map. It carries the same three
 * named keys as the userstatus request; only the method name and response type differ.
 * getTextParams builds a fresh map from the current fields plus any addParam extras. Version,
 * channel, platform, scene and extParams are never put into that map.
 */
package com.pelrilia.zmxy.openplatform.api.request;

import com.pelrilia.zmxy.openplatform.api.ZhimaRequest;
import com.pelrilia.zmxy.openplatform.api.internal.util.ZhimaHashMap;
import com.pelrilia.zmxy.openplatform.api.response.ZhimaCreditPeContractUserhistoryQueryResponse;

import java.util.Map;

/**
 * 请求对象：call=zhima.credit.pe.contract.userhistory.query
 * 
 */
public class PeContractUserhistoryQueryRequest implements ZhimaRequest<ZhimaCreditPeContractUserhistoryQueryResponse>{

	// 版本号
	private String version = "1.0";
	
	/**
	 * Left out of getTextParams along with platform, scene and extParams.
	 */
	private String channel;
	
	private String platform;
	
	private String scene;
	
	private String extParams;
	
	// 合作方账号
	private String merchantId;
	
	// 场景id
	private String scenarioId;
	
	// 用户id
	private String uid;
	
	/**
	 * Stays null until addParam is first called.
	 */
	private ZhimaHashMap params;
	
	public PeContractUserhistoryQueryRequest() {
		
	}
	
	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}
	
	public String getMerchantId() {
		return this.merchantId;
	}
	
	public void setScenarioId(String scenarioId) {
		this.scenarioId = scenarioId;
	}
	
	public String getScenarioId() {
		return this.scenarioId;
	}
	
	public void setUid(String uid) {
		this.uid = uid;
	}
	
	public String getUid() {
		return this.uid;
	}

	@Override
	public String getApiVersion() {
		return this.version;
	}

	@Override
	public void setApiVersion(String version) {
		this.version = version;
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
		// Example: with only uid set to "u1", the map has "uid" as "u1" and null-valued
		// "merchant_id" and "scenario_id", subject to how ZhimaHashMap stores null.
		ZhimaHashMap map = new ZhimaHashMap();
		map.put("merchant_id", merchantId);
		map.put("scenario_id", scenarioId);
		map.put("uid", uid);
		
		if (params != null) {
			// Put last, so an extra named "merchant_id" takes the place of the field's value.
			map.putAll(params);
		}
		
		return map;
	}
	
	/**
	 * Creates the map on first use; a second call with the same key replaces the first value.
	 */
	public void addParam(String key, String value) {
		if (params == null) {
			params = new ZhimaHashMap();
		}
		
		params.put(key, value);
	}

	@Override
	public Class<ZhimaCreditPeContractUserhistoryQueryResponse> getResponseClass() {
		// Must name the same class as the generic argument of ZhimaRequest.
		return ZhimaCreditPeContractUserhistoryQueryResponse.class;
	}

	// 服务名称
	@Override
	public String getApiMethodName() {
		return "zhima.credit.pe.contract.userhistory.query";
	}
}
