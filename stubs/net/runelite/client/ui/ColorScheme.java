// Stand-in for the host game client.
package net.runelite.client.ui;

public class ColorScheme {
    /**
     * Plain orange in this stub, not RuneLite's own brand shade.
     */
    public static final java.awt.Color BRAND_ORANGE = java.awt.Color.ORANGE;
}
