/*
 * Adapter contract for operation log records; SysOperateLogMgmt calls it, and its implementation
 * SysOperateLogAdapt works through the DAO.
 */
package com.renverix.sysoperatelog.adapt;

import com.renverix.base.vo.Result;
import com.renverix.sysoperatelog.model.SysOperateLog;
import com.renverix.sysoperatelog.model.SysOperateLogQueryObj;

import java.util.List;

/**  
 *
 *	<b>类  ISysOperateLogAdapt.java</b> 
 *	
 *  <p>描述：操作日志
 *  </p> 
 */
public interface ISysOperateLogAdapt
{
	String getKey();
	SysOperateLog createSysOperateLog(SysOperateLog sysOperateLog);
	SysOperateLog modifySysOperateLog(SysOperateLog sysOperateLog);
	void deleteSysOperateLog(SysOperateLog sysOperateLog);
	void batchDeleteSysOperateLog(List<SysOperateLog> sysOperateLogList);
	SysOperateLog getSysOperateLogById(String sysOperateLogId);
	/**
	 * Takes a SysOperateLog filled in as criteria, so the model class also serves as the query
	 * argument.
	 */
	List<SysOperateLog> querySysOperateLog(SysOperateLog sysOperateLog);
	Result<SysOperateLog> pageQuerySysOperateLog(SysOperateLogQueryObj sysOperateLogQueryObj);
}
