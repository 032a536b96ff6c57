// Stand-in for the host game client.
package net.unethicalite.api.items;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.Item;
import net.unethicalite.api.GameState;

public class Inventory {
    public static List<Item> getAll(int... ids) {
        return GameState.INVENTORY.stream().filter(item -> Arrays.stream(ids).anyMatch(id -> id == item.getId())).toList();
    }

    public static Item getFirst(int... ids) {
        return getAll(ids).stream().findFirst().orElse(null);
    }

    public static Item getFirst(Predicate<Item> filter) {
        return GameState.INVENTORY.stream().filter(filter).findFirst().orElse(null);
    }
}
