/*
 * Stand-in for the maker's logging library (com.mina.rbc.logger), which no registry serves.
 * Only the members that the project calls; it hands each message on to java.util.logging.
 */
package com.mina.rbc.logger;

import java.util.logging.Level;

public class Logger {
	private final java.util.logging.Logger logger;

	Logger(java.util.logging.Logger logger) {
		this.logger = logger;
	}

	public void info(String message) {
		logger.info(message);
	}

	public void error(String message, Throwable e) {
		logger.log(Level.SEVERE, message, e);
	}
}
