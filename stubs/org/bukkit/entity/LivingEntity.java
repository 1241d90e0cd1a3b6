// Stand-in for Bukkit's LivingEntity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class LivingEntity extends Entity {
	public LivingEntity(EntityType type, World world, Location location) {
		super(type, world, location);
	}

	/**
	 * The eye height is a fixed 1.62 for every type here, while Bukkit uses each entity's own
	 * height.
	 */
	public Location getEyeLocation() { return getLocation().add(new Vector(0, 1.62, 0)); }
}
