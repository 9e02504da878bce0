package com.huawei.huaweiwearable.data;

/**
 * class DataUserInfo : you can get the user's profile that the band takes, but no functions that can execute
 * 
 * 
 */
public class DataUserInfo {

	/**
	 * gender USER_GENDER
	 */
	private int gender;
	/**
	 * age USER_AGE
	 */
	private int age;
	/**
	 * height USER_HEIGHT
	 */
	private int height;
	/**
	 * weight USER_WEIGHT
	 */
	private int weight;

	public int getGender() {
		return gender;
	}
	public void setGender(int gender) {
		this.gender = gender;
	}
	public int getAge() {
		return age;
	}
	public void setAge(int age) {
		this.age = age;
	}
	public int getHeight() {
		return height;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	public int getWeight() {
		return weight;
	}
	public void setWeight(int weight) {
		this.weight = weight;
	}

	public DataUserInfo() {
	}
	public DataUserInfo(int gender, int age, int height, int weight) {
		super();
		this.gender = gender;
		this.age = age;
		this.height = height;
		this.weight = weight;
	}
	@Override
	public String toString() {
		return "DataUserInfo [gender=" + gender + ", age=" + age
				+ ", height=" + height + ", weight=" + weight + "]";
	}

}
