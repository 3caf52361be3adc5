/*
 * Counts rooms by sign state: free, booked, trying living and living. Start from newInstance,
 * which zeroes all four counters, then call increase once per room with its sign type code and
 * read the tallies from the getters.
 */
package com.cyderen.saas.remote.org.dto;

import com.cyderen.common.enums.SignType;

public class RoomStateStatics {
	private int free;
	private int booked;
	private int tryLiving;
	private int living;
	
	private RoomStateStatics(int free, int booked, int tryLiving, int living) {
		super();
		this.free = free;
		this.booked = booked;
		this.tryLiving = tryLiving;
		this.living = living;
	}
	
	public static RoomStateStatics newInstance(){
		return new RoomStateStatics(0,0,0,0);
	}
	
	
	/**
	 * Each SignType code adds one to its own counter, and any other code changes nothing. For
	 * example, two calls with LIVING and one with UN_LIVE leave living at 2 and free at 1.
	 */
	public void increase(int type){
		if(type == SignType.TRY_LIVE.getType()){
			this.tryLiving = this.tryLiving + 1;
		}
		
		if(type == SignType.LIVING.getType()){
			this.living = this.living + 1;
		}
		
		if(type == SignType.BOOKED.getType()){
			this.booked = this.booked + 1;
		}
		
		if(type == SignType.UN_LIVE.getType()){
			this.free = this.free + 1;
		}
	}

	public int getFree() {
		return free;
	}

	public int getBooked() {
		return booked;
	}

	public int getTryLiving() {
		return tryLiving;
	}

	public int getLiving() {
		return living;
	}

	public void setFree(final int free) {
		this.free = free;
	}

	public void setBooked(final int booked) {
		this.booked = booked;
	}

	public void setTryLiving(final int tryLiving) {
		this.tryLiving = tryLiving;
	}

	public void setLiving(final int living) {
		this.living = living;
	}
	

}
