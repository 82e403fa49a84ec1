/*
 * Holds one page of a paged query: the requested page number and size, the total row count across
 * all pages, and the rows of this page only; the constructor stores every value as given.
 */
package com.calrenor.base.page;

import java.io.Serializable;
import java.util.List;

/**
 * 分页结果：当前页码、每页数量、总数和当前页的数据
 */
public class Page<T> implements Serializable {
	private static final long serialVersionUID = 1L;

	private int currentPage;
	private int pageSize;
	private int totalCount;
	private List<T> items;

	public Page(int currentPage, int pageSize, int totalCount, List<T> items){
		this.currentPage = currentPage;
		this.pageSize = pageSize;
		this.totalCount = totalCount;
		this.items = items;
	}

	public int getCurrentPage(){
		return currentPage;
	}

	public int getPageSize(){
		return pageSize;
	}

	public int getTotalCount(){
		return totalCount;
	}

	public List<T> getItems(){
		return items;
	}
}
