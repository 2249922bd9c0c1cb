/*
 * Management-layer contract for operation logs, with the same operations as ISysOperateLogAdapt;
 * SysOperateLogMgmt implements it by delegating to that adapter.
 */
package com.renverix.sysoperatelog.mgmt;

import com.renverix.base.vo.Result;
import com.renverix.sysoperatelog.model.SysOperateLog;
import com.renverix.sysoperatelog.model.SysOperateLogQueryObj;

import java.util.List;

/**
 * 类 <code>ISysOperateLogMgmt.java</code>
 * 
 * 系统操作日志Mgt接口
 * 
 */
public interface ISysOperateLogMgmt
{
	String getKey();
	SysOperateLog createSysOperateLog(SysOperateLog sysOperateLog);
	SysOperateLog modifySysOperateLog(SysOperateLog sysOperateLog);
	void deleteSysOperateLog(SysOperateLog sysOperateLog);
	void batchDeleteSysOperateLog(List<SysOperateLog> sysOperateLogList);
	SysOperateLog getSysOperateLogById(String sysOperateLogId);
	List<SysOperateLog> querySysOperateLog(SysOperateLog sysOperateLog);
	/**
	 * Returns a Result holding both the Page and the rows that match the criteria in the query
	 * object.
	 */
	Result<SysOperateLog> pageQuerySysOperateLog(SysOperateLogQueryObj sysOperateLogQueryObj);
}
