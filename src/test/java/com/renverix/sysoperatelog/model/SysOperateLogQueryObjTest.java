package com.renverix.sysoperatelog.model;

import static org.junit.Assert.assertEquals;

import com.renverix.base.vo.Page;

import org.junit.Test;

/**
 * The row numbers of a page and the page count derived from the total.
 */
public class SysOperateLogQueryObjTest
{
	@Test
	public void rowNumbersAndPageCount()
	{
		SysOperateLogQueryObj queryObj = new SysOperateLogQueryObj();
		queryObj.setPage(new Page(2, 2));
		assertEquals(Integer.valueOf(3), queryObj.getStartRowNum());
		assertEquals(Integer.valueOf(4), queryObj.getEndRowNum());
		
		queryObj.getPage().setTotalItems(5L);
		assertEquals(3, queryObj.getPage().getTotalPages());
	}
}
