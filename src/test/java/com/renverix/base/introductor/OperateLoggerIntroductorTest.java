/*
 * Checks the operation-log rows written by OperateLoggerIntroductor, for calls through the advised
 * sysOperateLogDao bean and for direct calls to its before method. Rows are found again through
 * sysOperateLogMgmt, with the argument's class name as operateTarget and the method name as
 * operateAction. The content test shows how an argument's fields are written, escaped and cut.
 */
package com.renverix.base.introductor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.renverix.base.test.JUnitTest;
import com.renverix.base.utils.LoggerUtils;
import com.renverix.base.vo.Page;
import com.renverix.sysoperatelog.dao.ISysOperateLogDao;
import com.renverix.sysoperatelog.mgmt.ISysOperateLogMgmt;
import com.renverix.sysoperatelog.model.SysOperateLog;
import com.renverix.sysoperatelog.model.SysOperateLogQueryObj;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The operation-log rows that the advice writes for the calls of the sysOperateLogDao bean.
 */
public class OperateLoggerIntroductorTest extends JUnitTest
{
	@Autowired
	private ISysOperateLogDao sysOperateLogDao;
	
	@Autowired
	private ISysOperateLogMgmt sysOperateLogMgmt;
	
	@Autowired
	private OperateLoggerIntroductor operateLoggerIntroductor;
	
	/**
	 * Fields of three kinds (a string with markup, a list and a number) show how each is written
	 * into the content.
	 */
	public static class Sample
	{
		private String name = "<b>";
		private List<String> items = Arrays.asList("a", "b", "c");
		private Integer id = 5;
	}
	
	/**
	 * 5000 characters of text, more than the content is expected to keep.
	 */
	public static class LongSample
	{
		private StringBuilder text = new StringBuilder(new String(new char[5000]).replace('\0', 'x'));
	}
	
	private List<SysOperateLog> rows(String target, String action)
	{
		SysOperateLog example = new SysOperateLog();
		example.setOperateTarget(target);
		example.setOperateAction(action);
		return sysOperateLogMgmt.querySysOperateLog(example);
	}
	
	@Test
	public void advisedCallsWriteOneRowExceptSkippedOnes() throws Throwable
	{
		// LoggerUtils' static field must hold this same bean, so the rows counted here are the
		// ones the advice writes.
		assertSame(sysOperateLogMgmt, LoggerUtils.sysOperateLogMgmt);
		// getById("X") is logged with java.lang.String, the argument's class, as target; counting
		// before and after allows for rows already stored.
		int before = rows("java.lang.String", "getById").size();
		sysOperateLogDao.getById("X");
		List<SysOperateLog> after = rows("java.lang.String", "getById");
		assertEquals(before + 1, after.size());
		SysOperateLog row = after.get(after.size() - 1);
		assertNotNull(row.getOperateTime());
		// A call that returns normally is expected to log result 0, with user, name, login name
		// and city code left empty in this test.
		assertEquals(Long.valueOf(0), row.getOperateResult());
		assertNull(row.getOperateUser());
		assertNull(row.getOperateName());
		assertNull(row.getOperateLoginName());
		assertNull(row.getOperateCityCode());
		
		// Between the two totals the bean gets getKey, create and pageCountByArgs calls, and
		// before is called directly for getKey; the test expects one more row in all, so the
		// advice must leave out all but one of them.
		int all = sysOperateLogMgmt.querySysOperateLog(null).size();
		SysOperateLog log = new SysOperateLog();
		log.setUnid(sysOperateLogDao.getKey());
		sysOperateLogDao.create(log);
		SysOperateLogQueryObj queryObj = new SysOperateLogQueryObj();
		queryObj.setPage(new Page(1, 10));
		sysOperateLogDao.pageCountByArgs(queryObj);
		operateLoggerIntroductor.before(ISysOperateLogDao.class.getMethod("getKey"), new Object[] { "X" }, null);
		assertEquals(all + 1, sysOperateLogMgmt.querySysOperateLog(null).size());
	}
	
	@Test
	public void contentDescribesFieldsEscapesStringsLeavesTheArgumentAndIsCut() throws Throwable
	{
		Sample sample = new Sample();
		// before gets the sample as its only argument and a null target; the row is looked up by
		// the sample's class name and delete.
		operateLoggerIntroductor.before(ISysOperateLogDao.class.getMethod("delete", Object.class),
				new Object[] { sample }, null);
		List<SysOperateLog> found = rows(Sample.class.getName(), "delete");
		assertEquals(1, found.size());
		// Each field is written as name=value followed by a comma inside brackets: the string is
		// HTML-escaped, the list is given only by its length and the number as it is.
		assertEquals("[name=&lt;b&gt;,items=[length=3],id=5,]", found.get(0).getOperateContent());
		// The escaping applies to the written text only; the argument's own field keeps its
		// markup.
		assertEquals("<b>", sample.name);
		
		operateLoggerIntroductor.before(ISysOperateLogDao.class.getMethod("delete", Object.class),
				new Object[] { new LongSample() }, null);
		// Content built from the 5000-character field comes back 3998 characters long, so longer
		// content is cut to that length.
		assertEquals(3998, rows(LongSample.class.getName(), "delete").get(0).getOperateContent().length());
	}
}
