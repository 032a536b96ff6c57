// Stand-in for the host game client.
package net.runelite.client.ui.overlay.components;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

@Setter
public class PanelComponent {
    @Getter
    private final List<LayoutableRenderableEntity> children = new ArrayList<>();
    private Rectangle border = new Rectangle();
    private Dimension preferredSize = new Dimension();

    /**
     * Paints no background, which RuneLite's panel fills in behind its children.
     */
    public Dimension render(Graphics2D graphics) {
        int width = preferredSize.width, height = border.y;
        for (LayoutableRenderableEntity child : children) {
            graphics.translate(border.x, height);
            Dimension size = child.render(graphics);
            graphics.translate(-border.x, -height);
            width = Math.max(width, border.x + size.width + border.width);
            height += size.height;
        }
        return new Dimension(width, Math.max(preferredSize.height, height + border.height));
    }
}
