/*
 * Fires the mobs stored in a gun when a player right-clicks with it in the main hand. The oldest
 * entries of Eg_mobs are respawned one block in front of the player's eyes and launched forward:
 * one mob in SINGLE mode and up to three in TRIPLE mode. A zero-power explosion, a backward push
 * and a sound follow. The shortened list is then written back through AmmoHandler into the held
 * slot.
 */
package me.galvalio.plugin.gun.listener;

import de.tr7zw.nbtapi.NBTItem;

import java.util.List;

import me.galvalio.plugin.gun.EntityGun;
import me.galvalio.plugin.gun.object.GunMode;
import me.galvalio.plugin.gun.utils.AmmoHandler;
import me.galvalio.plugin.gun.utils.Colorize;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class EntityShotListener implements Listener {
	
	/**
	 * This multiplies the unit look direction, giving a launch speed of 2.5 blocks per tick.
	 */
	final double strength = 2.5;
	
	/**
     * When player right-clicks entity gun
     * @param event
     */
    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
    	// Checking for HAND ignores the off-hand copy of the event, so one click fires only once.
    	if(event.getHand() == EquipmentSlot.HAND && (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK)) {
    		Player player = event.getPlayer();
    		Location loc = player.getLocation();
    		ItemStack is = player.getInventory().getItemInMainHand();
    		if(is.getType() == Material.AIR) return;
    		NBTItem item = new NBTItem(is);    		
    		if(item.hasKey("Eg_mode")) {
    			// Cancelling the event stops the held item's normal use, such as placing a block.
    			event.setCancelled(true);
    			List<String> mobs = item.getStringList("Eg_mobs");
    			if(mobs.size() == 0) {
    				player.sendMessage(Colorize.msg("&eOut of entity ammo!"));
    				return;
    			}
    			
    			// This ends up at the last mob fired, where the explosion effect appears.
    			Location explodeLoc = null;
				final Location eyeLoc = player.getEyeLocation();
				final Vector dir = loc.getDirection();
				// Location.add changes eyeLoc itself and returns it, so front and eyeLoc are the
				// same point, one block along the look direction.
				final Location front = eyeLoc.add(dir);
				
    			// valueOf throws if the stored tag is not an exact constant name; the command
    			// always writes mode.name().
    			GunMode mode = GunMode.valueOf(item.getString("Eg_mode"));

    			switch(mode) {
    			case SINGLE:
    				// Index 0 is the mob loaded first, so ammo fires in the order it was loaded.
    				final Entity en = player.getWorld().spawnEntity(front, EntityType.valueOf(mobs.get(0)));
					explodeLoc = en.getLocation();
					
					en.setVelocity(player.getEyeLocation().getDirection().normalize().multiply(strength));
					mobs.remove(0);
    				break;
    			case TRIPLE:					
					// Example: with 2 stored mobs, max is 2, so only the straight and left-angled
					// shots are fired.
					int max = Math.min(mobs.size(), 3);
    				for(int i = 0; i < max; i++) {    					
    					// The index is always 0 because each pass removes the head of the list.
    					final Entity mob = player.getWorld().spawnEntity(front, EntityType.valueOf(mobs.get(0)));
    					final Location rotated = mob.getLocation();
    					
    					// Shots 1 and 2 are turned 10 degrees of yaw to either side of shot 0 to
    					// make a spread.
    					switch(i) {
    					case 0: 
    						rotated.setYaw(rotated.getYaw());
    						break;
    					case 1:
    						rotated.setYaw(rotated.getYaw() - 10);
    						break;
    					case 2:
    						rotated.setYaw(rotated.getYaw() + 10);
    						break;
    					}
    					
    					// The teleport applies the new yaw, so the direction read next follows the
    					// spread angle.
    					mob.teleport(rotated);
    					mob.setVelocity(mob.getLocation().getDirection().multiply(strength));
    					explodeLoc = rotated;
    					mobs.remove(0);
    				}
    				break;
    			}
    			
    			// create a fake explosion
    			player.getWorld().createExplosion(explodeLoc, 0);
    			
    			// knock player backward
				player.setVelocity(dir.multiply(-0.5));
				
				// A volume above 1 makes the sound audible from farther away.
				player.playSound(player.getLocation(), Sound.ENTITY_GENERIC_EXPLODE, 5f, 1f);
    			
    			is = AmmoHandler.update(EntityGun.instance(), item.getItem());
    			// The rebuilt copy replaces the held stack so that the displayed ammo count
    			// matches the list.
    			player.getInventory().setItem(player.getInventory().getHeldItemSlot(), is);
    			
    		}
    	}
    }
	
}
