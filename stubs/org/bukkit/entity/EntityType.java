// Stand-in for Bukkit's EntityType: the player and some mobs.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, ZOMBIE, SKELETON, PIG, COW, SHEEP
}
