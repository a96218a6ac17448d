/*
 * Holds the inputs of one zhima.credit.pe.contract.userstatus.query call, identified by merchant
 * id, scenario id and user id, and turns them into a flat parameter map. Callers set fields and
 * extras first, because getTextParams reads them only when it is called and builds a new map each
 * time. Version, channel, platform, scene and extParams stay outside the map and are reached
 * through the interface getters.
 */
package com.pelrilia.zmxy.openplatform.api.request;

import com.pelrilia.zmxy.openplatform.api.ZhimaRequest;
import com.pelrilia.zmxy.openplatform.api.internal.util.ZhimaHashMap;
import com.pelrilia.zmxy.openplatform.api.response.ZhimaCreditPeContractUserstatusQueryResponse;

import java.util.Map;

/**
 * 请求对象：call=zhima.credit.pe.contract.userstatus.query
 * 
 */
public class PeContractUserstatusQueryRequest implements ZhimaRequest<ZhimaCreditPeContractUserstatusQueryResponse>{

	// 版本号
	private String version = "1.0";
	
	/**
	 * Like platform, scene and extParams, not copied into getTextParams.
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
	 * Null until the first addParam, and getTextParams skips it while null.
	 */
	private ZhimaHashMap params;
	
	public PeContractUserstatusQueryRequest() {
		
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
		// Fresh map per call, so the result can be changed without affecting this request.
		ZhimaHashMap map = new ZhimaHashMap();
		map.put("merchant_id", merchantId);
		map.put("scenario_id", scenarioId);
		map.put("uid", uid);
		
		if (params != null) {
			// Extras are merged after the three named keys, so an extra with a matching key
			// replaces the field's entry.
			map.putAll(params);
		}
		
		return map;
	}
	
	/**
	 * Lazily creates the map; the same key twice keeps the later value.
	 */
	public void addParam(String key, String value) {
		if (params == null) {
			params = new ZhimaHashMap();
		}
		
		params.put(key, value);
	}

	@Override
	public Class<ZhimaCreditPeContractUserstatusQueryResponse> getResponseClass() {
		// Paired with the ZhimaRequest type argument on the class line; keep the two in step.
		return ZhimaCreditPeContractUserstatusQueryResponse.class;
	}

	// 服务名称
	@Override
	public String getApiMethodName() {
		// Matches the call name in the class Javadoc.
		return "zhima.credit.pe.contract.userstatus.query";
	}
}
