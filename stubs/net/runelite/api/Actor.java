// Stand-in for the host game client.
package net.runelite.api;

@lombok.Value
public class Actor {
    int animation;
}
