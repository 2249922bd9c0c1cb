package com.renverix.base.vo;

import java.io.Serializable;

/**
 * 
 * 类 <code>Page.java</code>
 * 
 * 分页信息: the page asked for (numbered from 1), the page size and the total item count that
 * a page query fills in. The page count is derived from these.
 * 
 */
public class Page implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * 当前页，从1开始
	 */
	private int currentPage;
	/**
	 * 每页纪录数
	 */
	private int pageSize;
	/**
	 * 总纪录数，查询后填入
	 */
	private Long totalItems;
	
	public Page()
	{
		
	}
	
	public Page(int currentPage, int pageSize)
	{
		this.currentPage = currentPage;
		this.pageSize = pageSize;
	}
	
	public int getCurrentPage()
	{
		return currentPage;
	}
	
	public void setCurrentPage(int currentPage)
	{
		this.currentPage = currentPage;
	}
	
	public int getPageSize()
	{
		return pageSize;
	}
	
	public void setPageSize(int pageSize)
	{
		this.pageSize = pageSize;
	}
	
	public Long getTotalItems()
	{
		return totalItems;
	}
	
	public void setTotalItems(Long totalItems)
	{
		this.totalItems = totalItems;
	}
	
	/**
	 * 总页数，总纪录数未知或每页纪录数不大于0时为0
	 */
	public int getTotalPages()
	{
		if (totalItems == null || pageSize <= 0)
		{
			return 0;
		}
		return (int) ((totalItems + pageSize - 1) / pageSize);
	}
	
}
