/*
 * Recipes, each made of its herb's unfinished potion plus one secondary item, held as an
 * id-to-count map with a count of one each.
 */
package herblore.task;

import java.util.Map;

import lombok.Getter;

@Getter
public enum PotionRecipe {
    ATTACK_POTION(Herb.GUAM, 221),
    ANTIPOISON(Herb.MARRENTILL, 235),
    STRENGTH_POTION(Herb.TARROMIN, 225),
    RESTORE_POTION(Herb.HARRALANDER, 223),
    PRAYER_POTION(Herb.RANARR, 231),
    AGILITY_POTION(Herb.TOADFLAX, 2152),
    SUPER_ATTACK(Herb.IRIT, 221),
    SUPER_ENERGY(Herb.AVANTOE, 2970),
    SUPER_STRENGTH(Herb.KWUARM, 225),
    SUPER_RESTORE(Herb.SNAPDRAGON, 223),
    SUPER_DEFENCE(Herb.CADANTINE, 239),
    ANTIFIRE(Herb.LANTADYME, 241),
    RANGING_POTION(Herb.DWARF_WEED, 245),
    ZAMORAK_BREW(Herb.TORSTOL, 247);

    private final Map<Integer, Integer> ingredients;

    PotionRecipe(Herb herb, int secondaryId) {
        // Map.of throws on duplicate keys; none arise, because no secondary id here equals any
        // herb's unfinished id.
        this.ingredients = Map.of(herb.getUnfinishedId(), 1, secondaryId, 1);
    }
}
