/*
 * Holds the inputs of one zhima.credit.pc.holographic.query call and turns them into a flat
 * parameter map. Only the product code and transaction id are named parameters here, so any other
 * input has to go through addParam. getTextParams builds its map from the current fields each time
 * it is called, and the version, channel, platform, scene and extParams fields stay outside that
 * map.
 */
package com.pelrilia.zmxy.openplatform.api.request;

import com.pelrilia.zmxy.openplatform.api.ZhimaRequest;
import com.pelrilia.zmxy.openplatform.api.internal.util.ZhimaHashMap;
import com.pelrilia.zmxy.openplatform.api.response.ZhimaCreditPcHolographicQueryResponse;

import java.util.Map;

/**
 * 请求对象：call=zhima.credit.pc.holographic.query
 * 
 */
public class PcHolographicQueryRequest implements ZhimaRequest<ZhimaCreditPcHolographicQueryResponse>{

	// 版本号
	private String version = "1.0";
	
	/**
	 * Not copied into getTextParams, like platform, scene and extParams.
	 */
	private String channel;
	
	private String platform;
	
	private String scene;
	
	private String extParams;
	
	// 产品码
	private String productCode;
	
	// 交易流水号
	private String transactionId;
	
	/**
	 * Null until addParam is first called; it is the only way to send keys beyond the two named
	 * ones.
	 */
	private ZhimaHashMap params;
	
	public PcHolographicQueryRequest() {
		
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
		// With no extras the map holds just "product_code" and "transaction_id"; after
		// addParam("a", "b") it holds those two plus "a".
		ZhimaHashMap map = new ZhimaHashMap();
		map.put("product_code", productCode);
		map.put("transaction_id", transactionId);
		
		if (params != null) {
			// Put after the named keys, so an extra with the same key as a named one wins.
			map.putAll(params);
		}
		
		return map;
	}
	
	/**
	 * Lazily creates the map; a repeated key overwrites the older value.
	 */
	public void addParam(String key, String value) {
		if (params == null) {
			params = new ZhimaHashMap();
		}
		
		params.put(key, value);
	}

	@Override
	public Class<ZhimaCreditPcHolographicQueryResponse> getResponseClass() {
		// Has to match the ZhimaRequest type argument declared on the class.
		return ZhimaCreditPcHolographicQueryResponse.class;
	}

	// 服务名称
	@Override
	public String getApiMethodName() {
		return "zhima.credit.pc.holographic.query";
	}
}
