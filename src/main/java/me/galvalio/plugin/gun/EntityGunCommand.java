/*
 * Handles /entitygun by building a new empty gun for the player. An optional first argument sets
 * the ammo limit, and an optional second one sets the firing mode. The gun item's material comes
 * from the config, and its Eg_mode and Eg_limit tags are written before AmmoHandler builds its
 * name and lore.
 */
package me.galvalio.plugin.gun;

import de.tr7zw.nbtapi.NBTItem;

import me.galvalio.plugin.gun.object.GunMode;
import me.galvalio.plugin.gun.utils.AmmoHandler;
import me.galvalio.plugin.gun.utils.Colorize;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class EntityGunCommand implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {
		// Console and other non-player senders get no response.
		if(!(sender instanceof Player)) return true;
		Player player = (Player) sender;

		// -1 stands for no limit: BulletInsertListener never matches it and AmmoHandler shows it
		// as Unlimited.
		int limit = -1;
		GunMode mode = GunMode.SINGLE;
		if(args.length > 0) {
			try {
				limit = Integer.parseInt(args[0]);
			} catch(NumberFormatException exc) {
				player.sendMessage(Colorize.msg("&cInvalid ammo limit number"));
				return true;
			}
			// The mode is read only when exactly two arguments are given; with three or more,
			// SINGLE is kept.
			if(args.length == 2) {
				mode = GunMode.match(args[1]);
				if(mode == null) {
					player.sendMessage(Colorize.msg("&cInvalid type mode. Available types: SINGLE, TRIPLE"));
					return true;
				}
			}
		}
		
		// Arguments are checked before permission, so a sender without permission can still see
		// the error messages for bad arguments.
		if(!hasPermission(player, "entitygun.gun")) return true;
		
		// Material.valueOf throws if gun_item in the config is not an exact Material constant
		// name.
		ItemStack is = new ItemStack(Material.valueOf(EntityGun.instance().getConfig().getString("gun_item")), 1);
		NBTItem gun = new NBTItem(is);
		
		gun.setString("Eg_mode", mode.name());
		gun.setInteger("Eg_limit", limit);
		
		player.getInventory().addItem(AmmoHandler.update(EntityGun.instance(), gun.getItem()));
		return true;
		
	}
	
	/**
	 * Operators pass even without the permission node.
	 */
	private boolean hasPermission(Player player, String s) {
		return (player.hasPermission(s) || player.isOp());
	}
	
}
