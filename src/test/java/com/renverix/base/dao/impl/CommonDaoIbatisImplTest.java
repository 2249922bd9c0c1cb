/*
 * Checks the generic DAO through the autowired sysOperateLogDao bean. Batch writes are read back
 * by counting queryByArgs matches. A batch holding a duplicate key is expected to throw and leave
 * no rows. The FinderExecutor methods are also called directly on the bean's target, each given a
 * CommonDao method and its argument. Each test marks its rows with its own operateTarget text and
 * counts them by it.
 */
package com.renverix.base.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.renverix.base.dao.CommonDao;
import com.renverix.base.test.JUnitTest;
import com.renverix.sysoperatelog.dao.ISysOperateLogDao;
import com.renverix.sysoperatelog.model.SysOperateLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.aop.framework.Advised;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;

/**
 * The generic DAO's writes through the sysOperateLogDao bean, and its finder statements.
 */
public class CommonDaoIbatisImplTest extends JUnitTest
{
	@Autowired
	private ISysOperateLogDao sysOperateLogDao;
	
	/**
	 * Builds an unsaved row with a fresh key from the DAO and the given target; the caller writes
	 * it.
	 */
	private SysOperateLog log(String target)
	{
		SysOperateLog log = new SysOperateLog();
		log.setUnid(sysOperateLogDao.getKey());
		log.setOperateTarget(target);
		return log;
	}
	
	/**
	 * Sets only operateTarget, so the counts below rest on queryByArgs matching rows on that one
	 * set field.
	 */
	private SysOperateLog example(String target)
	{
		SysOperateLog example = new SysOperateLog();
		example.setOperateTarget(target);
		return example;
	}
	
	@Test
	public void batchCreateUpdateAndDelete()
	{
		List<SysOperateLog> logs = new ArrayList<SysOperateLog>();
		for (int i = 0; i < 3; i++)
		{
			logs.add(log("batch"));
		}
		sysOperateLogDao.batchCreate(logs);
		assertEquals(3, sysOperateLogDao.queryByArgs(example("batch")).size());
		
		for (SysOperateLog log : logs)
		{
			log.setOperateTarget("batch updated");
		}
		sysOperateLogDao.batchUpdate(logs);
		// Zero under the old target and three under the new shows the three rows were rewritten by
		// key, not inserted again.
		assertEquals(0, sysOperateLogDao.queryByArgs(example("batch")).size());
		assertEquals(3, sysOperateLogDao.queryByArgs(example("batch updated")).size());
		
		// subList(0, 2) removes the first two of the three rows, so one is left.
		sysOperateLogDao.batchDelete(logs.subList(0, 2));
		assertEquals(1, sysOperateLogDao.queryByArgs(example("batch updated")).size());
	}
	
	@Test
	public void failedBatchCreateThrowsStoresNothingAndEndsItsTransaction()
	{
		SysOperateLog first = log("failed batch");
		SysOperateLog twin = log("failed batch");
		// Copying the first row's key into the second makes the batch's second insert fail on a
		// duplicate key.
		twin.setUnid(first.getUnid());
		try
		{
			sysOperateLogDao.batchCreate(Arrays.asList(first, twin));
			fail("a duplicate key must fail the batch");
		}
		catch (DataAccessException expected)
		{
		}
		// No row under this target after the failure means the first insert of the batch was not
		// kept either.
		assertEquals(0, sysOperateLogDao.queryByArgs(example("failed batch")).size());
		
		// The same first row must then store on its own, so the failed batch left neither its key
		// nor an open transaction behind.
		sysOperateLogDao.batchCreate(Arrays.asList(first));
		assertEquals(1, sysOperateLogDao.queryByArgs(example("failed batch")).size());
	}
	
	@Test
	public void execMethodsRunTheStatementNamedAfterTheMethod() throws Exception
	{
		// The bean is a Spring AOP proxy; calling its unwrapped target as FinderExecutor reaches
		// the exec methods without the proxy's advice.
		FinderExecutor executor = (FinderExecutor) ((Advised) sysOperateLogDao).getTargetSource().getTarget();
		SysOperateLog log = log("exec");
		// Each exec call takes a CommonDao method (create, getById, update, queryByArgs or delete)
		// together with the argument that method would take.
		executor.execInsert(CommonDao.class.getMethod("create", Object.class), log);
		Object read = executor.execGet(CommonDao.class.getMethod("getById", String.class), log.getUnid());
		assertEquals("exec", ((SysOperateLog) read).getOperateTarget());
		
		log.setOperateTarget("exec updated");
		executor.execUpdate(CommonDao.class.getMethod("update", Object.class), log);
		assertEquals(1, executor.execSelect(CommonDao.class.getMethod("queryByArgs", Object.class),
				example("exec updated")).size());
		
		executor.execDelete(CommonDao.class.getMethod("delete", Object.class), log);
		// Reading through the bean, not the executor, confirms the delete reached the table.
		assertNull(sysOperateLogDao.getById(log.getUnid()));
	}
}
