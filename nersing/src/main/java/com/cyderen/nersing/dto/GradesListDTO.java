/*
 * Holds three lists (employee grade assignments, grades and regions) in one object. Each starts as
 * null and changes only through its setter, so an unset list stays null rather than empty.
 */
package com.cyderen.nersing.dto;

import com.cyderen.nersing.bean.GradesEmployee;

import java.util.List;

public class GradesListDTO {

	private List<GradesEmployee> employees;
	private List<GradesDTO> grades;
	private List<RegionDTO> regions;
	public List<GradesEmployee> getEmployees() {
		return employees;
	}
	public List<GradesDTO> getGrades() {
		return grades;
	}
	public List<RegionDTO> getRegions() {
		return regions;
	}
	public void setEmployees(List<GradesEmployee> employees) {
		this.employees = employees;
	}
	public void setGrades(List<GradesDTO> grades) {
		this.grades = grades;
	}
	public void setRegions(List<RegionDTO> regions) {
		this.regions = regions;
	}
	
	
}
