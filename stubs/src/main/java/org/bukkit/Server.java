// Stand-in for the Minecraft server: loads the plug-in named by plugin.yml, lets players join and hands typed commands on.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final CommandSender console = new CommandSender("console", true);
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final Map<?, ?> commands;
	private final JavaPlugin plugin;

	public Server() throws Exception {
		Bukkit.server = this;
		Map<?, ?> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		commands = (Map<?, ?>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.onEnable();
	}

	public Player getPlayer(String name) {
		// Exact, case-sensitive lookup; Bukkit's getPlayer also matches names case-insensitively
		// by prefix.
		return players.get(name);
	}

	// NAME:HEALTH:FOOD:FIRETICKS, a leading + for an op
	public Player join(String spec) {
		String[] part = spec.replaceFirst("^\\+", "").split(":");
		Player player = new Player(part[0], spec.startsWith("+"), Integer.parseInt(part[1]), Integer.parseInt(part[2]), Integer.parseInt(part[3]));
		players.put(player.getName(), player);
		return player;
	}

	// <console|NAME> <command> [args]
	public void dispatch(String line) {
		String[] words = line.trim().split("\\s+");
		CommandSender sender = words[0].equals("console") ? console : getPlayer(words[0]);
		if (sender == null || words.length < 2 || !commands.containsKey(words[1])) {
			System.out.println("Unknown sender or command: " + line);
			return;
		}
		try {
			// The returned boolean is ignored, whereas Bukkit sends the usage text from plugin.yml
			// when onCommand returns false.
			plugin.onCommand(sender, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage(line + ": " + e);
		}
	}

	public void shutdown() {
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (String spec : args) {
			server.join(spec);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			server.dispatch(line);
			for (Player player : server.players.values()) {
				System.out.println(player);
			}
		}
		server.shutdown();
	}
}
