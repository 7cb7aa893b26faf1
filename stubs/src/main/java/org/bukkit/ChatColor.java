// Stand-in for Bukkit's ChatColor: each colour prints as Minecraft's formatting code.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), AQUA('b'), GOLD('6'), RED('c'), DARK_RED('4');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
