// Stand-in for Bukkit's Player: a sender with health, food level and fire ticks.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private int health, foodLevel, fireTicks;

	public Player(String name, boolean op, int health, int foodLevel, int fireTicks) {
		super(name, op);
		this.health = health;
		this.foodLevel = foodLevel;
		this.fireTicks = fireTicks;
	}

	public void setHealth(int health) {
		// Any value is kept; Bukkit throws for health outside zero to maximum.
		this.health = health;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public void setFireTicks(int fireTicks) {
		this.fireTicks = fireTicks;
	}

	@Override
	public String toString() {
		return getName() + ": health " + health + ", food " + foodLevel + ", fire ticks " + fireTicks;
	}
}
