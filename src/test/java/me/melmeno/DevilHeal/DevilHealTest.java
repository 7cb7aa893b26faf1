/*
 * Runs the plug-in through the stub server. Before each test a fresh server enables the plug-in
 * named in plugin.yml and joins two players; each test then types command lines through dispatch.
 * It checks results through each player's toString, which gives health, food and fire ticks, and
 * through the messages gathered in received. Messages are checked by their position in received,
 * so each assertion depends on how many messages reached that sender before it.
 */
package me.melmeno.DevilHeal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.logging.Handler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class DevilHealTest {
	private Server server;
	private Player steve, alex;

	@Before
	public void start() throws Exception {
		server = new Server();
		// The leading plus makes Steve an op, so under the stub he holds every permission; he has
		// health 5, food 3 and fire ticks 80.
		steve = server.join("+Steve:5:3:80");
		// Alex is no op, so every permission check fails for him.
		alex = server.join("Alex:6:4:80");
	}

	@Test
	public void enableAndDisableLog() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Logger minecraft = Logger.getLogger("Minecraft");
		Handler handler = new StreamHandler(out, new SimpleFormatter());
		minecraft.addHandler(handler);
		// A second server is built here so that both its enable and its disable log while the
		// handler is attached. StreamHandler buffers its output, so it must be flushed before out
		// is read.
		new Server().shutdown();
		minecraft.removeHandler(handler);
		handler.flush();
		// (?s) lets .* cross line breaks, which SimpleFormatter writes in each record.
		assertTrue(out.toString().matches("(?s).*\\[DevilHeal\\]Enabled.*\\[DevilHeal\\]Disabled.*"));
	}

	@Test
	public void healHealsAndPutsOutFire() {
		server.dispatch("Steve dheal");
		// Only health and fire ticks change: 5 becomes 20, 80 becomes 0, and food stays 3.
		assertEquals("Steve: health 20, food 3, fire ticks 0", steve.toString());
		server.dispatch("Steve dheal Alex");
		assertEquals("Alex: health 20, food 4, fire ticks 0", alex.toString());
		assertEquals(ChatColor.GREEN + "You have been healed!", alex.received.get(0));
	}

	@Test
	public void feedFillsFood() {
		server.dispatch("Steve dfeed Alex");
		assertEquals("Alex: health 6, food 20, fire ticks 80", alex.toString());
	}

	@Test
	public void punishLeavesOneHealth() {
		server.dispatch("Steve dpunish Alex");
		assertEquals("Alex: health 1, food 4, fire ticks 80", alex.toString());
	}

	@Test
	public void killLeavesNoHealth() {
		server.dispatch("Steve dkill Alex");
		assertEquals("Alex: health 0, food 4, fire ticks 80", alex.toString());
	}

	@Test
	public void withoutPermissionNobodyChanges() {
		server.dispatch("Alex dkill Steve");
		assertEquals(ChatColor.RED + "You don't have permission!", alex.received.get(0));
		assertEquals("Steve: health 5, food 3, fire ticks 80", steve.toString());
	}

	@Test
	public void unknownNameIsNotOnline() {
		server.dispatch("Steve dheal Nobody");
		assertEquals(ChatColor.RED + "Player not online!", steve.received.get(0));
	}

	@Test
	public void consoleActsOnNamedPlayer() {
		// Without a target the punish must send the console nothing, since the heal reply is
		// expected as the console's first message.
		server.dispatch("console dpunish");
		server.dispatch("console dheal Alex");
		assertEquals("Alex: health 20, food 4, fire ticks 0", alex.toString());
		server.dispatch("console dkill Nobody");
		assertEquals(ChatColor.GREEN + "Alex has been healed!", server.console.received.get(0));
		assertEquals(ChatColor.RED + "Player not online!", server.console.received.get(1));
	}

	@Test
	public void suicideKills() {
		server.dispatch("Steve dsuicide Alex");
		assertEquals("Alex: health 0, food 4, fire ticks 80", alex.toString());
		assertEquals("Steve: health 5, food 3, fire ticks 80", steve.toString());
		server.dispatch("Steve dsuicide");
		assertEquals("Steve: health 0, food 3, fire ticks 80", steve.toString());
		// Index 1, because another message reaches Steve before this one; the expected text starts
		// with a space.
		assertEquals(ChatColor.GREEN + " killed himself!", steve.received.get(1));
	}
}
