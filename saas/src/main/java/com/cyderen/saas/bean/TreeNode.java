/*
 * Recursive tree node with an id, a display name, and sonArr holding child TreeNode objects, so a
 * whole tree is reached from its root node.
 */
package com.cyderen.saas.bean;

import java.util.List;

public class TreeNode {

	private Long id;
	private String name;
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
