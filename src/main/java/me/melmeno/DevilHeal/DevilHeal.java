/*
 * Provides five admin chat commands that set a player's health or food level, each behind the
 * devil.use permission. onCommand matches the command name case-insensitively and runs one block
 * per command. With no argument a block acts on the sender; with one, it acts on the online player
 * named by the first argument. A console sender must name a target, while for a player sender both
 * sender and target get a coloured confirmation. The enable and disable hooks only log through
 * sendConsole.
 */
package me.melmeno.DevilHeal;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class DevilHeal extends JavaPlugin {
	
	/**
	 * Uses the shared logger named "Minecraft" rather than the plugin's own logger, so sendConsole
	 * adds the plugin tag itself.
	 */
	private Logger logger = Logger.getLogger("Minecraft");
		
	public void sendConsole(String Message) {
		// The tag has no trailing space, so the text follows it directly, e.g.
		// "[DevilHeal]Enabled".
		this.logger.info( "[DevilHeal]" + Message);
	}
	
	public void sendMessage(Player player, String Message) {
		// Builds the tag as green brackets around an aqua name, then the message in gold.
		player.sendMessage(ChatColor.GREEN + "[" + ChatColor.AQUA + "DevilHeal" + ChatColor.GREEN + "]" + ChatColor.GOLD + Message);
	}
	
	@Override
	public void onEnable() {
		this.sendConsole("Enabled");
	}
	
	@Override
	public void onDisable() {
		this.sendConsole("Disabled");
	}
	
	/**
	 * Every path returns false, which Bukkit treats as a failed command and answers with the
	 * command's usage text if one is defined.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {
		Player player = sender instanceof Player ? (Player) sender : null;
		// A console sender with no arguments is turned away before any command runs, since the
		// no-argument forms act on the sender as a player.
		if (player == null && args.length == 0) {
			return false;
		}
		
		if(cmd.getName().equalsIgnoreCase("dheal")) {
			if(!(sender.hasPermission("devil.use"))) {
				player.sendMessage(ChatColor.RED + "You don't have permission!");
				return false;
			}
			
			if (args.length == 0) {
				// 20 is full health at the default maximum of ten hearts, and zero fire ticks puts
				// out any burning.
				player.setHealth(20);
				player.setFireTicks(0);
				player.sendMessage(ChatColor.GREEN + "You have been healed!");
				
				return false;	
			}
			
			// getPlayer returns null when no online player matches the name, which the next check
			// turns into an error reply.
			Player target = Bukkit.getServer().getPlayer(args[0]);
					
			if (target == null) {
				sender.sendMessage(ChatColor.RED + "Player not online!");
						
				return false;
			} 
					
			// Console senders get only the confirmation line, while the player-sender path below
			// also tells the target.
			if(!(sender instanceof Player)) {
				target.setHealth(20);
				target.setFireTicks(0);
						
				sender.sendMessage(ChatColor.GREEN  + target.getName() + " has been healed!");
				
				return false;
			}
					
			target.setHealth(20);
			target.setFireTicks(0);
		
			sender.sendMessage(ChatColor.GREEN  + target.getName() + " has been healed");
			target.sendMessage(ChatColor.GREEN + "You have been healed!");
					
			return false;
		}
		
		if(cmd.getName().equalsIgnoreCase("dfeed")) {
			if(!(sender.hasPermission("devil.use"))) {
				player.sendMessage(ChatColor.RED + "You don't have permission!");
				return false;
			}
			
			if (args.length == 0) {
				// 20 is the top of the food scale, so this fills the hunger bar; saturation is not
				// touched.
				player.setFoodLevel(20);
				player.sendMessage(ChatColor.GREEN + "You have been fed!");
				
				return false;	
			}
			
			Player target = Bukkit.getServer().getPlayer(args[0]);
					
			if (target == null) {
				sender.sendMessage(ChatColor.RED + "Player not online!");
						
				return false;
			} 
					
			if(!(sender instanceof Player)) {
				// Same effect as the player-sender path, but only the console is told.
				target.setFoodLevel(20);
						
				sender.sendMessage(ChatColor.GREEN  + target.getName() + " has been fed!");
				
				return false;
			}
					
			target.setFoodLevel(20);
		
			sender.sendMessage(ChatColor.GREEN  + target.getName() + " has been fed");
			target.sendMessage(ChatColor.GREEN + "You have been fed!");
					
			return false;
		}
		
		if(cmd.getName().equalsIgnoreCase("dpunish")) {
			if(!(sender.hasPermission("devil.use"))) {
				player.sendMessage(ChatColor.RED + "You don't have permission!");
				return false;
			}
			
			if (args.length == 0) {
				// Health 1 leaves half a heart without killing the player.
				player.setHealth(1);
				player.sendMessage(ChatColor.DARK_RED + "You have been punished!");
				
				return false;	
			}
			
			Player target = Bukkit.getServer().getPlayer(args[0]);
					
			if (target == null) {
				sender.sendMessage(ChatColor.RED + "Player not online!");
						
				return false;
			} 
					
			if(!(sender instanceof Player)) {
				target.setHealth(1);
				
				sender.sendMessage(ChatColor.DARK_RED  + target.getName() + " has been punished!");
				
				return false;
			}
					
			target.setHealth(1);
		
			sender.sendMessage(ChatColor.DARK_RED  + target.getName() + " has been punished");
			target.sendMessage(ChatColor.DARK_RED + "You have been punished!");
							
			return false;
		}
		
		if(cmd.getName().equalsIgnoreCase("dkill")) {
			if(!(sender.hasPermission("devil.use"))) {
				player.sendMessage(ChatColor.RED + "You don't have permission!");
				return false;
			}
			
			if (args.length == 0) {
				// Health 0 kills the player outright.
				player.setHealth(0);
				player.sendMessage(ChatColor.DARK_RED + "You have been killed!");
				
				return false;	
			}
			
			Player target = Bukkit.getServer().getPlayer(args[0]);
					
			if (target == null) {
				sender.sendMessage(ChatColor.RED + "Player not online!");
						
				return false;
			} 
					
			if(!(sender instanceof Player)) {
				target.setHealth(0);
				
				sender.sendMessage(ChatColor.DARK_RED  + target.getName() + " has been killed!");
				
				return false;
			}
					
			target.setHealth(0);
		
			sender.sendMessage(ChatColor.DARK_RED  + target.getName() + " has been killed");
			target.sendMessage(ChatColor.DARK_RED + "You have been killed!");
						
			return false;
		}
		
		if(cmd.getName().equalsIgnoreCase("dsuicide")) {
			if(!(sender.hasPermission("devil.use"))) {
				player.sendMessage(ChatColor.RED + "You don't have permission!");
				return false;
			}
			
			if (args.length == 0) {
				// Same effect as dkill with no argument; only the colour and wording of the reply
				// differ.
				player.setHealth(0);
				player.sendMessage(ChatColor.GREEN + " killed himself!");
				
				return false;	
			}
			
			Player target = Bukkit.getServer().getPlayer(args[0]);
					
			if (target == null) {
				sender.sendMessage(ChatColor.RED + "Player not online!");
						
				return false;
			} 
					
			if(!(sender instanceof Player)) {
				// Kills the named target, reporting the death to the console as if self-inflicted.
				target.setHealth(0);
				
				sender.sendMessage(ChatColor.GREEN  + target.getName() + " taked his own life!");
				
				return false;
			}
					
			target.setHealth(0);
		
			sender.sendMessage(ChatColor.GREEN  + target.getName() + " killed himself");
			target.sendMessage(ChatColor.GREEN + " killed himself!");
						
			return false;
		} else {
			// Any other command name sent to this plugin falls through to here.
			return false;
		}
	}
}
