/*
 * Runs the gun plug-in end to end on the stub Server and checks what a player would see. Each test
 * gets a new Server and a new temporary data folder, and the plug-in is enabled before the test
 * runs. Each test then feeds console-style lines to server.run and checks the chat, the held item,
 * and the world's entities, explosions and sounds. A "/" line runs a command, "hit X" spawns a mob
 * two blocks ahead and fires a damage event from the player, and "shoot" fires right clicks for
 * both hands. Most checks read the held item's toString: its type, its name, and its lore joined
 * by " | ".
 */
package me.galvalio.plugin.gun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.plugin.UnknownDependencyException;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EntityGunTest {
	@TempDir
	File dataFolder;
	/**
	 * JUnit builds a new instance for each test method, so every test starts with one op player
	 * and an empty world.
	 */
	Server server = new Server();
	Player player = server.player;

	@BeforeEach
	void enable() throws Exception {
		server.enable(dataFolder);
	}

	String hand() {
		return player.getInventory().getItemInMainHand().toString();
	}

	@Test
	void enablingSavesConfigAndNeedsNbtApi() {
		assertTrue(new File(dataFolder, "config.yml").exists());
		// With NBTAPI gone from the enabled list, enabling a second time must fail with this
		// message.
		server.pluginManager.enabled.clear();
		assertEquals("Missing NBTAPI plugin", assertThrows(UnknownDependencyException.class, () -> server.enable(dataFolder)).getMessage());
	}

	@Test
	void commandGivesTheGun() {
		// The first argument is the entity limit and the second is the mode.
		server.run("/entitygun 2 triple");
		assertEquals("BLAZE_ROD \"§6Entity Gun §7(§c0§7)\"   | §cNo mobs contained |   | §eType: §aTriple | §eEntity Limit: §a2", hand());
	}

	@Test
	void commandRefusesBadArgumentsAndPlayersWithoutPermission() {
		// Neither bad command gives a gun, since the hand is still AIR at the check below.
		server.run("/entitygun abc");
		server.run("/entitygun 2 double");
		assertEquals(List.of("§cInvalid ammo limit number", "§cInvalid type mode. Available types: SINGLE, TRIPLE"), player.messages);
		// Without op and without entitygun.gun, the command gives nothing. The permission alone is
		// enough, and with no limit argument the lore ends in Unlimited.
		player.op = false;
		server.run("/entitygun");
		assertEquals("AIR", hand());
		player.permissions.add("entitygun.gun");
		server.run("/entitygun");
		assertTrue(hand().endsWith("Unlimited"));
	}

	@Test
	void hittingAMobLoadsItUpToTheLimit() {
		server.run("/entitygun 1");
		assertTrue(server.run("hit zombie").isCancelled());
		assertTrue(hand().contains("(§f1§7)\"   | §eReadied Mob: §a§lZOMBIE |"));
		server.run("hit cow");
		// The count of 2 is the player and the refused cow, so loading the zombie removed it from
		// the world.
		assertEquals(List.of("§cMaximum ammo limit reached"), player.messages);
		assertEquals(2, server.world.entities.size());
	}

	@Test
	void hitsWithAnEmptyHandOrOnAPlayerLoadNothing() {
		// The hand is still AIR here, so the pig is not loaded.
		var emptyHand = server.run("hit pig");
		server.run("/entitygun");
		assertFalse(emptyHand.isCancelled() || server.run("hit player").isCancelled());
		// The 3 entities are the player, the pig and the spawned player target, and none of them
		// was removed.
		assertEquals(3, server.world.entities.size());
	}

	@Test
	void shootingFiresTheFirstStoredMob() {
		List.of("/entitygun", "hit zombie", "hit pig").forEach(server::run);
		assertTrue(server.run("shoot").isCancelled());
		// Yaw 0 gives direction (0, 0, 1). The zombie appears one block ahead at eye height 64 +
		// 1.62 = 65.62 and moves at 2.5 times that direction, while the player gets -0.5 along z.
		// The -0.00 values come from -sin(0).
		assertEquals("[PLAYER at (0.00, 64.00, 0.00) yaw 0.0 moving (0.00, 0.00, -0.50), ZOMBIE at (0.00, 65.62, 1.00) yaw 0.0 moving (-0.00, -0.00, 2.50)]", server.world.entities.toString());
		assertEquals("[(0.00, 65.62, 1.00) yaw 0.0]", server.world.explosions.toString());
		assertEquals(List.of("ENTITY_GENERIC_EXPLODE"), player.sounds);
		assertTrue(hand().contains("Mob: §a§lPIG"));
	}

	@Test
	void tripleShotFiresUpToThreeMobsInASpread() {
		// Limit -1 still loads all four mobs, but the lore names only the first three and the
		// sheep shows up after the shot.
		List.of("/entitygun -1 triple", "hit zombie", "hit pig", "hit cow", "hit sheep").forEach(server::run);
		assertTrue(hand().contains("Mobs: | §7+§e ZOMBIE | §7+§e PIG | §7+§e COW |   |"));
		server.run("shoot");
		// Index 0 is the player. At yaw -10, x = -sin(-10°) × 2.5 = 0.43 and z = cos(10°) × 2.5 =
		// 2.46. Yaw 10 mirrors x to -0.43.
		assertEquals("[ZOMBIE at (0.00, 65.62, 1.00) yaw 0.0 moving (-0.00, -0.00, 2.50), PIG at (0.00, 65.62, 1.00) yaw -10.0 moving (0.43, -0.00, 2.46), COW at (0.00, 65.62, 1.00) yaw 10.0 moving (-0.43, -0.00, 2.46)]", server.world.entities.subList(1, 4).toString());
		assertTrue(hand().contains("Mobs: | §7+§e SHEEP |   |"));
	}

	@Test
	void clicksThatFireNothing() {
		server.run("/entitygun");
		server.pluginManager.callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_AIR, EquipmentSlot.HAND));
		server.run("shoot");
		// Only one message appears even though shoot also sends an off-hand click. The left click
		// and the off-hand click therefore report nothing.
		assertEquals(List.of("§eOut of entity ammo!"), player.messages);
		assertEquals(List.of(player), server.world.entities);
	}
}
