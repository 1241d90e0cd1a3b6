// Stand-in for Bukkit's Player: an op whose chat goes to the console and who keeps the sounds it hears.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity implements CommandSender {
	final PlayerInventory inventory = new PlayerInventory();
	public final List<String> permissions = new ArrayList<>();
	public final List<String> messages = new ArrayList<>(), sounds = new ArrayList<>();
	public boolean op = true;

	public Player(World world, Location location) {
		super(EntityType.PLAYER, world, location);
	}

	public PlayerInventory getInventory() { return inventory; }
	public boolean hasPermission(String name) { return permissions.contains(name); }
	public boolean isOp() { return op; }

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[chat] " + message);
	}

	/**
	 * Only the sound's name is kept, and the location, volume and pitch are ignored, unlike
	 * Bukkit.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) { sounds.add(sound.name()); }
}
