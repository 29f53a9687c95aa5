/*
 * Provides a static, argument-free register hook for item setup.
 */
package com.fenrizo.prism.registry;

public class CPItems {

	public static void register() {
	}
}
