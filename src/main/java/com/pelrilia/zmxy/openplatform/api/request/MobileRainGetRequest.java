/*
 * Holds the inputs of one zhima.credit.mobile.rain.get call as plain strings and turns the
 * call-specific ones into a flat parameter map. Callers fill it through the setters and addParam,
 * then call getTextParams, which reads the fields at that moment, so later changes show up in
 * later maps. The shared fields (version, channel, platform, scene, extParams) are reached only
 * through the ZhimaRequest getters and never go into that map.
 */
package com.pelrilia.zmxy.openplatform.api.request;

import com.pelrilia.zmxy.openplatform.api.ZhimaRequest;
import com.pelrilia.zmxy.openplatform.api.internal.util.ZhimaHashMap;
import com.pelrilia.zmxy.openplatform.api.response.ZhimaCreditMobileRainGetResponse;

import java.util.Map;

/**
 * 请求对象：call=zhima.credit.mobile.rain.get
 * 
 */
public class MobileRainGetRequest implements ZhimaRequest<ZhimaCreditMobileRainGetResponse>{

	// 版本号
	private String version = "1.0";
	
	/**
	 * Like platform, scene and extParams, this stays null until its setter runs and is left out of
	 * getTextParams.
	 */
	private String channel;
	
	private String platform;
	
	private String scene;
	
	private String extParams;
	
	// 手机号
	private String mobile;
	
	// 产品码
	private String productCode;
	
	// 交易流水号
	private String transactionId;
	
	/**
	 * Extra key-value pairs, null until the first addParam; getTextParams checks for null before
	 * merging.
	 */
	private ZhimaHashMap params;
	
	public MobileRainGetRequest() {
		
	}
	
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	
	public String getMobile() {
		return this.mobile;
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
		// A new map is built on each call, so editing the returned map leaves this request
		// unchanged.
		ZhimaHashMap map = new ZhimaHashMap();
		map.put("mobile", mobile);
		map.put("product_code", productCode);
		map.put("transaction_id", transactionId);
		
		if (params != null) {
			// Extras go in after the named keys, so addParam("mobile", x) replaces the mobile
			// field's entry under the usual Map put rule.
			map.putAll(params);
		}
		
		return map;
	}
	
	/**
	 * The map is created lazily on first use; a repeated key replaces the earlier value.
	 */
	public void addParam(String key, String value) {
		if (params == null) {
			params = new ZhimaHashMap();
		}
		
		params.put(key, value);
	}

	@Override
	public Class<ZhimaCreditMobileRainGetResponse> getResponseClass() {
		// Must stay the same type as the ZhimaRequest type argument; change both together.
		return ZhimaCreditMobileRainGetResponse.class;
	}

	// 服务名称
	@Override
	public String getApiMethodName() {
		// Same string as the call name in the class Javadoc.
		return "zhima.credit.mobile.rain.get";
	}
}
