/*
 * Contract for objects that carry a Page and report the start and end row numbers used for paging.
 */
package com.renverix.base.vo;

/**
 * 
 * 类 <code>IPageAbleObj.java</code>
 * 
 * 可分页对象接口
 * 
 */
public interface IPageAbleObj
{
	public Page getPage();
	
	public void setPage(Page page);
	
	public Integer getStartRowNum();
	
	public Integer getEndRowNum();

}
