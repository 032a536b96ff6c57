// Stand-in for the host game client.
package net.runelite.api;

public class ItemID {
    public static final int VIAL_OF_WATER = 227;
}
