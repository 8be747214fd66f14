/*
 * Handles /hello. A single argument of reload, help, author or changelog runs that subcommand
 * behind its own permission, and the denial text is read from the plugin config. Otherwise a
 * player sender gets the configured greeting with %player% replaced by their name. A non-player
 * sender naming one online player sends that player a configured message, and the console gets a
 * confirmation. Subcommands are matched case-insensitively before the player check, so a player
 * typing /hello HELP sees help, not the greeting.
 */
package commands;

import me.matthewcodes.bukkit.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Hello implements CommandExecutor {

	private Main main;
	public Hello(Main main) {
		this.main = main;
	}
	
	/**
	 * These styles are pre-joined into Strings so they can be appended after another ChatColor
	 * with +.
	 */
	String bold = "" + ChatColor.BOLD;
	String italic = "" + ChatColor.ITALIC;
	String bars = ChatColor.WHITE + "--------------------------------------------";
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Only exactly one argument reaches the subcommands. Zero or several arguments fall
		// through to the greeting or console branch, and so does an unknown single word.
		if(args.length == 1) {
			if(args[0].equalsIgnoreCase("reload")) {
				if(!sender.hasPermission("reloadhelp.use")) {
		            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("nopermissionmessage")));
		            return true;
		        }
				// Rereads the config file, so the reload message just below and all later messages
				// use the new values.
				main.reloadConfig();
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("reloadmessage")));
				return true;
			}
			if(args[0].equalsIgnoreCase("help")) {
				if(!sender.hasPermission("hellohelp.use")) {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("nopermissionmessage")));
					return true;
				}
				sender.sendMessage(bars);
				sender.sendMessage("");
				sender.sendMessage(ChatColor.AQUA + bold + "HELLO"  + ChatColor.YELLOW +  " Version: 1.4-OFFICIALRELEASE");
				sender.sendMessage("");
				sender.sendMessage(ChatColor.YELLOW + "/hello reload" + ChatColor.RED + " Reloads the configuration/plugin.");
				sender.sendMessage(ChatColor.YELLOW + "/hello author" + ChatColor.RED + " Shows you who made the plugin.");
				sender.sendMessage(ChatColor.YELLOW + "/hello changelog" + ChatColor.RED);
				sender.sendMessage("");
				sender.sendMessage(ChatColor.GRAY + "The last time I updated this plugin was " + "5/27/2018.");
				sender.sendMessage(ChatColor.GRAY + "I'm really sorry, but I had to take exams in school.");
				sender.sendMessage(ChatColor.GRAY + "I will be updating this plugin more often. Thanks again.");
				sender.sendMessage(bars);
				return true;
			}
			if(args[0].equalsIgnoreCase("author")) {
				if(!sender.hasPermission("helpauthor.use")) {
		            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("nopermissionmessage")));
		            return true;
		        }
				sender.sendMessage(ChatColor.AQUA + bold + "HELLO" + ChatColor.YELLOW +  " Version: 1.4-OFFICIALRELEASE");
				sender.sendMessage("");
				sender.sendMessage(ChatColor.GRAY + "Author of the plugin" + ChatColor.GOLD + " ExampleDev");
				sender.sendMessage(ChatColor.GRAY + "Version of the plugin" + ChatColor.GOLD + " 1.4-OFFICIALRELEASE");
				return true;
			}
			if(args[0].equalsIgnoreCase("changelog")) {
				if(!sender.hasPermission("hellochangelog.use")) {
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("nopermissionmessage")));
					return true;
				}
				sender.sendMessage(ChatColor.GRAY + "Hello Changelog (4) - " + ChatColor.GOLD + "Latest 6/16/2018");
				sender.sendMessage(ChatColor.GRAY + "");
				sender.sendMessage(ChatColor.GRAY + italic + "Future update for Hello? 6/30/2018?");
				sender.sendMessage(ChatColor.GRAY + "");
				sender.sendMessage(ChatColor.GOLD + "6/16/2018: " + ChatColor.GRAY + "Complete redesign of the plugin.");
				sender.sendMessage(ChatColor.GOLD + "5/27/2018: " + ChatColor.GRAY + "Added /goodbye, say good bye to players.");
				sender.sendMessage(ChatColor.GOLD + "5/16/2018: " + ChatColor.GRAY + "Complete recode of the plugin, new message for /hellohelp.");
				sender.sendMessage(ChatColor.GOLD + "5/14/2018: " + ChatColor.GRAY + "Added /hellohelp, added a description to the plugin.yml, permission change.");
				return true;
			}
		}
		
		// Any player gets only the greeting here, whatever arguments they give. The targeted
		// branch below is therefore reached only by non-player senders such as the console.
		if (sender instanceof Player) {
			// replaceAll treats %player% as a pattern and the name as replacement text. For
			// example, "&aHi %player%" for Builder1 becomes "&aHi Builder1", and then &a is turned
			// into green.
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("hellomessage").replaceAll("%player%", sender.getName())));
			return true;
		}
		
		// A non-player sender with no argument, or with more than one, gets no reply at all.
		if(args.length == 1) {
			Player target = Bukkit.getPlayer(args[0]);
	        if (target == null) {
				// Replies go to the console sender rather than to sender, whichever non-player
				// issued the command.
				Bukkit.getConsoleSender().sendMessage(ChatColor.RED + args[0] + " is currently not online.");
				return true;
			}
			// The console confirmation and the player's message both take %player% from the
			// target's actual name, not from the typed argument.
			Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("consolesentmessage").replaceAll("%player%", target.getName())));
			target.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("consolemessagetoplayer").replaceAll("%player%", target.getName())));
			return true;
		}
		return true;
	}
}
