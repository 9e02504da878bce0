/*
 * Records one exercise total for a single motion type: steps, calorie, distance and sleep time,
 * all as int. DataTodayTotalMotion keeps a list of these and prints them through this toString.
 * The no-argument constructor leaves every field at zero. The five-argument constructor sets all
 * fields without checks.
 */
package com.huawei.huaweiwearable.data;

/**
 * class DataTotalMotion : you can get the total of exercise, but no functions that can execute
 * 
 * 
 */
public class DataTotalMotion {
	
	/**
	 * motion_type MOTION_TYPE
	 */
	private int motion_type;
	/**
	 * step MOTION_STEP
	 */
	private int step;
	/**
	 * calorie MOTION_CALORIE
	 */
	private int calorie;
	/**
	 * distance MOTION_DISTANCE
	 */
	private int distance;
	
	/**
	 * sleep_time SLEEPTIME
	 */
	private int sleep_time;
	
	public int getMotion_type() {
		return motion_type;
	}
	public void setMotion_type(int motion_type) {
		this.motion_type = motion_type;
	}
	public int getStep() {
		return step;
	}
	public void setStep(int step) {
		this.step = step;
	}
	public int getCalorie() {
		return calorie;
	}
	public void setCalorie(int calorie) {
		this.calorie = calorie;
	}
	public int getDistance() {
		return distance;
	}
	public void setDistance(int distance) {
		this.distance = distance;
	}
	public int getSleep_time() {
		return sleep_time;
	}
	public void setSleep_time(int sleep_time) {
		this.sleep_time = sleep_time;
	}
	
	public DataTotalMotion() {
	}
	/**
	 * Five int parameters in field order; swapping step and calorie compiles without any error.
	 */
	public DataTotalMotion(int motion_type, int step, int calorie,
			int distance, int sleep_time) {
		super();
		this.motion_type = motion_type;
		this.step = step;
		this.calorie = calorie;
		this.distance = distance;
		this.sleep_time = sleep_time;
	}
	@Override
	public String toString() {
		return "DataTotalMotion [motion_type=" + motion_type
				+ ", step=" + step + ", calorie="
				+ calorie + ", distance=" + distance + ", sleep_time="
				+ sleep_time + "]";
	}

}
