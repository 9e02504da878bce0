package com.huawei.huaweiwearable.data;

/**
 * class DataRawSportData : you can get one raw sport record of the band, but no functions that can execute
 * 
 * 
 */
public class DataRawSportData {

	/**
	 * time RECORD_TIME in seconds
	 */
	private int time;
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

	public int getTime() {
		return time;
	}
	public void setTime(int time) {
		this.time = time;
	}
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

	public DataRawSportData() {
	}
	public DataRawSportData(int time, int motion_type, int step, int calorie,
			int distance) {
		super();
		this.time = time;
		this.motion_type = motion_type;
		this.step = step;
		this.calorie = calorie;
		this.distance = distance;
	}
	@Override
	public String toString() {
		return "DataRawSportData [time=" + time + ", motion_type=" + motion_type
				+ ", step=" + step + ", calorie=" + calorie
				+ ", distance=" + distance + "]";
	}

}
