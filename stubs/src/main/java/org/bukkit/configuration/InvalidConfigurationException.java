/* Stand-in for the Spigot 1.8.8 server's org.bukkit.configuration.InvalidConfigurationException: only what KnockDown calls, not the real server. */
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {
	public InvalidConfigurationException(Throwable cause) {
		super(cause);
	}
}
