package com.huawei.huaweiwearable.data;

import java.util.ArrayList;
import java.util.List;

/**
 * class DataTodayTotalMotion : you can get the today's total of exercise, but no functions that can execute
 * 
 * 
 */
public class DataTodayTotalMotion {
	/**
	 * totalCalorie CALORIE_VALUE
	 */
	private int totalCalorie;
	
	/**
	 * DataTotalMotion : HEALTH_EXERCISE you can get some information
	 */
	private List<DataTotalMotion> dataTotalMotions;

	public int getTotalCalorie() {
		return totalCalorie;
	}

	public void setTotalCalorie(int totalCalorie) {
		this.totalCalorie = totalCalorie;
	}

	public List<DataTotalMotion> getDataTotalMotions() {
		return dataTotalMotions;
	}

	public void setDataTotalMotions(List<DataTotalMotion> dataTotalMotions) {
		this.dataTotalMotions = dataTotalMotions;
	}

	/**
	 * Starts with an empty list, so getDataTotalMotions is not null for a default object.
	 */
	public DataTodayTotalMotion() {
		this.dataTotalMotions = new ArrayList<>();
	}

	/**
	 * Stores the list reference as given. A null here makes getDataTotalMotions return null and
	 * toString print "null".
	 */
	public DataTodayTotalMotion(int totalCalorie, List<DataTotalMotion> dataTotalMotions) {
		super();
		this.totalCalorie = totalCalorie;
		this.dataTotalMotions = dataTotalMotions;
	}

	@Override
	public String toString() {
		return "DataTodayTotalMotion [totalCalorie=" + totalCalorie
				+ ", dataTotalMotions=" + dataTotalMotions + "]";
	}

}
