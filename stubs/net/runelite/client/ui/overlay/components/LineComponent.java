// Stand-in for the host game client.
package net.runelite.client.ui.overlay.components;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

@lombok.Builder
public class LineComponent implements LayoutableRenderableEntity {
    private final String left, right;

    @Override
    public Dimension render(Graphics2D graphics) {
        // Joins both texts with two spaces; RuneLite right-aligns the right text.
        return draw(graphics, left + "  " + right);
    }

    static Dimension draw(Graphics2D graphics, String text) {
        FontMetrics metrics = graphics.getFontMetrics();
        graphics.drawString(text, 0, metrics.getAscent());
        return new Dimension(metrics.stringWidth(text), metrics.getHeight());
    }
}
