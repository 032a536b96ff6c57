// Stand-in for the host game client.
package net.runelite.api.events;

@lombok.Value
public class AnimationChanged {
    net.runelite.api.Actor actor;
}
