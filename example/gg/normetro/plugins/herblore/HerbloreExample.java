/*
 * Runs the herblore plugin without the game client. start builds a Guice injector that holds the
 * plugin both as an instance binding and as an installed module, starts the plugin and registers
 * it on the event bus. main then picks the stage from its first argument and fills the shared
 * GameState with inventory items and a player. It posts ten GameTick events, printing the acting
 * task and the recorded actions after each, and finally renders the info box to a PNG.
 */
package gg.normetro.plugins.herblore;

import com.google.inject.Guice;
import com.google.inject.Injector;

import gg.normetro.plugins.herblore.overlay.HerbloreInfoBox;

import herblore.task.HerbloreStage;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import net.runelite.api.Actor;
import net.runelite.api.Item;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.unethicalite.api.GameState;

// Plays the host's part on the stand-in client.
public class HerbloreExample {

    // Starts the plugin as the host does and returns its injector.
    public static Injector start() {
        SquireHerblore plugin = new SquireHerblore();
        Injector injector = Guice.createInjector(binder -> {
            binder.bind(SquireHerblore.class).toInstance(plugin);
            // Installing the plugin as a module brings in its @Provides config method.
            binder.install(plugin);
        });
        // Must come after createInjector, which fills the plugin's @Inject fields; before that,
        // the manager and injector would still be null.
        plugin.startUp();
        injector.getInstance(EventBus.class).register(plugin);
        return injector;
    }

    public static void main(String[] args) throws IOException {
        Injector injector = start();
        injector.getInstance(ConfigManager.class).setConfiguration("squireherblore", "method", HerbloreStage.valueOf(args[0]));
        // Grimy guam, guam potion (unf), clean guam, vial of water, eye of newt
        for (int id : new int[]{199, 199, 199, 199, 199, 91, 249, 227, 221})
            GameState.INVENTORY.add(new Item(id));
        GameState.localPlayer = new Actor(-1);

        for (int tick = 1; tick <= 10; tick++) {
            injector.getInstance(EventBus.class).post(new GameTick());
            System.out.println("tick " + tick + ": " + injector.getInstance(SquireHerblore.class).getManager().getCurrentTask() + " " + GameState.SENT);
            GameState.SENT.clear();
        }

        BufferedImage image = new BufferedImage(240, 80, BufferedImage.TYPE_INT_RGB);
        injector.getInstance(HerbloreInfoBox.class).render(image.createGraphics());
        ImageIO.write(image, "png", new File("target/overlay.png"));
    }

}
