package com.huawei.huaweiwearable.data;

import java.util.ArrayList;
import java.util.List;

/**
 * class DataHealthData you can get sleep data and sports data,but no functions that can execute
 * 
 * 
 */
public class DataHealthData {

	/**
	 * DataRawSleepData : HEALTH_SLEEP_DATA you can get some information
	 */
	private List<DataRawSleepData> dataRawSleepDatas = new ArrayList<>();
	
	/**
	 * DataRawSportData : HEALTH_SPORT_DATA you can get some information
	 */
	private List<DataRawSportData> dataRawSportDatas = new ArrayList<>();

	/**
	 * Returns the live list, not a copy, so adding to it changes this object. It is never null
	 * unless a setter was given null.
	 */
	public List<DataRawSleepData> getDataRawSleepDatas() {
		return dataRawSleepDatas;
	}

	/**
	 * Keeps the caller's list reference as is.
	 */
	public void setDataRawSleepDatas(List<DataRawSleepData> dataRawSleepDatas) {
		this.dataRawSleepDatas = dataRawSleepDatas;
	}

	public List<DataRawSportData> getDataRawSportDatas() {
		return dataRawSportDatas;
	}

	public void setDataRawSportDatas(List<DataRawSportData> dataRawSportDatas) {
		this.dataRawSportDatas = dataRawSportDatas;
	}

}
