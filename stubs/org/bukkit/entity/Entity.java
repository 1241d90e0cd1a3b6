// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

/**
 * Unlike Bukkit, Entity is a class here, and constructing one adds it to its world.
 */
public class Entity {
	final EntityType type;
	final World world;
	Location location;
	Vector velocity = new Vector(0, 0, 0);

	public Entity(EntityType type, World world, Location location) {
		this.type = type;
		this.world = world;
		this.location = location.clone();
		world.entities.add(this);
	}

	public EntityType getType() { return type; }
	public World getWorld() { return world; }
	public Location getLocation() { return location.clone(); }
	public void setVelocity(Vector velocity) { this.velocity = velocity; }
	public void remove() { world.entities.remove(this); }
	public String toString() { return type + " at " + location + " moving " + velocity; }

	public void teleport(Location location) { this.location = location.clone(); }
}
