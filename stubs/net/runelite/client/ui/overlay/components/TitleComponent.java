// Stand-in for the host game client.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

@lombok.Builder
public class TitleComponent implements LayoutableRenderableEntity {
    private final String text;
    private final Color color;

    @Override
    public Dimension render(Graphics2D graphics) {
        graphics.setColor(color);
        // Draws at the left edge; RuneLite centres the title.
        return LineComponent.draw(graphics, String.valueOf(text));
    }
}
