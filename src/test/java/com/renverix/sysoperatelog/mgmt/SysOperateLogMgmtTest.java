/*
 * Checks the operation-log management jobs through the sysOperateLogMgmt bean: key making, create
 * and read by key, modify, single and batch delete, query by example with an optional time range,
 * and page query. The create helper stores a complete row under a fresh key. Each test uses its
 * own operateTarget text so the example helper can count that test's rows. Times go in as
 * Timestamps and are compared as milliseconds.
 */
package com.renverix.sysoperatelog.mgmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renverix.base.test.JUnitTest;
import com.renverix.base.vo.Page;
import com.renverix.base.vo.Result;
import com.renverix.sysoperatelog.model.SysOperateLog;
import com.renverix.sysoperatelog.model.SysOperateLogQueryObj;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The operation log's jobs through the sysOperateLogMgmt bean of the context.
 */
public class SysOperateLogMgmtTest extends JUnitTest
{
	@Autowired
	private ISysOperateLogMgmt sysOperateLogMgmt;
	
	/**
	 * Stores a log with a fresh key, the given target and time, action test and result 0. It
	 * returns what createSysOperateLog returns, and callers use its unid to read the row back.
	 */
	private SysOperateLog create(String target, String time)
	{
		SysOperateLog log = new SysOperateLog();
		log.setUnid(sysOperateLogMgmt.getKey());
		log.setOperateTarget(target);
		log.setOperateAction("test");
		log.setOperateTime(Timestamp.valueOf(time));
		log.setOperateResult(0L);
		return sysOperateLogMgmt.createSysOperateLog(log);
	}
	
	private SysOperateLog example(String target)
	{
		SysOperateLog example = new SysOperateLog();
		example.setOperateTarget(target);
		return example;
	}
	
	@Test
	public void getKeyGivesNewUpperCaseHexKeys()
	{
		String key = sysOperateLogMgmt.getKey();
		// The key must be exactly 32 upper-case hex characters, and a second call must give a
		// different key.
		assertTrue(key, key.matches("[0-9A-F]{32}"));
		assertFalse(key.equals(sysOperateLogMgmt.getKey()));
	}
	
	@Test
	public void createThenGetById()
	{
		SysOperateLog log = create("createThenGetById", "2026-01-02 03:04:05");
		SysOperateLog read = sysOperateLogMgmt.getSysOperateLogById(log.getUnid());
		assertEquals("createThenGetById", read.getOperateTarget());
		assertEquals("test", read.getOperateAction());
		// Comparing getTime values lets the check hold whatever Date type the read returns.
		assertEquals(Timestamp.valueOf("2026-01-02 03:04:05").getTime(), read.getOperateTime().getTime());
		assertEquals(Long.valueOf(0), read.getOperateResult());
	}
	
	@Test
	public void modifyStoresChangedFields()
	{
		SysOperateLog log = create("modify", "2026-01-02 03:04:05");
		log.setOperateErrorInfo("failed");
		log.setOperateResult(1L);
		sysOperateLogMgmt.modifySysOperateLog(log);
		SysOperateLog read = sysOperateLogMgmt.getSysOperateLogById(log.getUnid());
		assertEquals("failed", read.getOperateErrorInfo());
		assertEquals(Long.valueOf(1), read.getOperateResult());
	}
	
	@Test
	public void deleteAndBatchDelete()
	{
		SysOperateLog one = create("delete", "2026-01-02 03:04:05");
		SysOperateLog two = create("delete", "2026-01-02 03:04:05");
		SysOperateLog three = create("delete", "2026-01-02 03:04:05");
		sysOperateLogMgmt.deleteSysOperateLog(one);
		assertNull(sysOperateLogMgmt.getSysOperateLogById(one.getUnid()));
		// A null list is expected to delete nothing and not throw, so two of the three rows
		// remain.
		sysOperateLogMgmt.batchDeleteSysOperateLog(null);
		assertEquals(2, sysOperateLogMgmt.querySysOperateLog(example("delete")).size());
		sysOperateLogMgmt.batchDeleteSysOperateLog(Arrays.asList(two, three));
		assertEquals(0, sysOperateLogMgmt.querySysOperateLog(example("delete")).size());
	}
	
	@Test
	public void queryByFieldTimeRangeAndNull()
	{
		create("query", "2020-01-01 10:00:00");
		SysOperateLog late = create("query", "2020-01-03 10:00:00");
		create("query other", "2020-01-03 10:00:00");
		assertEquals(2, sysOperateLogMgmt.querySysOperateLog(example("query")).size());
		
		SysOperateLog range = example("query");
		// The range from the 2nd to the 4th of January takes only the row of the 3rd. Ending it at
		// noon on the 2nd takes none, so both ends bound operateTime.
		range.setStartTime("2020-01-02 00:00:00");
		range.setEndTime("2020-01-04 00:00:00");
		List<SysOperateLog> found = sysOperateLogMgmt.querySysOperateLog(range);
		assertEquals(1, found.size());
		assertEquals(late.getUnid(), found.get(0).getUnid());
		range.setEndTime("2020-01-02 12:00:00");
		assertEquals(0, sysOperateLogMgmt.querySysOperateLog(range).size());
		
		// A null example is expected to return every row, so at least the three made here.
		assertTrue(sysOperateLogMgmt.querySysOperateLog(null).size() >= 3);
	}
	
	@Test
	public void pageQueryGivesOnePageNewestFirstWithTotal()
	{
		// Five rows, one per day from the 1st to the 5th of January; the day is always one digit,
		// so the built string stays a valid timestamp.
		for (int day = 1; day <= 5; day++)
		{
			create("page", "2021-01-0" + day + " 10:00:00");
		}
		SysOperateLogQueryObj queryObj = new SysOperateLogQueryObj();
		queryObj.setOperateTarget("page");
		// Page 2 of size 2 covers rows 3 and 4 by getStartRowNum and getEndRowNum. Newest first,
		// those are the rows of the 3rd and 2nd of January.
		queryObj.setPage(new Page(2, 2));
		Result<SysOperateLog> result = sysOperateLogMgmt.pageQuerySysOperateLog(queryObj);
		assertEquals(2, result.size());
		assertEquals(Timestamp.valueOf("2021-01-03 10:00:00").getTime(), result.get(0).getOperateTime().getTime());
		assertEquals(Timestamp.valueOf("2021-01-02 10:00:00").getTime(), result.get(1).getOperateTime().getTime());
		// The total counts all five matches, not just the two on the page, and is read from the
		// page held by the returned Result.
		assertEquals(Long.valueOf(5), result.getPage().getTotalItems());
	}
}
