/*
 * Carries one page of query output: the Page with paging details and the list of rows, built
 * either empty or from both.
 */
package com.renverix.base.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 存在分页查询场景时使用该对象作为返回值
 * 
 * @param <T>
 *            对象类型
 * 
 *            类 <code>Result.java</code>
 * 
 *            分页结果对象
 */
public class Result<T> implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * 分页信息，如总共多少页，当前第几页等
	 */
	private Page page;
	/**
	 * 结果集
	 */
	private List<T> content;
	
	public Result()
	{
		
	}
	
	public Result(Page page, List<T> content)
	{
		this.page = page;
		this.content = content;
	}
	
	public List<T> getContent()
	{
		return content;
	}
	
	/**
	 * 分页信息
	 */
	public Page getPage()
	{
		return page;
	}
	
	public void setContent(List<T> content)
	{
		this.content = content;
	}
	
	public void setPage(Page page)
	{
		this.page = page;
	}
	
	/**
	 * 查询到的结果集数，结果集为空时返回0
	 */
	public int size()
	{
		// A null list counts as zero rows, so size works before content has been set.
		if (content == null)
		{
			return 0;
		}
		return content.size();
	}
	
	/**
	 * 取一个纪录，结果集为空时返回null
	 */
	public T get(int index)
	{
		if (content == null)
		{
			return null;
		}
		// A non-null list still throws from List.get when index is out of range; null comes back
		// only when the list itself is missing.
		return content.get(index);
	}
	
}
