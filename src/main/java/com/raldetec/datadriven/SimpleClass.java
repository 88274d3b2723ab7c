/*
 * Prints the environment variable named path, or null when it is unset.
 */
package com.raldetec.datadriven;

public class SimpleClass {

	public static void main(String[] args) {
		
	System.out.println(System.getenv("path"));
		

	}

}
