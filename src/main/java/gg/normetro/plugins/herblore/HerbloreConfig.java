/*
 * Settings of the squireherblore group; each default method supplies the value used until a
 * setting under its keyName is stored.
 */
package gg.normetro.plugins.herblore;

import herblore.task.Herb;
import herblore.task.HerbloreStage;
import herblore.task.PotionRecipe;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("squireherblore")
public interface HerbloreConfig extends Config {

    @ConfigItem(keyName = "method")
    default HerbloreStage method() {
        return HerbloreStage.CLEAN_HERBS;
    }

    @ConfigItem(keyName = "herb")
    default Herb herb() {
        return Herb.GUAM;
    }

    @ConfigItem(keyName = "potion")
    default PotionRecipe potion() {
        return PotionRecipe.ATTACK_POTION;
    }

    /**
     * The test expects two herbs cleaned in one tick when this is set to 2.
     */
    @ConfigItem(keyName = "perTick")
    default int perTick() {
        return 3;
    }

    @ConfigItem(keyName = "disablePaint")
    default boolean disablePaint() {
        return false;
    }

}
