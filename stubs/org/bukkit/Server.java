// Stand-in for a Minecraft server: one world with one op player, played from the console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface; this class also owns one world with one op player and turns
 * console lines into commands and events through run.
 */
public class Server {
	public final PluginManager pluginManager = new PluginManager();
	public final World world = new World();
	public final Player player = new Player(world, new Location(0, 64, 0, 0, 0));
	public final Map<String, PluginCommand> commands = new HashMap<>();

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.enable(new File("plugins/EntityGun"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;) {
			try {
				server.run(line.trim());
			} catch(RuntimeException exc) {
				System.out.println(exc);
			}
			System.out.println("In hand: " + server.player.getInventory().getItemInMainHand() + "\nEntities: " + server.world.entities
					+ "\nExplosions: " + server.world.explosions + "\nSounds: " + server.player.sounds);
			server.world.explosions.clear();
			server.player.sounds.clear();
		}
	}

	public PluginManager getPluginManager() { return pluginManager; }

	public void enable(File dataFolder) throws ReflectiveOperationException {
		// Bukkit reads plugin.yml from the plug-in's jar, but this stub loads it from the
		// classpath and builds main with its no-argument constructor.
		Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		((Map<String, ?>) description.get("commands")).keySet().forEach(name -> commands.put(name, new PluginCommand()));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, dataFolder);
		plugin.onEnable();
	}

	public Event run(String line) {
		Event event = null;
		Location front = player.getLocation();
		String[] words = line.substring(1).split(" +");
		if(line.startsWith("/")) commands.get(words[0]).execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
		else if(line.startsWith("hit ")) event = new EntityDamageByEntityEvent(player, world.spawnEntity(front.add(front.getDirection().multiply(2)), EntityType.valueOf(line.substring(4).toUpperCase())));
		else if(line.equals("shoot")) event = new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, EquipmentSlot.HAND);
		if(event != null) pluginManager.callEvent(event);
		if(line.equals("shoot")) pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, EquipmentSlot.OFF_HAND));
		return event;
	}
}
