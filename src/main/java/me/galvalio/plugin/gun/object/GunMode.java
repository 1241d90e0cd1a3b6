package me.galvalio.plugin.gun.object;

public enum GunMode {
	SINGLE,
	TRIPLE;
	
	/**
	 * Matches ignoring case and returns null for unknown names.
	 */
	public static GunMode match(String name) {
		for(GunMode mode : GunMode.values()) {
			if(mode.name().equalsIgnoreCase(name)) return mode;
		}
		return null;
	}
}
