// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	public final List<String> enabled = new ArrayList<>(List.of("NBTAPI"));
	final List<Listener> listeners = new ArrayList<>();

	public boolean isPluginEnabled(String name) { return enabled.contains(name); }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void callEvent(Event event) {
		try {
			for(Listener listener : listeners) {
				for(Method method : listener.getClass().getMethods()) {
					// Handlers run in getMethods order, with no priority or ignoreCancelled as
					// Bukkit has.
					if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
				}
			}
		} catch(ReflectiveOperationException exc) {
			throw new IllegalStateException(exc);
		}
	}
}
