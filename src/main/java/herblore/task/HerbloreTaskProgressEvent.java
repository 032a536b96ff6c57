package herblore.task;

import lombok.Value;

@Value
public class HerbloreTaskProgressEvent {

    /**
     * MakePotionsTask takes all three fields as its current stage, herb and potion.
     */
    HerbloreStage method;
    Herb herb;
    PotionRecipe potion;

}
