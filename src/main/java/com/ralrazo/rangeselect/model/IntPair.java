/*
 * Fixed pair of ints, set once by the constructor and read back through getFirst and getSecond.
 */
package com.ralrazo.rangeselect.model;

public class IntPair {
	
	private int first;
	private int second;
	public IntPair(int first, int second) {
		super();
		this.first = first;
		this.second = second;
	}
	public int getFirst() {
		return first;
	}
	public int getSecond() {
		return second;
	}
	
	

}
