/*
 * Rebuilds a gun item's display name and lore from its NBT tags. The ammo count and colour go into
 * the configured gun_name, then the lore lists the readied mobs, the mode and the limit. Each
 * caller runs this after changing Eg_mobs.
 */
package me.galvalio.plugin.gun.utils;

import de.tr7zw.nbtapi.NBTItem;

import java.util.ArrayList;
import java.util.List;

import me.galvalio.plugin.gun.EntityGun;
import me.galvalio.plugin.gun.object.GunMode;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AmmoHandler {
	
	/** 
	 * Update entity gun ammo count
	 * @param plugin
	 * @param is
	 * @return new ItemStack
	 */
	public static ItemStack update(EntityGun plugin, ItemStack is) {
		// The given stack is left unchanged; callers must store the returned copy.
		ItemStack modified = is.clone();
		NBTItem item = new NBTItem(modified);		
		if(item.hasKey("Eg_mode")) {
			ItemMeta meta = modified.getItemMeta();
			List<String> mobs = item.getStringList("Eg_mobs");
			int ammo = mobs.size();
			// Red marks an empty gun, white a loaded one.
			String color = (ammo == 0 ? "&c" : "&f");
			// Example: a gun_name of "Gun %ammo%" with 2 mobs becomes "Gun &f2" before the colour
			// codes are translated.
			meta.setDisplayName(Colorize.msg(plugin.getConfig().getString("gun_name").replaceAll("%ammo%", color + ammo)));
			
			// lores
			List<String> lores = new ArrayList<String>();
			lores.add(" ");
			
			// ready mobs
			if(ammo > 0) {
				// This throws if Eg_mode is not a constant name, but only when the gun holds ammo.
				GunMode mode = GunMode.valueOf(item.getString("Eg_mode"));
				
				switch(mode) {
				case SINGLE:
					lores.add(Colorize.msg("&eReadied Mob: &a&l" + mobs.get(0)));
					break;
				case TRIPLE:
					lores.add(Colorize.msg("&eReadied Mobs:"));
					// This lists at most the next three mobs, which is exactly what one TRIPLE
					// shot fires.
					for(int j = 0; j < 3 && j < mobs.size(); j++) {
						if(mobs.get(j) != null)
							lores.add(Colorize.msg("&7+&e " + mobs.get(j)));
						else break;
					}
					break;
				}
				
			} else {
				lores.add(Colorize.msg("&cNo mobs contained"));
			}
			lores.add(" ");
			
			String name = item.getString("Eg_mode");
			// This turns a stored mode name like TRIPLE into Triple for display.
			lores.add(Colorize.msg("&eType: &a" + name.substring(0,1).toUpperCase() + name.substring(1).toLowerCase()));
			int limit = item.getInteger("Eg_limit");
			// -1, the command's default, is shown as Unlimited; any other value is shown as a
			// number.
			lores.add(Colorize.msg("&eEntity Limit: &a" + (limit == -1 ? "Unlimited" : limit)));
			
			meta.setLore(lores);
			modified.setItemMeta(meta);
		}		
		return modified;
	}
	
}
