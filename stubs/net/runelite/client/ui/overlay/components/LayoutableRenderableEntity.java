// Stand-in for the host game client.
package net.runelite.client.ui.overlay.components;

public interface LayoutableRenderableEntity {
    java.awt.Dimension render(java.awt.Graphics2D graphics);
}
