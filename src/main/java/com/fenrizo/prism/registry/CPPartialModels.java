/*
 * Provides two static, argument-free hooks; client setup calls init before it queues its work.
 */
package com.fenrizo.prism.registry;

public class CPPartialModels {

	public static void register() {
	}

	public static void init() {
	}
}
