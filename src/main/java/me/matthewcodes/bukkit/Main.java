/*
 * On enable, writes the bundled config if none exists, then makes Hello and Goodbye the executors
 * of the hello and goodbye commands.
 */
package me.matthewcodes.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

import commands.Goodbye;
import commands.Hello;

public class Main extends JavaPlugin {

	public void onEnable() {
		saveDefaultConfig();
		getCommand("hello").setExecutor(new Hello(this));
		getCommand("goodbye").setExecutor(new Goodbye(this));
	}
}
