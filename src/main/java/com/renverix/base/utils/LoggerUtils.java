package com.renverix.base.utils;

import com.renverix.sysoperatelog.mgmt.ISysOperateLogMgmt;

/**
 * 
 * 类 <code>LoggerUtils.java</code>
 * 
 * 操作日志工具: holds the mgmt that OperateLoggerIntroductor writes its rows through. The
 * Spring context fills the static field through the instance setter.
 * 
 */
public class LoggerUtils
{
	public static ISysOperateLogMgmt sysOperateLogMgmt;
	
	public void setSysOperateLogMgmt(ISysOperateLogMgmt sysOperateLogMgmt)
	{
		LoggerUtils.sysOperateLogMgmt = sysOperateLogMgmt;
	}
}
