// Stand-in for the Minecraft server, which is not rebuilt here: it enables the plugin that plugin.yml
// names, with the players its arguments give, and runs the commands typed on standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	public static class Sender implements CommandSender {

		public final List<String> messages = new ArrayList<>();
		final String name;
		final List<String> permissions;

		Sender(String name, String permissions) {
			this.name = name;
			this.permissions = Arrays.asList(permissions.split(","));
		}

		public void sendMessage(String message) {
			messages.add(message);
			System.out.println("[" + name + "] " + message);
		}

		public boolean hasPermission(String name) {
			return permissions.contains("op") || permissions.contains(name);
		}

		public String getName() {
			return name;
		}
	}

	static class OnlinePlayer extends Sender implements Player {

		OnlinePlayer(String name, String permissions) {
			super(name, permissions);
		}

		public boolean isOp() {
			return permissions.contains("op");
		}

		public void kickPlayer(String message) {
			System.out.println(name + " was kicked: " + message);
			Bukkit.players.remove(this);
		}
	}

	private final JavaPlugin plugin;

	public StandInServer(String... players) throws Exception {
		Bukkit.players.clear();
		Bukkit.console = new Sender("console", "op");
		for (String player : players) {
			String[] parts = (player + ":").split(":", -1);
			Bukkit.players.add(new OnlinePlayer(parts[0], parts[1]));
		}
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.onEnable();
	}

	public static Sender sender(String name) {
		return (Sender) (name.equals("console") ? Bukkit.getConsoleSender() : Bukkit.getPlayer(name));
	}

	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		Sender sender = sender(words[0]);
		String label = words.length > 1 ? words[1].replaceFirst("^/", "") : "";
		Command command = plugin.getCommand(label);
		if (sender == null || command == null) {
			System.out.println("Unknown sender or command: " + line);
		} else {
			// The executor's boolean result is dropped here, whereas Bukkit sends the command's
			// plugin.yml usage text to the sender when onCommand returns false.
			command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.trim().isEmpty()) {
				server.run(line);
			}
		}
	}
}
