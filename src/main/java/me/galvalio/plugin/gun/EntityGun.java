/*
 * Plugin entry point: it stores a static reference for the other classes, requires the NBTAPI
 * plugin, writes the default config and registers the command and the two listeners.
 */
package me.galvalio.plugin.gun;

import java.io.File;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.UnknownDependencyException;
import org.bukkit.plugin.java.JavaPlugin;

public class EntityGun extends JavaPlugin {
	
	/**
	 * Set in onEnable, so instance() returns null before the plugin is enabled.
	 */
	static EntityGun instance;
	
	@Override
	public void onEnable() {
		instance = this;
		PluginManager pm = getServer().getPluginManager();
		
		// Throwing here stops the enable when NBTAPI is not present.
		if(!pm.isPluginEnabled("NBTAPI")) {
			throw new UnknownDependencyException("Missing NBTAPI plugin");
		}
		// The bundled config is copied only when none exists, so any edits to it are kept.
		if(!(new File(getDataFolder(), "config.yml").exists()))
			saveResource("config.yml", false);
		
		this.getCommand("entitygun").setExecutor(new EntityGunCommand());
		pm.registerEvents(new me.galvalio.plugin.gun.listener.BulletInsertListener(), this);
		pm.registerEvents(new me.galvalio.plugin.gun.listener.EntityShotListener(), this);	
	}
	
	public static EntityGun instance() {
		return instance;
	}
}
