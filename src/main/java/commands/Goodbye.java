/*
 * Lets a permitted sender kick a named online player while broadcasting a goodbye to the server.
 * The checks run in this order: permission, argument present, player online, player not an
 * operator. A failed check sends the sender a message and stops; the permission denial text comes
 * from the plugin config.
 */
package commands;

import me.matthewcodes.bukkit.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Goodbye implements CommandExecutor {

	private Main main;
	public Goodbye(Main main) {
		this.main = main;
	}
	
	/**
	 * Joining with the empty string turns the ChatColor into a String, so it can follow another
	 * ChatColor with +.
	 */
	String bold = "" + ChatColor.BOLD;

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!sender.hasPermission("goodbye.use")) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("nopermissionmessage")));
            return true;
        }
		
		if(args.length == 0) {
			sender.sendMessage(ChatColor.RED + "Incorrect Usage: /goodbye <player>");
			return true;
		}
        Player target = Bukkit.getPlayer(args[0]);
        if (target == null) {
			sender.sendMessage(ChatColor.RED + args[0] + " is currently not online.");
			return true;
		}
        if(target.isOp()) {
			sender.sendMessage(ChatColor.RED + "You cannot say Goodbye to this player, they're probably opped.");
			return true;
		}
		if(!target.isOp()) {
			// The broadcast and kick reason use args[0] as typed rather than target.getName(), so
			// the text shows whatever name the sender entered.
			Bukkit.broadcastMessage(ChatColor.RED + bold + args[0] + " said Goodbye!");
			target.kickPlayer(ChatColor.RED + bold + "Goodbye, " + args[0]);
			return true;
		}
		return true;
	}
}
