// Stand-in for Bukkit's CommandSender: an op, as the console is, holds every permission, others none.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
	private final String name;
	private final boolean op;
	public final List<String> received = new ArrayList<String>();

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		received.add(message);
		System.out.println(name + " <- " + message);
	}

	/**
	 * Ignores the node, unlike Bukkit.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}
}
