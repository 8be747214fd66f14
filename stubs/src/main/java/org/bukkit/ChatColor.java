// Stand-in for the Bukkit API, which no registry serves: only what the plugin calls.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	GOLD('6'), GRAY('7'), AQUA('b'), RED('c'), YELLOW('e'), WHITE('f'), BOLD('l'), ITALIC('o');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return textToTranslate.replaceAll(Pattern.quote("" + altColorChar) + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
