// Stand-in for Bukkit's UnknownDependencyException.
package org.bukkit.plugin;

public class UnknownDependencyException extends RuntimeException {
	public UnknownDependencyException(String message) { super(message); }
}
