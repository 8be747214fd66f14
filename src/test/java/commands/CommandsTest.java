/*
 * Runs the hello and goodbye commands through StandInServer and checks the chat lines each sender
 * receives. Before each test the config file is deleted and a new server is built, so enabling
 * writes the default config again and every player is back online. Each run call empties the
 * sender's list first, so only that line's replies come back.
 */
package commands;

import static org.bukkit.StandInServer.sender;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.junit.Before;
import org.junit.Test;

public class CommandsTest {

	private static final String NO_PERMISSION = "[§cYou do not have permission to do that.]";
	/**
	 * Must match plugins/<name>/config.yml, where name comes from plugin.yml, since that is the
	 * file JavaPlugin reads.
	 */
	private static final File CONFIG = new File("plugins/Hello/config.yml");
	private StandInServer server;

	@Before
	public void start() throws Exception {
		CONFIG.delete();
		// Each argument is a name, optionally followed by a colon and comma-separated permissions;
		// op grants every permission, and Steve gets none.
		server = new StandInServer("Steve", "Alex:op", "Bob:goodbye.use", "Carl:hellohelp.use,hellochangelog.use");
	}

	private List<String> run(String line) {
		// The first word names the sender; its live list is fetched and cleared before dispatch,
		// so afterwards it holds just this line's replies.
		List<String> messages = sender(line.split(" ")[0]).messages;
		messages.clear();
		server.run(line);
		return messages;
	}

	@Test
	public void playerIsGreetedWhateverTheArguments() {
		assertEquals("[§aHello, §eSteve§a!]", run("Steve /hello").toString());
		assertEquals("[§aHello, §eSteve§a!]", run("Steve hello Bob").toString());
	}

	@Test
	public void consoleSaysHelloToAnOnlinePlayer() {
		assertEquals("[§7You said hello to §eAlex§7.]", run("console hello alex").toString());
		assertEquals("[§aThe console says hello, §eAlex§a!]", sender("Alex").messages.toString());
		assertEquals("[§cNobody is currently not online.]", run("console hello Nobody").toString());
	}

	@Test
	public void pagesNeedTheirPermission() {
		assertTrue(run("Carl hello HELP").contains("§e/hello author§c Shows you who made the plugin."));
		assertEquals("§7Hello Changelog (4) - §6Latest 6/16/2018", run("Carl hello changelog").get(0));
		assertTrue(run("Alex hello author").contains("§7Author of the plugin§6 ExampleDev"));
		assertEquals(NO_PERMISSION, run("Carl hello author").toString());
		assertEquals(NO_PERMISSION, run("Bob hello help").toString());
		assertEquals(NO_PERMISSION, run("Bob hello changelog").toString());
	}

	@Test
	public void reloadReadsTheConfigAgainInAnyCase() throws Exception {
		assertEquals(NO_PERMISSION, run("Steve hello reload").toString());
		// The file is rewritten after enable, so the new text only shows once reload rereads it,
		// because getConfig caches the first load.
		Files.write(CONFIG.toPath(), "hellomessage: Hi %player%\nreloadmessage: '&aReloaded'\n".getBytes());
		assertEquals("[§aReloaded]", run("console hello RELOAD").toString());
		assertEquals("[Hi Steve]", run("Steve hello").toString());
	}

	@Test
	public void goodbyeKicksOnlyAnOnlineNonOp() {
		assertEquals(NO_PERMISSION, run("Carl goodbye Steve").toString());
		assertEquals("[§cIncorrect Usage: /goodbye <player>]", run("Bob goodbye").toString());
		assertEquals("[§cNobody is currently not online.]", run("Bob goodbye Nobody").toString());
		assertEquals("[§cYou cannot say Goodbye to this player, they're probably opped.]", run("Bob goodbye Alex").toString());
		assertNotNull(Bukkit.getPlayer("Alex"));
		// Steve's list is taken before the kick, because afterwards sender("Steve") finds nobody
		// and returns null.
		List<String> steve = sender("Steve").messages;
		List<String> broadcast = run("Bob goodbye steve");
		assertEquals("[§c§lsteve said Goodbye!]", broadcast.toString());
		// Equal lists show the broadcast reached Steve and the console as well as Bob.
		assertEquals(broadcast, steve);
		assertEquals(broadcast, sender("console").messages);
		assertNull(Bukkit.getPlayer("Steve"));
	}
}
