/*
 * Implements the operation log adapter by passing each call straight to an injected
 * ISysOperateLogDao. The DAO must be set through setSysOperateLogDao before any other method runs,
 * because every method dereferences it. Create and modify hand back the same object they received,
 * and batch delete loops over single deletes.
 */
package com.renverix.sysoperatelog.adapt.impl;

import com.renverix.base.adapt.BaseAdapt;
import com.renverix.base.vo.Result;
import com.renverix.sysoperatelog.adapt.ISysOperateLogAdapt;
import com.renverix.sysoperatelog.dao.ISysOperateLogDao;
import com.renverix.sysoperatelog.model.SysOperateLog;
import com.renverix.sysoperatelog.model.SysOperateLogQueryObj;

import java.util.List;

/**
 * 类 <code>SysOperateLogAdapt.java</code>
 * 
 * 操作日志服务实现
 * 
 */
public class SysOperateLogAdapt extends BaseAdapt implements
		ISysOperateLogAdapt {
	private static final long serialVersionUID = 1L;
	
	private ISysOperateLogDao sysOperateLogDao;
	
	public ISysOperateLogDao getSysOperateLogDao() {
		return this.sysOperateLogDao;
	}
	
	public void setSysOperateLogDao(ISysOperateLogDao sysOperateLogDao) {
		this.sysOperateLogDao = sysOperateLogDao;
	}
	
	public String getKey() {
		return sysOperateLogDao.getKey();
	}
	
	/**
	 * Returns the argument itself rather than a record read back, so it shows whatever the DAO's
	 * create left on that object.
	 */
	public SysOperateLog createSysOperateLog(SysOperateLog sysOperateLog) {
		sysOperateLogDao.create(sysOperateLog);
		return sysOperateLog;
	}
	
	public SysOperateLog modifySysOperateLog(SysOperateLog sysOperateLog) {
		sysOperateLogDao.update(sysOperateLog);
		return sysOperateLog;
	}
	
	public void deleteSysOperateLog(SysOperateLog sysOperateLog) {
		sysOperateLogDao.delete(sysOperateLog);
	}

	public void batchDeleteSysOperateLog(List<SysOperateLog> sysOperateLogList) {
		// A null list is ignored, and an empty list also makes no DAO call. Each element is
		// deleted with its own DAO call, in list order.
		if (sysOperateLogList == null) {
			return;
		}
		for (SysOperateLog sysOperateLog : sysOperateLogList) {
			sysOperateLogDao.delete(sysOperateLog);
		}
	}

	public SysOperateLog getSysOperateLogById(String sysOperateLogId) {
		return sysOperateLogDao.getById(sysOperateLogId);
	}

	public List<SysOperateLog> querySysOperateLog(
			SysOperateLog sysOperateLog) {
		return sysOperateLogDao.queryByArgs(sysOperateLog);
	}

	
	public Result<SysOperateLog> pageQuerySysOperateLog(
			SysOperateLogQueryObj sysOperateLogQueryObj) {
		// The DAO's pageCountByArgs builds the whole Result, Page included.
		return sysOperateLogDao.pageCountByArgs(sysOperateLogQueryObj);
	}

}
