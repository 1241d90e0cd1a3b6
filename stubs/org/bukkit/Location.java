// Stand-in for Bukkit's Location: a position, and the yaw and pitch that it faces.
package org.bukkit;

import org.bukkit.util.Vector;

/**
 * Unlike Bukkit's Location, this one extends Vector and has no world.
 */
public class Location extends Vector {
	float yaw, pitch;

	public Location(double x, double y, double z, float yaw, float pitch) {
		super(x, y, z);
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public Location add(Vector vector) {
		x += vector.x;
		y += vector.y;
		z += vector.z;
		return this;
	}

	public Vector getDirection() {
		double yawRadians = Math.toRadians(yaw), pitchRadians = Math.toRadians(pitch);
		return new Vector(-Math.sin(yawRadians) * Math.cos(pitchRadians), -Math.sin(pitchRadians), Math.cos(yawRadians) * Math.cos(pitchRadians));
	}

	public float getYaw() { return yaw; }
	public void setYaw(float yaw) { this.yaw = yaw; }
	public Location clone() { return new Location(x, y, z, yaw, pitch); }
	public String toString() { return super.toString() + " yaw " + yaw; }
}
