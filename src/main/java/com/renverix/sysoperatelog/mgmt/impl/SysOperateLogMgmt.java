/*
 * Implements the operation log management interface by forwarding every call to an injected
 * ISysOperateLogAdapt, adding no checks or logic of its own. The adapter must be set through
 * setSysOperateLogAdapt before use, since every method calls it. With SysOperateLogAdapt as the
 * adapter, each call then runs on to the DAO unchanged.
 */
package com.renverix.sysoperatelog.mgmt.impl;

import com.renverix.base.mgmt.BaseMgmt;
import com.renverix.base.vo.Result;
import com.renverix.sysoperatelog.adapt.ISysOperateLogAdapt;
import com.renverix.sysoperatelog.mgmt.ISysOperateLogMgmt;
import com.renverix.sysoperatelog.model.SysOperateLog;
import com.renverix.sysoperatelog.model.SysOperateLogQueryObj;

import java.util.List;

/**
 * 类 <code>SysOperateLogMgmt.java</code>
 * 
 * 系统操作日志mgt.
 * 
 */
public class SysOperateLogMgmt extends BaseMgmt implements ISysOperateLogMgmt
{
	private static final long serialVersionUID = 1L;

	private ISysOperateLogAdapt sysOperateLogAdapt;

	public ISysOperateLogAdapt getSysOperateLogAdapt()
	{
		return this.sysOperateLogAdapt;
	}
	public void setSysOperateLogAdapt(ISysOperateLogAdapt sysOperateLogAdapt)
	{
		this.sysOperateLogAdapt = sysOperateLogAdapt;
	}
	
	public String getKey()
	{
		return sysOperateLogAdapt.getKey();
	}
	
	public SysOperateLog createSysOperateLog(SysOperateLog sysOperateLog)
	{
		// The adapter's return value is ignored and the argument is returned; with
		// SysOperateLogAdapt these are the same object.
		sysOperateLogAdapt.createSysOperateLog(sysOperateLog);
		return sysOperateLog;
	}
	
	public SysOperateLog modifySysOperateLog(SysOperateLog sysOperateLog)
	{
		sysOperateLogAdapt.modifySysOperateLog(sysOperateLog);
		return sysOperateLog;
	}
	
	public void deleteSysOperateLog(SysOperateLog sysOperateLog)
	{
		sysOperateLogAdapt.deleteSysOperateLog(sysOperateLog);
	}
	
	public void batchDeleteSysOperateLog(List<SysOperateLog> sysOperateLogList)
	{
		// Null and empty lists are left to the adapter, and SysOperateLogAdapt treats both as
		// no-ops.
		sysOperateLogAdapt.batchDeleteSysOperateLog(sysOperateLogList);
	}

	public SysOperateLog getSysOperateLogById(String sysOperateLogId)
	{
		return sysOperateLogAdapt.getSysOperateLogById(sysOperateLogId);
	}

	public List<SysOperateLog> querySysOperateLog(
			SysOperateLog sysOperateLog) {
		return sysOperateLogAdapt.querySysOperateLog(sysOperateLog);
	}
	
	public Result<SysOperateLog> pageQuerySysOperateLog(
			SysOperateLogQueryObj sysOperateLogQueryObj)
	{
		return sysOperateLogAdapt.pageQuerySysOperateLog(sysOperateLogQueryObj);
	}

}
