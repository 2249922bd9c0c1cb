/*
 * Serializable data holder for one operation log entry: who acted, on what target, with which
 * action and content, when, in which city, and whether it succeeded, with any error text. It has
 * only private fields with plain getters and setters, so every value is stored and returned as
 * given, with no validation or defaults. The same class is passed as criteria to
 * querySysOperateLog, and it also carries string startTime and endTime next to the Date
 * operateTime.
 */
package com.renverix.sysoperatelog.model;

import java.io.Serializable;
import java.util.Date;

/**  
 *
 *	<b>类  SysOperateLog.java</b> 
 *  
 *  <p>操作日志模型类</p> 
 */
public class SysOperateLog implements Serializable
{
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String unid;

	/** 操作对象 */
	private String operateTarget;

	/** 操作行为 */
	private String operateAction;

	/** 操作内容 */
	private String operateContent;

	/** 操作时间 */
	private Date operateTime;

	/** 操作员 */
	private String operateUser;

	/** 操作员姓名 */
	private String operateName;
	
	/** 操作员登录名 */
	private String operateLoginName;

	/** 操作结果 */
	private Long operateResult;

	/** 操作失败信息 */
	private String operateErrorInfo;

	/** 操作归属地市级编码 */
	private String operateCityCode;
	
	/** 操作开始时间 */
	private String startTime;
	
	/** 操作结束时间 */
	private String endTime;
	
	/**
	 * This class keeps it separate from operateTarget, with nothing tying the two together, and it
	 * holds whatever string a caller sets.
	 */
	private String operateTargetValue;

	/** 操作员城市名 */
	private String operateCityName;

	public void setUnid(String unid)
	{
		this.unid = unid;
	}

	public String getUnid()
	{
		return this.unid;
	}

	public void setOperateTarget(String operateTarget)
	{
		this.operateTarget = operateTarget;
	}

	public String getOperateTarget()
	{
		return this.operateTarget;
	}

	public void setOperateAction(String operateAction)
	{
		this.operateAction = operateAction;
	}

	public String getOperateAction()
	{
		return this.operateAction;
	}

	public void setOperateContent(String operateContent)
	{
		this.operateContent = operateContent;
	}

	public String getOperateContent()
	{
		return this.operateContent;
	}

	public void setOperateUser(String operateUser)
	{
		this.operateUser = operateUser;
	}

	public String getOperateUser()
	{
		return this.operateUser;
	}

	public void setOperateName(String operateName)
	{
		this.operateName = operateName;
	}

	public String getOperateName()
	{
		return this.operateName;
	}
	
	public void setOperateLoginName(String operateLoginName) {
		this.operateLoginName = operateLoginName;
	}

	public String getOperateLoginName() {
		return operateLoginName;
	}

	/**
	 * operateResult is a nullable Long, so an unset result reads back as null rather than as a
	 * number.
	 */
	public void setOperateResult(Long operateResult)
	{
		this.operateResult = operateResult;
	}

	public Long getOperateResult()
	{
		return this.operateResult;
	}

	public void setOperateErrorInfo(String operateErrorInfo)
	{
		this.operateErrorInfo = operateErrorInfo;
	}

	public String getOperateErrorInfo()
	{
		return this.operateErrorInfo;
	}

	public void setOperateCityCode(String operateCityCode)
	{
		this.operateCityCode = operateCityCode;
	}

	public String getOperateCityCode()
	{
		return this.operateCityCode;
	}

	/**
	 * Returns the stored Date reference without copying, so changing the returned Date changes
	 * this record.
	 */
	public Date getOperateTime()
	{
		return operateTime;
	}

	public void setOperateTime(Date operateTime)
	{
		this.operateTime = operateTime;
	}
	
	public String getStartTime() {
		return startTime;
	}

	/**
	 * Kept as a plain string; this class parses no date format, unlike operateTime, which is a
	 * Date.
	 */
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getOperateTargetValue() {
		return operateTargetValue;
	}

	public void setOperateTargetValue(String operateTargetValue) {
		this.operateTargetValue = operateTargetValue;
	}

	public String getOperateCityName() {
		return operateCityName;
	}

	public void setOperateCityName(String operateCityName) {
		this.operateCityName = operateCityName;
	}

}
