/*
 * Defines five integer mode constants, numbered 0 through 4, and no other members.
 */
package com.prisanex.utils;

public class DataUtils {
	public static final int MODE_BUTTERFLY = 0; 
	public static final int MODE_GLITTER_DIAMON = 1; 
	public static final int MODE_ANIMAL_PRINT = 2; 
	public static final int MODE_PARADISE = 3; 
	public static final int MODE_GLITTER_STACKER = 4; 
}
