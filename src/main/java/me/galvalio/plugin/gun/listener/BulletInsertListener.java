/*
 * Loads the living entity a player hits, other than another player, into the gun the player is
 * holding. The hit is cancelled, and the entity's type name is appended to the gun's Eg_mobs list
 * unless the Eg_limit count is already reached. The item is then rebuilt through AmmoHandler,
 * written back to the held slot, and the entity is removed.
 */
package me.galvalio.plugin.gun.listener;

import de.tr7zw.nbtapi.NBTItem;

import java.util.List;

import me.galvalio.plugin.gun.EntityGun;
import me.galvalio.plugin.gun.utils.AmmoHandler;
import me.galvalio.plugin.gun.utils.Colorize;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;

public class BulletInsertListener implements Listener {
	
	/**
	 * Entity gun bullet inserting
	 * @param event
	 */
	@EventHandler
	public void onEntitySuck(EntityDamageByEntityEvent event) {
		if(!(event.getDamager() instanceof Player)) return;
		Player player = (Player) event.getDamager();
		Entity en = event.getEntity();
		// Players, and non-living entities such as armor stands or minecarts, are skipped and take
		// normal damage.
		if(!(en instanceof Player) && (en instanceof LivingEntity)) {
			ItemStack is = player.getInventory().getItemInMainHand();
			if(en instanceof Item) return;
			if(is.getType() == Material.AIR) return;
			
			NBTItem item = new NBTItem(is);
			if(item.hasKey("Eg_mode")) {
				// The entity must not take damage, because it is stored and then removed instead
				// of being hurt.
				event.setCancelled(true);
				List<String> mobs = item.getStringList("Eg_mobs");			
				// Example: with a limit of 2 and two stored mobs, the load is refused; a limit of
				// -1 never matches a size, so it never blocks.
				if(item.getInteger("Eg_limit").equals(mobs.size())) {
					player.sendMessage(Colorize.msg("&cMaximum ammo limit reached"));
					return;
				}
				
				// Only the type is stored, so names, health and equipment are lost when the mob is
				// fired again.
				mobs.add(en.getType().name());
				is = AmmoHandler.update(EntityGun.instance(), item.getItem());
				player.getInventory().setItem(player.getInventory().getHeldItemSlot(), is);
				// Removal comes last, so an entity refused by the limit check stays in the world.
				en.remove();
			}
		}
	}
	
}
