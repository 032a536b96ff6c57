/*
 * Exercises the plugin through HerbloreExample.start and the static GameState: each test sets
 * config keys, fills the inventory, posts GameTick events and checks the actions recorded in
 * GameState.SENT. The constructor resets that static state, because JUnit builds a new instance
 * for each test while GameState is shared across them. The tick helper clears SENT before every
 * tick, so it returns only the last tick's actions.
 */
package gg.normetro.plugins.herblore;

import static org.junit.jupiter.api.Assertions.*;

import com.google.inject.Injector;
import gg.normetro.plugins.herblore.overlay.HerbloreInfoBox;
import herblore.task.Herb;
import herblore.task.HerbloreStage;
import java.awt.image.BufferedImage;
import java.time.Duration;
import java.time.Instant;
import java.util.List;
import net.runelite.api.Actor;
import net.runelite.api.Item;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.unethicalite.api.GameState;
import org.junit.jupiter.api.Test;

class SquireHerbloreTest {

    private final Injector injector = HerbloreExample.start();
    private final SquireHerblore plugin = injector.getInstance(SquireHerblore.class);

    SquireHerbloreTest() {
        GameState.INVENTORY.clear();
        GameState.SENT.clear();
        GameState.productionOpen = false;
        GameState.localPlayer = new Actor(808);
    }

    private void set(String key, Object value) {
        injector.getInstance(ConfigManager.class).setConfiguration("squireherblore", key, value);
    }

    private void give(int... ids) {
        for (int id : ids)
            GameState.INVENTORY.add(new Item(id));
    }

    private List<String> tick(int count) {
        for (int i = 0; i < count; i++) {
            GameState.SENT.clear();
            injector.getInstance(EventBus.class).post(new GameTick());
        }
        return GameState.SENT;
    }

    @Test
    void cleansAtMostPerTickGrimyHerbsOfTheConfiguredKind() {
        set("perTick", 2);
        // Only the three 199 items are GUAM; perTick 2 caps cleaning at two, and 201 is left
        // alone.
        give(199, 201, 199, 199);
        List<String> sent = tick(1);
        assertEquals(2, sent.size());
        assertTrue(sent.stream().allMatch(action -> action.startsWith("interact 199 ")));
        assertEquals("Cleaning herbs", plugin.getManager().getCurrentTask());

        set("herb", Herb.TARROMIN);
        // No TARROMIN herb is held, so no task acts and the current task resets to null.
        assertEquals(List.of(), tick(1));
        assertNull(plugin.getManager().getCurrentTask());

        set("herb", Herb.GUAM);
        set("method", HerbloreStage.FINISH_POTS);
        assertEquals(List.of(), tick(1));
    }

    @Test
    void makesUnfinishedPotionsOnceTheWaitHasPassed() {
        set("method", HerbloreStage.MAKE_UNF_POTS);
        give(249, 227);
        // tick(5) returns only the fifth tick's actions, so this checks that tick alone is empty.
        assertEquals(List.of(), tick(5));
        assertEquals(List.of("use 249 on 227"), tick(1));

        injector.getInstance(EventBus.class).post(new AnimationChanged(GameState.localPlayer));
        assertEquals(List.of(), tick(5));
        // Actor is a lombok @Value class, so this new Actor equals the local player.
        injector.getInstance(EventBus.class).post(new AnimationChanged(new Actor(808)));
        assertEquals(List.of("use 249 on 227"), tick(1));

        GameState.productionOpen = true;
        assertEquals(List.of("choose previous option"), tick(1));
    }

    @Test
    void finishesPotions() {
        set("method", HerbloreStage.FINISH_POTS);
        give(91, 221);
        assertEquals(List.of("use 91 on 221"), tick(6));
    }

    @Test
    void allStagesMoveToFinishedPotionsWhenTheVialsAreGone() {
        set("method", HerbloreStage.ALL_STAGES);
        give(91, 221, 249, 227);
        assertEquals(List.of("use 249 on 227"), tick(6));
        // Item compares by value, so this removes the vial of water, and the combined mode falls
        // back to FINISH_POTS.
        GameState.INVENTORY.remove(new Item(227));
        assertEquals(List.of("use 91 on 221"), tick(1));

        set("method", HerbloreStage.ALL_STAGES_ALL_HERBS);
        // Put at index 0 so that the first herb item found is 3004, SNAPDRAGON's unfinished
        // potion: the recipe becomes SUPER_RESTORE with 223, and with no clean snapdragon held the
        // stage is FINISH_POTS.
        GameState.INVENTORY.add(0, new Item(3004));
        give(223);
        assertEquals(List.of("use 3004 on 223"), tick(1));
    }

    @Test
    void overlayRendersUnlessPaintIsDisabled() throws InterruptedException {
        HerbloreInfoBox infoBox = injector.getInstance(HerbloreInfoBox.class);
        assertNotNull(infoBox.render(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics()));
        set("disablePaint", true);
        assertNull(infoBox.render(null));

        // Keeps before above zero, so the divisions below cannot divide by zero.
        Thread.sleep(20);
        long before = Duration.between(plugin.getStarted(), Instant.now()).toMillis();
        long rate = infoBox.ratePerHour(100);
        long after = Duration.between(plugin.getStarted(), Instant.now()).toMillis();
        // 360_000_000 is 100 times 3,600,000 ms per hour; a longer elapsed time gives a smaller
        // rate, so the result must lie between the values computed for before and after.
        assertTrue(rate <= 360_000_000 / before && rate >= 360_000_000 / after);
    }

}
