/*
 * Holds the inputs of one zhima.credit.pe.contract.batchinfo.query call, which names a batch by
 * activity, batch index, category and query date, and turns them into a flat parameter map. All
 * five named values, the batch index and date included, are kept as strings exactly as given;
 * nothing here parses or checks them. getTextParams reads the fields when called and merges any
 * addParam extras after them. Version, channel, platform, scene and extParams are reached only
 * through the interface getters.
 */
package com.pelrilia.zmxy.openplatform.api.request;

import com.pelrilia.zmxy.openplatform.api.ZhimaRequest;
import com.pelrilia.zmxy.openplatform.api.internal.util.ZhimaHashMap;
import com.pelrilia.zmxy.openplatform.api.response.ZhimaCreditPeContractBatchinfoQueryResponse;

import java.util.Map;

/**
 * 请求对象：call=zhima.credit.pe.contract.batchinfo.query
 * 
 */
public class PeContractBatchinfoQueryRequest implements ZhimaRequest<ZhimaCreditPeContractBatchinfoQueryResponse>{

	// 版本号
	private String version = "1.0";
	
	/**
	 * Kept out of getTextParams along with platform, scene and extParams; null until set.
	 */
	private String channel;
	
	private String platform;
	
	private String scene;
	
	private String extParams;
	
	// 活动名称
	private String activityName;
	
	// 第几批
	private String batchIndex;
	
	// 类型
	private String category;
	
	// 查询的日期
	private String queryDate;
	
	// 事务id
	private String transactionId;
	
	/**
	 * Extra pairs, null until the first addParam; getTextParams merges them only when present.
	 */
	private ZhimaHashMap params;
	
	public PeContractBatchinfoQueryRequest() {
		
	}
	
	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}
	
	public String getActivityName() {
		return this.activityName;
	}
	
	/**
	 * Stored as text with no range or format check, so "2" and "02" are sent as different values.
	 */
	public void setBatchIndex(String batchIndex) {
		this.batchIndex = batchIndex;
	}
	
	public String getBatchIndex() {
		return this.batchIndex;
	}
	
	public void setCategory(String category) {
		this.category = category;
	}
	
	public String getCategory() {
		return this.category;
	}
	
	/**
	 * No date format is enforced here; the string goes into the map unchanged.
	 */
	public void setQueryDate(String queryDate) {
		this.queryDate = queryDate;
	}
	
	public String getQueryDate() {
		return this.queryDate;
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
		// Each call builds a new map from the current fields, so changes made after one call
		// appear in the next map.
		ZhimaHashMap map = new ZhimaHashMap();
		// All five keys are put even when a field is null; whether ZhimaHashMap keeps a null value
		// is up to that class.
		map.put("activity_name", activityName);
		map.put("batch_index", batchIndex);
		map.put("category", category);
		map.put("query_date", queryDate);
		map.put("transaction_id", transactionId);
		
		if (params != null) {
			// Merged last, so addParam("query_date", d) replaces the queryDate field's entry.
			map.putAll(params);
		}
		
		return map;
	}
	
	/**
	 * Creates the map on first use; the same key given twice keeps the later value.
	 */
	public void addParam(String key, String value) {
		if (params == null) {
			params = new ZhimaHashMap();
		}
		
		params.put(key, value);
	}

	@Override
	public Class<ZhimaCreditPeContractBatchinfoQueryResponse> getResponseClass() {
		// Must name the same class as the ZhimaRequest type argument above.
		return ZhimaCreditPeContractBatchinfoQueryResponse.class;
	}

	// 服务名称
	@Override
	public String getApiMethodName() {
		return "zhima.credit.pe.contract.batchinfo.query";
	}
}
