// Stand-in for Bukkit's FileConfiguration: the keys of a YAML file.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.Objects;

public class FileConfiguration extends HashMap<String, Object> {
	public String getString(String path) {
		return Objects.toString(get(path), null);
	}
}
