/*
 * Turns a player's melee hit on an entity into loading that entity as ammo for a gun item tagged
 * with Eg_mode. It appends the entity's type name to the item's Eg_mobs list, rebuilds the item's
 * name and lore through AmmoHandler, puts the item back in the held slot and removes the entity.
 * Dropped item entities and empty hands are ignored.
 */
package me.galvalio.plugin.gun;

import de.tr7zw.nbtapi.NBTItem;

import java.util.List;

import me.galvalio.plugin.gun.utils.AmmoHandler;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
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
		// Only hits made directly by a player count; damage from projectiles or mobs never loads
		// the gun.
		if(!(event.getDamager() instanceof Player)) return;
		Player player = (Player) event.getDamager();
		Entity en = event.getEntity();
		ItemStack is = player.getInventory().getItemInMainHand();
		if(en instanceof Item) return;
		if(is.getType() == Material.AIR) return;
		
		NBTItem item = new NBTItem(is);
		// The Eg_mode tag marks a gun; any other item leaves the hit untouched.
		if(item.hasKey("Eg_mode")) {
			// The hit is cancelled so the entity takes no damage before it is removed.
			event.setCancelled(true);
			List<String> nbt = item.getStringList("Eg_mobs");			
			// The limit -1 never equals a list size, so it allows unlimited ammo; with limit 3 and
			// 3 stored mobs the load is refused.
			if(item.getInteger("Eg_limit").equals(nbt.size())) {
				player.sendMessage(Colorize.msg("&cMaximum ammo limit reached"));
				return;
			}
			
			// The code relies on this list writing through to the item's NBT, so that
			// item.getItem() carries the new entry.
			nbt.add(en.getType().name());
			is = AmmoHandler.update(EntityGun.instance(), item.getItem());
			// The rebuilt copy replaces the held stack, because AmmoHandler returns a clone rather
			// than editing the original.
			player.getInventory().setItem(player.getInventory().getHeldItemSlot(), is);
			en.remove();
		}
	}
	
}
