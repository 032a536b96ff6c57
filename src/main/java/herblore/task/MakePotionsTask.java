package herblore.task;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import net.runelite.api.Actor;
import net.runelite.api.Item;
import net.runelite.api.ItemID;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.Subscribe;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.widgets.Production;

@TaskDesc(name = "Making potions", register = true)
public class MakePotionsTask extends HerbloreTask {

    /**
     * tickCount counts game ticks seen. lastActionTick is the tick of the last local animation or
     * production choice.
     */
    private int tickCount, lastActionTick;
    private Herb herb;
    private PotionRecipe potion;
    private HerbloreStage stage;

    @Inject
    public MakePotionsTask(SquireHerblore plugin, HerbloreConfig config) {
        super(plugin, config, HerbloreStage.MAKE_UNF_POTS, HerbloreStage.FINISH_POTS, HerbloreStage.ALL_STAGES, HerbloreStage.ALL_STAGES_ALL_HERBS);
        // Herb and potion start from config, and progress events replace them. stage stays null
        // until the first event, so planItemUse uses nothing before then.
        this.herb = config.herb();
        this.potion = config.potion();
    }

    @Subscribe
    public void onGameTick(GameTick tick) {
        this.tickCount++;
    }

    @Subscribe
    public void onProgressEvent(HerbloreTaskProgressEvent event) {
        this.stage = event.getMethod();
        this.potion = event.getPotion();
        this.herb = event.getHerb();
    }

    @Subscribe
    public void onAnimationChanged(AnimationChanged event) {
        Actor actor = event.getActor();
        if (actor != Players.getLocal()) {
            return;
        }

        // Any animation other than -1 counts as activity and restarts the wait.
        if (actor.getAnimation() != -1) {
            this.lastActionTick = this.tickCount;
        }
    }

    private boolean planItemUse() {
        Item first = null, second = null;
        if (this.stage == HerbloreStage.MAKE_UNF_POTS) {
            first = Inventory.getFirst(herb.getCleanId());
            second = Inventory.getFirst(ItemID.VIAL_OF_WATER);
        } else if (this.stage == HerbloreStage.FINISH_POTS) {
            // Each lookup overwrites first, so the last ingredient that maps to a Herb decides it,
            // even when nothing is found.
            for (Integer ingredientId : this.potion.getIngredients().keySet()) {
                Herb herb = Herb.fromItemId(ingredientId);
                if (herb == null)
                    continue;

                first = Inventory.getFirst(herb.getCleanId(), herb.getUnfinishedId());
            }

            if (first == null) {
                // Falls back to any ingredient id, or -1 when the recipe has no ingredients.
                first = Inventory.getFirst(this.potion.getIngredients().keySet().stream().findAny().orElse(-1));
            }

            Item selected = first;
            if (selected == null)
                return false;

            // Picks an item matching another ingredient, skipping any item with the first item's
            // id.
            second = Inventory.getFirst(candidate -> this.potion.getIngredients().keySet().stream().filter(ingredientId -> ingredientId != selected.getId()).anyMatch(ingredientId -> ingredientId == candidate.getId()));
        }

        if (first != null && second != null) {
            first.useOn(second);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean executeStage() {
        if (Production.isOpen()) {
            // An open production menu is answered with the previous choice, which also restarts
            // the wait.
            Production.choosePreviousOption();
            this.lastActionTick = this.tickCount;
            return true;
        }

        // Give the last action a few ticks before using items again
        if (this.tickCount - this.lastActionTick < 6) {
            // Within 6 ticks of the last action this is true only on that same tick. An action at
            // tick 10 gives true at 10 and false from 11 to 15. Items are used again from tick 16.
            return this.tickCount == this.lastActionTick;
        }

        return planItemUse();
    }

}
