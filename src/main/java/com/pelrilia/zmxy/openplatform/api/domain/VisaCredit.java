/*
 * A plain data holder for card credit details. ResponseBinder fills it through its setters. Each
 * ApiField name maps a snake_case source key, such as en_level, onto the camelCase field. Fields
 * with no matching key keep their default of null.
 */
package com.pelrilia.zmxy.openplatform.api.domain;

import com.pelrilia.zmxy.openplatform.api.ZhimaObject;
import com.pelrilia.zmxy.openplatform.api.internal.mapping.ApiField;

public class VisaCredit extends ZhimaObject {
    
	private static final long serialVersionUID = 6386471168626247985L;

	/**
     * 开卡银行的翻译
     */
    @ApiField(name = "bank")
    private String bank;
    
    /**
     * 原始信用评级
     */
    @ApiField(name = "en_level")
    private String enLevel;
    
    /**
     * 信用评级描述
     */
    @ApiField(name = "level")
    private String level;
    
    /**
     * 原始授信额度
     */
    @ApiField(name = "limit")
    private Long limit;

	
	public void setBank(String bank) {
		this.bank = bank;
	}

	
	public String getBank() {
		return bank;
	}

	
	public void setEnLevel(String enLevel) {
		this.enLevel = enLevel;
	}

	
	public String getEnLevel() {
		return enLevel;
	}

	
	public void setLevel(String level) {
		this.level = level;
	}

	
	public String getLevel() {
		return level;
	}

	
	/**
	 * The limit is a Long. ResponseBinder sets a Long as is, and parses any other present value
	 * from its text, so "5000" becomes 5000L.
	 */
	public void setLimit(Long limit) {
		this.limit = limit;
	}

	
	public Long getLimit() {
		return limit;
	}

    
}
