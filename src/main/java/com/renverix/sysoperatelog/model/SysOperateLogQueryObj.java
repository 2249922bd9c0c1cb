package com.renverix.sysoperatelog.model;

import com.renverix.base.vo.IPageAbleObj;
import com.renverix.base.vo.Page;

/**  
 *
 *	<b>类  SysOperateLogQueryObj.java</b> 
 *  
 *  <p>操作日志分页查询对象: the criteria of querySysOperateLog with the page asked for</p> 
 */
public class SysOperateLogQueryObj extends SysOperateLog implements IPageAbleObj
{
	private static final long serialVersionUID = 1L;

	/** 分页信息 */
	private Page page;

	public Page getPage()
	{
		return page;
	}

	public void setPage(Page page)
	{
		this.page = page;
	}

	/**
	 * The first row number of the page, counted from 1.
	 */
	public Integer getStartRowNum()
	{
		return (page.getCurrentPage() - 1) * page.getPageSize() + 1;
	}

	/**
	 * The last row number of the page, counted from 1.
	 */
	public Integer getEndRowNum()
	{
		return page.getCurrentPage() * page.getPageSize();
	}

}
