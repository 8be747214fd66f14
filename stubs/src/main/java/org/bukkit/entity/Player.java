// Stand-in for the Bukkit API, which no registry serves: only what the plugin calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

	boolean isOp();

	void kickPlayer(String message);
}
