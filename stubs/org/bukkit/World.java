// Stand-in for Bukkit's World: its entities and the explosions that went off in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public class World {
	public final List<Entity> entities = new ArrayList<>();
	public final List<Location> explosions = new ArrayList<>();

	public Entity spawnEntity(Location location, EntityType type) { return type == EntityType.PLAYER ? new Player(this, location) : new LivingEntity(type, this, location); }
	/**
	 * Only records the spot; nothing is damaged.
	 */
	public boolean createExplosion(Location location, float power) { return explosions.add(location.clone()); }
}
