// Stand-in for the host game client.
package net.runelite.client.config;

public interface Config {
}
