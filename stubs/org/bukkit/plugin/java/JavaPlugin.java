// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	Server server;
	File dataFolder;

	public void init(Server server, File dataFolder) {
		this.server = server;
		this.dataFolder = dataFolder;
	}

	public void onEnable() {
	}

	public Server getServer() { return server; }
	public File getDataFolder() { return dataFolder; }
	public PluginCommand getCommand(String name) { return server.commands.get(name); }

	public void saveResource(String path, boolean replace) {
		File file = new File(dataFolder, path);
		if(file.exists() && !replace) return;
		dataFolder.mkdirs();
		try {
			Files.copy(getClass().getClassLoader().getResourceAsStream(path), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch(IOException exc) {
			throw new RuntimeException(exc);
		}
	}

	/**
	 * Each call reads config.yml anew without the jar's defaults, whereas Bukkit loads it once and
	 * keeps it until reloadConfig.
	 */
	public FileConfiguration getConfig() {
		FileConfiguration config = new FileConfiguration();
		try {
			config.putAll(new Yaml().<Map<String, Object>>load(Files.readString(new File(dataFolder, "config.yml").toPath())));
		} catch(IOException exc) {
			throw new RuntimeException(exc);
		}
		return config;
	}
}
