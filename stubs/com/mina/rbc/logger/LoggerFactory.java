/*
 * Stand-in for the maker's logging library (com.mina.rbc.logger), which no registry serves.
 * Gives a Logger that hands on to the java.util.logging logger of the same name.
 */
package com.mina.rbc.logger;

public class LoggerFactory {
	public static Logger getLogger(String name) {
		return new Logger(java.util.logging.Logger.getLogger(name));
	}
}
