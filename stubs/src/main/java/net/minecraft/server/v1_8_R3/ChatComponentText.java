/* Stand-in for the Spigot 1.8.8 server's net.minecraft.server.v1_8_R3.ChatComponentText: only what KnockDown calls, not the real server. */
package net.minecraft.server.v1_8_R3;

public class ChatComponentText implements IChatBaseComponent {
	private final String text;

	public ChatComponentText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
