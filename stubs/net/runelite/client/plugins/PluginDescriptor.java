// Stand-in for the host game client.
package net.runelite.client.plugins;

/**
 * Without runtime retention, reflection cannot see this annotation here, unlike RuneLite's.
 */
public @interface PluginDescriptor {
    String name();
}
