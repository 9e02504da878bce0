/*
 * Carries one set of activity goals as a mutable value object: step, energy burn and sport
 * distance targets, plus goal type, motion type and goal duration, all stored as int. Each field
 * has its own getter and setter, and nothing links or validates them. The no-argument constructor
 * leaves every field at zero. The six-argument constructor fills them all at once.
 */
package com.huawei.huaweiwearable.data;

/**
 * class DataHealthGoal : you can get equipment goal ranges,but no functions that can execute
 * 
 * 
 */
public class DataHealthGoal {
	/**
	 * 	step_goal the step number for goal
	 */
	private int step_goal;

	/**
	 * 	energy_burn_goal the energy burn number for goal
	 */
	private int energy_burn_goal;

	/**
	 * 	sport_distance_goal the sport distance number for goal
	 */
	private int sport_distance_goal;

	/**
	 * 	goal type
	 */
	private int goal_type;

	/**
	 * 	motion type
	 */
	private int motion_type;

	/**
	 * 	goal duration
	 */
	private int goal_duration;

	public int getStep_goal() {
		return step_goal;
	}

	public void setStep_goal(int step_goal) {
		this.step_goal = step_goal;
	}

	public int getEnergy_burn_goal() {
		return energy_burn_goal;
	}

	public void setEnergy_burn_goal(int energy_burn_goal) {
		this.energy_burn_goal = energy_burn_goal;
	}

	public int getSport_distance_goal() {
		return sport_distance_goal;
	}

	public void setSport_distance_goal(int sport_distance_goal) {
		this.sport_distance_goal = sport_distance_goal;
	}

	public int getGoal_type() {
		return goal_type;
	}

	public void setGoal_type(int goal_type) {
		this.goal_type = goal_type;
	}

	public int getMotion_type() {
		return motion_type;
	}

	public void setMotion_type(int motion_type) {
		this.motion_type = motion_type;
	}

	public int getGoal_duration() {
		return goal_duration;
	}

	public void setGoal_duration(int goal_duration) {
		this.goal_duration = goal_duration;
	}

	public DataHealthGoal() {
	}

	/**
	 * Parameter order matches field order, so a caller passing, say, 10000 and 300 as the first
	 * two values sets step_goal=10000 and energy_burn_goal=300; swapped ints still compile because
	 * every parameter is an int.
	 */
	public DataHealthGoal(int step_goal, int energy_burn_goal,
			int sport_distance_goal, int goal_type, int motion_type,
			int goal_duration) {
		super();
		this.step_goal = step_goal;
		this.energy_burn_goal = energy_burn_goal;
		this.sport_distance_goal = sport_distance_goal;
		this.goal_type = goal_type;
		this.motion_type = motion_type;
		this.goal_duration = goal_duration;
	}

	/**
	 * Prints every field in declaration order, which makes a mix-up of the int constructor
	 * arguments easy to spot in a log.
	 */
	@Override
	public String toString() {
		return "DataHealthGoal [step_goal=" + step_goal
				+ ", energy_burn_goal=" + energy_burn_goal
				+ ", sport_distance_goal=" + sport_distance_goal
				+ ", goal_type=" + goal_type + ", motion_type=" + motion_type
				+ ", goal_duration=" + goal_duration + "]";
	}

}
