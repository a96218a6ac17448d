/*
 * Holds the inputs of one zhima.credit.modulescore.query call, keyed by the user's open id, and
 * turns them into a flat parameter map. Setters and addParam fill the fields, and getTextParams
 * reads them at call time, so the map reflects whatever was set before that call. Version,
 * channel, platform, scene and extParams sit outside the map and are read only through the
 * interface getters.
 */
package com.pelrilia.zmxy.openplatform.api.request;

import com.pelrilia.zmxy.openplatform.api.ZhimaRequest;
import com.pelrilia.zmxy.openplatform.api.internal.util.ZhimaHashMap;
import com.pelrilia.zmxy.openplatform.api.response.ZhimaCreditModulescoreQueryResponse;

import java.util.Map;

/**
 * 请求对象：call=zhima.credit.modulescore.query
 * 
 */
public class ModulescoreQueryRequest implements ZhimaRequest<ZhimaCreditModulescoreQueryResponse>{

	// 版本号
	private String version = "1.0";
	
	/**
	 * Left out of getTextParams, as are platform, scene and extParams; null until set.
	 */
	private String channel;
	
	private String platform;
	
	private String scene;
	
	private String extParams;
	
	// 用户openid
	private String openId;
	
	// 产品码
	private String productCode;
	
	// 交易流水号
	private String transactionId;
	
	/**
	 * Stays null until addParam runs, so a request without extras sends only the three named keys.
	 */
	private ZhimaHashMap params;
	
	public ModulescoreQueryRequest() {
		
	}
	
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
		// Fresh map per call; the three named keys are put even when their fields are null, and
		// how a null value is kept depends on ZhimaHashMap.
		ZhimaHashMap map = new ZhimaHashMap();
		map.put("open_id", openId);
		map.put("product_code", productCode);
		map.put("transaction_id", transactionId);
		
		if (params != null) {
			// Merged last, so an extra named "open_id" or "product_code" takes the place of the
			// field's entry.
			map.putAll(params);
		}
		
		return map;
	}
	
	/**
	 * Creates the map on first use; calling twice with one key keeps the second value.
	 */
	public void addParam(String key, String value) {
		if (params == null) {
			params = new ZhimaHashMap();
		}
		
		params.put(key, value);
	}

	@Override
	public Class<ZhimaCreditModulescoreQueryResponse> getResponseClass() {
		// Paired with the generic type on the class line; the two must name the same response
		// class.
		return ZhimaCreditModulescoreQueryResponse.class;
	}

	// 服务名称
	@Override
	public String getApiMethodName() {
		return "zhima.credit.modulescore.query";
	}
}
