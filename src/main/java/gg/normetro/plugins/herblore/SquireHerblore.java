/*
 * Plugin that, on each GameTick, works out the herblore stage, herb and potion recipe, posts them
 * in a HerbloreTaskProgressEvent and then has the TaskManager run its tasks. startUp adds the
 * clean and potion tasks and the info box overlay, and shutDown removes them. The event bus
 * delivers the progress event before runTasks is called, so its subscribers see this tick's
 * choices before any task acts.
 */
package gg.normetro.plugins.herblore;

import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Provides;

import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.plugins.herblore.overlay.HerbloreInfoBox;

import herblore.task.CleanHerbsTask;
import herblore.task.Herb;
import herblore.task.HerbloreStage;
import herblore.task.HerbloreTaskProgressEvent;
import herblore.task.MakePotionsTask;
import herblore.task.PotionRecipe;

import java.time.Instant;

import lombok.Getter;

import net.runelite.api.Item;
import net.runelite.api.ItemID;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.items.Inventory;

@PluginDescriptor(name = "Squire Herblore")
public class SquireHerblore extends Plugin {

    @Inject
    private Injector injector;
    @Inject
    private HerbloreConfig config;
    @Inject
    private EventBus eventBus;
    @Inject
    private OverlayManager overlayManager;
    @Getter
    @Inject
    private TaskManager manager;
    @Getter
    private Instant started;
    private HerbloreInfoBox infoBox;

    @Provides
    HerbloreConfig provideConfig(ConfigManager configManager) {
        return configManager.getConfig(HerbloreConfig.class);
    }

    public boolean isPaintDisabled() {
        return this.config.disablePaint();
    }

    @Override
    protected void startUp() {
        this.started = Instant.now();
        // runTasks stops at the first task that acts, so cleaning is tried before potion making on
        // every tick.
        this.manager.addTask(this.injector.getInstance(CleanHerbsTask.class));
        this.manager.addTask(this.injector.getInstance(MakePotionsTask.class));
        this.infoBox = this.injector.getInstance(HerbloreInfoBox.class);
        this.overlayManager.add(this.infoBox);
    }

    @Override
    protected void shutDown() {
        this.overlayManager.remove(this.infoBox);
        this.manager.clearTasks();
    }

    @Subscribe
    public void onGameTick(GameTick tick) {
        HerbloreStage stage = this.config.method();
        Herb herb = this.config.herb();
        PotionRecipe potion = this.config.potion();
        if (stage == HerbloreStage.ALL_STAGES_ALL_HERBS) {
            // Takes the herb of the first inventory item that matches any grimy, clean or
            // unfinished id, and the recipe that uses its unfinished potion; with no herb item,
            // the configured herb and potion stay.
            Item item = Inventory.getFirst(candidate -> Herb.fromItemId(candidate.getId()) != null);
            if (item != null) {
                herb = Herb.fromItemId(item.getId());
                for (PotionRecipe recipe : PotionRecipe.values()) {
                    if (recipe.getIngredients().containsKey(herb.getUnfinishedId()))
                        potion = recipe;
                }
            }
        }
        // Both combined modes become MAKE_UNF_POTS while a clean herb and a vial of water are
        // held, and FINISH_POTS otherwise, so the posted stage is never ALL_STAGES or
        // ALL_STAGES_ALL_HERBS.
        if (stage == HerbloreStage.ALL_STAGES || stage == HerbloreStage.ALL_STAGES_ALL_HERBS) {
            boolean canMakeUnfinished = Inventory.getFirst(herb.getCleanId()) != null
                    && Inventory.getFirst(ItemID.VIAL_OF_WATER) != null;
            stage = canMakeUnfinished ? HerbloreStage.MAKE_UNF_POTS : HerbloreStage.FINISH_POTS;
        }
        this.eventBus.post(new HerbloreTaskProgressEvent(stage, herb, potion));
        this.manager.runTasks();
    }

}
