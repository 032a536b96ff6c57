package gg.normetro.plugins.herblore.overlay;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;
import net.unethicalite.api.commons.Time;

public class HerbloreInfoBox extends OverlayPanel
{
    private final TaskManager taskManager;
    private final SquireHerblore plugin;
    private final HerbloreConfig config;

    @Inject
    private HerbloreInfoBox(SquireHerblore plugin, HerbloreConfig config)
    {
        this.plugin = plugin;
        this.taskManager = plugin.getManager();
        this.config = config;
        setPosition(OverlayPosition.BOTTOM_LEFT);
    }

    // Numeric constants used for layout, indices and the string decoder
    private static int[] constants;
static {
    initConstants();
    initStrings();
}
private static void initConstants(){
    constants = new int[8];
    constants[0] = 0x1d ^ 0x17;
    constants[1] = (0xdd ^ 0xbc) & ~(0x4a ^ 0x2b);
    constants[2] = " ".length();
    constants[3] = "  ".length();
    constants[4] = 44 + 45 - 35 + 139;
    constants[5] = 0x9a ^ 0x9f ^ (0x11 ^ 0);
    constants[6] = "   ".length();
    constants[7] = 0x13 ^ 0x1b;
}
private static void initStrings(){
    strings = new String[constants[6]];
    strings[constants[1]] = decrypt("", "");
    strings[constants[2]] = decrypt("", "");
    strings[constants[3]] = decrypt("", "");
}
private static String[] strings;
private static String decrypt(String encoded, String key) {
    String string;
    try {
        SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[7]), "DES");
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(constants[3], secretKeySpec);
        string = new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
    } catch (Exception e) {
        e.printStackTrace();
        string = null;
    }
    return string;
}
    private static boolean isNonZero(int n){
        return n != 0;
    }
    private static boolean isZero(int n){
        return n == 0;
    }
    @Override
    public Dimension render(Graphics2D graphics)
    {
        if (isNonZero(this.plugin.isPaintDisabled()? 1 : constants[1])) {
            return null;
        }
        this.panelComponent.setBorder(new Rectangle(constants[0], constants[0], constants[0], constants[0]));
        this.panelComponent.getChildren().add(TitleComponent.builder()
                .color(ColorScheme.BRAND_ORANGE)
                .text(strings[constants[1]])
                .build());

        Duration duration = Duration.between(this.plugin.getStarted(), Instant.now());

        this.panelComponent.getChildren().add(LineComponent.builder()
                .left(strings[constants[2]])
                .right(Time.format(duration))
                .build());

        this.panelComponent.getChildren().add(LineComponent.builder()
                .left(strings[constants[3]])
                .right(this.taskManager.getCurrentTask())
                .build());

        int width = constants[4];
        this.panelComponent.setPreferredSize(new Dimension(width + constants[5], constants[1]));
        return super.render(graphics);

    }

    public long ratePerHour(int gain)
    {
        Duration elapsed = Duration.between(this.plugin.getStarted(), Instant.now());
        if (isZero(elapsed.isZero()? 1 : constants[1]))
        {
            return (int) ((gain * (double) Duration.ofHours(constants[2]).toMillis()) / elapsed.toMillis());
        }
        return constants[1];
    }


}
