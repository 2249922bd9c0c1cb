package com.renverix.sysoperatelog.dao;

import com.renverix.base.dao.CommonDao;
import com.renverix.sysoperatelog.model.SysOperateLog;

/**
 * 类 <code>ISysOperateLogDao.java</code>
 * 
 * 系统操作日志DAO
 * 
 **/
public interface ISysOperateLogDao extends CommonDao<SysOperateLog> {

}
