/*
 * A plain data holder for visa assessment details. ResponseBinder fills it through its setters,
 * and each ApiField name gives the source key for its field, for example zm_score for zmScore. The
 * evaluation date stays a String, so the binder copies it as text and does not parse it as a Date.
 */
package com.pelrilia.zmxy.openplatform.api.domain;

import com.pelrilia.zmxy.openplatform.api.ZhimaObject;
import com.pelrilia.zmxy.openplatform.api.internal.mapping.ApiField;

/**
 * 签证信息
 *
 */
public class VisaScore extends ZhimaObject{

    private static final long serialVersionUID = 4183233214621218665L;

    /**
     * 签证评级
     */
    @ApiField(name = "en_level")
    private String enLevel;
    
    /**
     * 签证申请评估日期
     */
    @ApiField(name = "eval_date")
    private String evalDate;
    
    /**
     * 签证评级结果
     */
    @ApiField(name = "level")
    private String level;
    
    /**
     * 原始信用评分
     */
    @ApiField(name = "zm_score")
    private Long zmScore;

    
	public void setEnLevel(String enLevel) {
		this.enLevel = enLevel;
	}

	
	public String getEnLevel() {
		return enLevel;
	}

	
	public void setEvalDate(String evalDate) {
		this.evalDate = evalDate;
	}

	
	public String getEvalDate() {
		return evalDate;
	}

	
	public void setLevel(String level) {
		this.level = level;
	}

	
	public String getLevel() {
		return level;
	}

	
	public void setZmScore(Long zmScore) {
		this.zmScore = zmScore;
	}

	
	public Long getZmScore() {
		return zmScore;
	}
    
    
}
