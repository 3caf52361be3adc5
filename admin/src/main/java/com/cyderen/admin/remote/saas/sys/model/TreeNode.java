/*
 * Recursive node of a permission tree: each node holds an id, a name and its children in sonArr.
 */
package com.cyderen.admin.remote.saas.sys.model;

import java.util.List;

public class TreeNode {
	private Long id;
	private String name;
	/**
	 * Nothing sets this field by default, so a leaf's sonArr may be null rather than empty.
	 */
	private List<TreeNode> sonArr;
	public Long getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public List<TreeNode> getSonArr() {
		return sonArr;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setSonArr(List<TreeNode> sonArr) {
		this.sonArr = sonArr;
	}
}
