/*
 * Holds the inputs of one zhima.credit.pe.contract.signpage.initialize call, made up of a callback
 * URL, merchant id, scenario id, source and user id, and turns them into a flat parameter map.
 * Values are stored as given, and the callback URL is not checked or encoded here. getTextParams
 * copies the five named fields into a new map at the moment it is called, then adds any extras
 * from addParam. Version, channel, platform, scene and extParams are read only through the
 * interface getters.
 */
package com.pelrilia.zmxy.openplatform.api.request;

import com.pelrilia.zmxy.openplatform.api.ZhimaRequest;
import com.pelrilia.zmxy.openplatform.api.internal.util.ZhimaHashMap;
import com.pelrilia.zmxy.openplatform.api.response.ZhimaCreditPeContractSignpageInitializeResponse;

import java.util.Map;

/**
 * 请求对象：call=zhima.credit.pe.contract.signpage.initialize
 * 
 */
public class PeContractSignpageInitializeRequest implements ZhimaRequest<ZhimaCreditPeContractSignpageInitializeResponse>{

	// 版本号
	private String version = "1.0";
	
	/**
	 * Not put into getTextParams, like platform, scene and extParams.
	 */
	private String channel;
	
	private String platform;
	
	private String scene;
	
	private String extParams;
	
	// 回调url
	private String callbackUrl;
	
	// 合作方账号
	private String merchantId;
	
	// 场景id
	private String scenarioId;
	
	// 来源
	private String source;
	
	// 用户id
	private String uid;
	
	/**
	 * Null until addParam runs, so a plain request sends only the five named keys.
	 */
	private ZhimaHashMap params;
	
	public PeContractSignpageInitializeRequest() {
		
	}
	
	/**
	 * Accepted as any string; no URL parsing or encoding happens in this class.
	 */
	public void setCallbackUrl(String callbackUrl) {
		this.callbackUrl = callbackUrl;
	}
	
	public String getCallbackUrl() {
		return this.callbackUrl;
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
	
	public void setSource(String source) {
		this.source = source;
	}
	
	public String getSource() {
		return this.source;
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
		// The map is new on every call, so editing the result cannot change this request.
		ZhimaHashMap map = new ZhimaHashMap();
		// Named keys go in first and are put even when their field is null; how a null value is
		// kept depends on ZhimaHashMap.
		map.put("callback_url", callbackUrl);
		map.put("merchant_id", merchantId);
		map.put("scenario_id", scenarioId);
		map.put("source", source);
		map.put("uid", uid);
		
		if (params != null) {
			// Extras are written after the named keys, so addParam("uid", x) replaces the uid
			// field's entry.
			map.putAll(params);
		}
		
		return map;
	}
	
	/**
	 * Creates the map lazily; a repeated key keeps its latest value.
	 */
	public void addParam(String key, String value) {
		if (params == null) {
			params = new ZhimaHashMap();
		}
		
		params.put(key, value);
	}

	@Override
	public Class<ZhimaCreditPeContractSignpageInitializeResponse> getResponseClass() {
		// Has to match the ZhimaRequest type argument in the class header.
		return ZhimaCreditPeContractSignpageInitializeResponse.class;
	}

	// 服务名称
	@Override
	public String getApiMethodName() {
		return "zhima.credit.pe.contract.signpage.initialize";
	}
}
