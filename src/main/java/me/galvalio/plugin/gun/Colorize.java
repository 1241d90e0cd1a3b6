package me.galvalio.plugin.gun;

import org.bukkit.ChatColor;

public class Colorize {
	
	/**
	 * Colorize a string
	 * @param s - Input String
	 * @return Minecraft colored string
	 */
	public static String msg(String s) {
		// Turns & codes into colour codes, so "&c" shows red.
		return ChatColor.translateAlternateColorCodes('&', s);
	}
	
}
