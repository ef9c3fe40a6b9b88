/* Stand-in for the Spigot 1.8.8 server's net.minecraft.server.v1_8_R3.Packet: only what KnockDown calls, not the real server. */
package net.minecraft.server.v1_8_R3;

public interface Packet {
}
