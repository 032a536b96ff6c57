// Stand-in for the host game client.
package net.runelite.api.events;

public class GameTick {
}
