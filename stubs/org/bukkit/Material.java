// Stand-in for Bukkit's Material: the item types that the plug-in and its config.yml name.
package org.bukkit;

public enum Material {
	AIR, BLAZE_ROD
}
